/*
 * Settings screen: it shows a switch for personalized recommendations, the record number from
 * AppConfig, and rows that open the feedback, policy, privacy and about screens. The switch icon
 * mirrors NoticeSettings when the screen opens, and each tap flips the stored value and the icon
 * together. Taps reach viewClick through SettingActivity_ViewBinding.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.ad.AppConfig;
import tai.mengzhu.circle.ad.NoticeSettings;

public class SettingActivity extends AdActivity {

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(view ->
        {
            onBackClicked(view);
        });

        // The icon reflects the stored state whether or not the switch is shown below.
        if (NoticeSettings.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The switch is shown only when the channel string resource equals one of three values;
        // any other channel hides it with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // A null or empty record number leaves the label with the text it already has.
        if (!TextUtils.isEmpty(AppConfig.recordNumber)) {
            tvRecordNumber.setText(AppConfig.recordNumber);
        }
    }

    @OnClick
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                // The policy and privacy rows open the same activity with different int arguments,
                // 1 and 0.
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(activity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_user_notice:
                // Reads the current stored value, then sets icon and value to the opposite, so the
                // icon always matches the setting.
                if (NoticeSettings.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setPersonalizedEnabled(false);
                    Toast.makeText(activity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NoticeSettings.setPersonalizedEnabled(true);
                    Toast.makeText(activity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
