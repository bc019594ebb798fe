/*
 * Binds filter entries to rows that show an icon and a title. A marker image appears only on the
 * row whose position matches the checked position, which starts at the first row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyjdh.kdssrh.dsfjj.R;

import java.util.List;

import tai.mengzhu.circle.entity.FilterModel;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> mList) {
        super(R.layout.item_filter, mList);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel item) {
        holder.setImageResource(R.id.iv_item1, item.getIcon());
        holder.setText(R.id.tv_item, item.getTitle());
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(item));
    }
}
