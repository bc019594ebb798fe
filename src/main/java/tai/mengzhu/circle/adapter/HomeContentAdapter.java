/*
 * Fills each video row with its cover image, which Glide loads and center-crops, then its name,
 * then its rating with the 分 character appended.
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

public class HomeContentAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    /**
     * The caller supplies the layout id, so that layout must contain the item_img, item_title and
     * sum views that convert looks up.
     */
    public HomeContentAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {

        // The launcher icon is passed to placeholder for each row that has an image.
        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(((ImageView) holder.findView(R.id.item_img)));

        holder.setText(R.id.item_title, item.name);
        // String concatenation appends the suffix, so a rating of 8.5 shows as "8.5分".
        holder.setText(R.id.sum, item.rating + "分");

    }
}
