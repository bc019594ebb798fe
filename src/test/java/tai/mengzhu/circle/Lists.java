/*
 * A test helper that hosts an adapter in a real RecyclerView and forces a layout pass, so that row
 * views exist to inspect.
 */
package tai.mengzhu.circle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts an adapter in a laid-out vertical RecyclerView, as the screens that own the adapters do.
 */
public final class Lists {

    private Lists() {
    }

    public static RecyclerView show(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Without a measure and layout pass, RecyclerView creates no child views, and row() would
        // return null.
        relayout(list);
        return list;
    }

    public static void relayout(RecyclerView list) {
        // Exactly 480 by 4000 pixels. Rows past that height are not laid out, and row() returns
        // null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    public static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }
}
