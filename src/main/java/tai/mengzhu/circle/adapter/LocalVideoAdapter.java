/*
 * Shows media files picked from the device, one per row, with name, size and duration text and a
 * thumbnail that Glide loads from the file path.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;
import com.quexin.pickmedialib.model.MediaModel;

public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel media) {
        holder.setText(R.id.title, media.getName());
        holder.setText(R.id.size, media.getSize());
        holder.setText(R.id.time, media.getDuration());

        // Unlike the other image adapters, this one sets no placeholder, and it fetches the image
        // view through getView rather than findView.
        com.bumptech.glide.Glide.with(getContext())
                .load(media.getPath())
                .into((ImageView) holder.getView(R.id.iv));
    }
}
