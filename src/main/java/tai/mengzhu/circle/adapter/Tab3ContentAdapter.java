/*
 * Shows button entries as image cells, loading each entry's img into item_img with Glide,
 * center-cropped, with the launcher icon shown while it loads.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

import tai.mengzhu.circle.entity.BtnModel;

public class Tab3ContentAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {


    /**
     * The constructor is protected, so only this package or a subclass can create an instance, and
     * it passes 0 as the layout id.
     */
    protected Tab3ContentAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel item) {
        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(((ImageView) holder.findView(R.id.item_img)));
    }
}
