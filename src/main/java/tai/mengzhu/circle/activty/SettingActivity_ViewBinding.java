/*
 * Injects SettingActivity's top bar, notice switch and record-number label, and routes taps on
 * five views to viewClick: the switch plus the feedback, policy, privacy and about rows. unbind
 * clears the three fields and removes all five listeners through the kept root view. Every lookup
 * uses a required-view helper, so a missing id or a wrong type fails at bind time with a message
 * naming the field or method.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View source;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        this.source = view;
        settingActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The switch is both a field and a click target, so the view is found once, cast to
        // ImageView for the field and given the listener.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        settingActivity.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a fast double tap toggles the setting only once.
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        settingActivity.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
        // These four rows only trigger viewClick and are not kept in fields.
        Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layoutAbout, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.qib_user_notice = null;
        target.tvRecordNumber = null;
        // The ids here must match the five views given listeners in the constructor; a view left
        // out would keep a listener that calls into the activity.
        for (int id : new int[]{R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout}) {
            source.findViewById(id).setOnClickListener(null);
        }
        source = null;
    }
}
