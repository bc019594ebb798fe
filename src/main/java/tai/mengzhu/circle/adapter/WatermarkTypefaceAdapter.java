/*
 * Lists font choices, drawing each font's name in that font as a preview. A marker shows on the
 * row at the checked position, which starts at the first row.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;
import com.marvhong.videoeffect.stickers.TypefaceItem;

public final class WatermarkTypefaceAdapter extends BaseCheckPositionAdapter<TypefaceItem, BaseViewHolder> {


    public WatermarkTypefaceAdapter() {
        super(R.layout.item_watermark_typeface);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypefaceItem item) {
        holder.setVisible(R.id.v_item, checkPosition == getItemPosition(item));
        TextView textView = holder.getView(R.id.tv_item);
        textView.setTypeface(item.getTypeface());
        textView.setText(item.getName());
    }
}
