/*
 * Binds each video entry as a menu tile with only its name and a center-cropped cover, loaded by
 * Glide with the launcher icon as a placeholder. Unlike the content adapter, it shows no rating.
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

public class HomeMenuAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    /**
     * The caller's layout must provide the item_img and item_title views.
     */
    public HomeMenuAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {

        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(((ImageView) holder.findView(R.id.item_img)));

        holder.setText(R.id.item_title, item.name);

    }
}
