/*
 * Adds a public selected index to BaseQuickAdapter. This class only stores the index, so
 * subclasses draw the marker and callers keep it in range.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A pick list; the row at checkPosition shows the marker. Set checkPosition and notify the
 * adapter to move it.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Starts at 0, so the first row is marked until a caller changes it.
     */
    public int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
