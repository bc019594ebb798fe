/*
 * Lists color swatches, tinting each row's swatch with its color int. A check mark shows on the
 * row at the checked position, which starts at the first row.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

public final class WatermarkColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {


    public WatermarkColorAdapter() {
        super(R.layout.item_watermark_color);
        checkPosition = 0;
    }


    protected void applyColor(BaseViewHolder holder, int item) {
        ((ImageView) holder.getView(R.id.iv_item2)).setColorFilter(item);
        holder.setVisible(R.id.iv_item1, checkPosition == getItemPosition(item));
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        applyColor(holder, item);
    }
}
