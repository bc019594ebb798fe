/*
 * Binds NoteFormActivity's top bar and routes taps on the save button and the image view to its
 * onClick, then undoes both on unbind. The root view is kept so unbind can find the same two views
 * again and remove their listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteFormActivity_ViewBinding implements Unbinder {
    private NoteFormActivity target;
    private View source;

    @UiThread
    public NoteFormActivity_ViewBinding(final NoteFormActivity target, View source) {
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        // DebouncingOnClickListener forwards to doClick but ignores a second click that arrives
        // before the first has been processed, so a fast double tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addimg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; the listeners are cleared through source, which is nulled last.
        NoteFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        source.findViewById(R.id.button).setOnClickListener(null);
        source.findViewById(R.id.addimg).setOnClickListener(null);
        source = null;
    }
}
