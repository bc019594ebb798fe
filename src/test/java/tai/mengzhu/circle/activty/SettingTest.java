/*
 * Checks under Robolectric SettingActivity's rows, its personalized-recommendation toggle and its
 * record-number text, plus FeedbackActivity's submit button. tap() clicks, drains the main looper
 * and returns the next started intent, or null when nothing started. Screens opened by a row are
 * built from the captured intent, so the test sees what that intent really carries.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.ad.AppConfig;
import tai.mengzhu.circle.ad.NoticeSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int noticeIcon(Activity settings) {
        // Reads back the resource id the button's drawable was created from, which tells the open
        // icon from the closed one.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(FeedbackActivity.class.getName(), tap(settings, R.id.feedback).getComponent().getClassName());
        // The row with id policy opens the user agreement, so it must pass type 1.
        Intent policy = tap(settings, R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("用户协议", title(Robolectric.buildActivity(PrivacyActivity.class, policy).setup().get()));
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, tap(settings, R.id.layoutPrivacy)).setup().get();
        assertEquals("隐私政策", title(privacy));
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, tap(settings, R.id.layoutAbout)).setup().get();
        // Passes only while the app's versionName is "1.0".
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void toggleFlipsTheStoredSettingBothWays() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(settings));
        tap(settings, R.id.qib_user_notice);
        assertFalse(NoticeSettings.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A fresh screen shows the closed icon, so the state comes from NoticeSettings and not
        // from the earlier activity.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(reopened));
        // Tapping again restores the default, on, with the matching toast.
        tap(reopened, R.id.qib_user_notice);
        assertTrue(NoticeSettings.isPersonalizedEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(reopened));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setRecordNumberReplacesTheDefaultText() {
        // Set before the screen is built, since the screen reads the value during setup; the
        // finally block restores null for later tests.
        AppConfig.recordNumber = "备案号：测试ICP备12345号";
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(AppConfig.recordNumber, ((TextView) settings.findViewById(R.id.tvRecordNumber)).getText().toString());
        } finally {
            AppConfig.recordNumber = null;
        }
    }

    @Test
    public void feedbackKeepsTheScreenOnEmptyTextAndSendsTypedText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty input starts nothing, so tap() returns null and the screen stays open.
        assertEquals(null, tap(feedback, R.id.btn_submit));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
        Intent chooser = tap(feedback, R.id.btn_submit);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("希望增加夜间模式", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
