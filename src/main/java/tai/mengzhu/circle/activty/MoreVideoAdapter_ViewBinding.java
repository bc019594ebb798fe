/*
 * Links MoreVideoAdapter's two view fields to views found under the given root, and clears them
 * again on unbind. findRequiredViewAsType fails at bind time if an id is missing or the view has
 * another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreVideoAdapter_ViewBinding implements Unbinder {
    private MoreVideoAdapter target;

    @UiThread
    public MoreVideoAdapter_ViewBinding(MoreVideoAdapter moreVideoAdapter, View view) {
        this.target = moreVideoAdapter;
        moreVideoAdapter.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        moreVideoAdapter.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once: target is nulled before the fields, so a second call throws
        // IllegalStateException.
        MoreVideoAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.content = null;
    }
}
