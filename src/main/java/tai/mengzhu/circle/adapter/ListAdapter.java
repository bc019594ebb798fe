/*
 * Lays out notes in alternating rows. Each row's layout holds a left block and a right block, and
 * the row's position decides which block is visible. The visible block is filled with the note's
 * title, body and an image loaded by Glide.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

import tai.mengzhu.circle.entity.noteModel;

public class ListAdapter extends BaseQuickAdapter<noteModel, BaseViewHolder> {
    public  ListAdapter(){
        super(R.layout.list_ui);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, noteModel item) {
        // Even positions use the left block and odd positions the right, so position 0 is left, 1
        // is right and 2 is left again. The views in the hidden block are not cleared.
        if (getItemPosition(item)%2==0){
            holder.setVisible(R.id.left,true);
            holder.setVisible(R.id.right,false);
            holder.setText(R.id.title,item.getTitle());
            holder.setText(R.id.body,item.body);
            Glide.with(getContext())
                    .load(item.image)
                    .placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) holder.findView(R.id.img));
        }else {
            holder.setVisible(R.id.left,false);
            holder.setVisible(R.id.right,true);
            holder.setText(R.id.title2,item.getTitle());
            holder.setText(R.id.body2,item.body);
            Glide.with(getContext())
                    .load(item.image)
                    .placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) holder.findView(R.id.img2));
        }
    }
}
