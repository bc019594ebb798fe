/*
 * Fixes the order every screen starts in: layout, then view binding, then the subclass's
 * initView().
 */
package tai.mengzhu.circle.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views through the matching *_ViewBinding class, then lets
 * the screen set itself up in initView().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields refer to this screen; subclasses use them as a Context, for example when
        // showing toasts.
        activity = this;
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because the views it binds exist only after the layout is
        // inflated; initView() comes last so it finds them bound.
        ButterKnife.bind(this);
        initView();
    }
}
