/*
 * Binds video entries as image-only cells. Each cell shows only the entry's cover, center-cropped
 * by Glide, and the entry's name and rating are not drawn.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class Tab2ContentAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {


    /**
     * The caller chooses the layout, which needs only an item_img view because convert reads no
     * other id.
     */
    public Tab2ContentAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        // The launcher icon is passed to placeholder, as in the other image adapters.
        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(((ImageView) holder.findView(R.id.item_img)));
    }
}
