/*
 * Builds the About screen: a titled top bar whose back button closes it, and a version line read
 * from this app's package info.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * The app's icon, name and installed version.
 */
public class AboutActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        try {
            // Flags 0 asks for no extra sections, since versionName is in the basic PackageInfo; a
            // versionName of "1.0" shows "版本 1.0".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package, so a failure is not expected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
