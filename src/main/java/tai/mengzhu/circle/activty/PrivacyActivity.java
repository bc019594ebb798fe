/*
 * Shows one of two fixed string-resource texts, chosen by the int that start() puts under
 * EXTRA_TYPE; the top-bar title follows the same choice, and the back button closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends AdActivity {

    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        TextView content = findViewById(R.id.tv_content);
        // Only 1 selects the user agreement; 0, a missing extra (read as 0) or any other number
        // shows the privacy policy.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == 1) {
            topBar.setTitle("用户协议");
            content.setText(R.string.user_agreement);
        } else {
            topBar.setTitle("隐私政策");
            content.setText(R.string.privacy_policy);
        }
    }
}
