/*
 * Reads the typed feedback on submit. Empty input stops with a toast; otherwise the text goes out
 * as a plain-text ACTION_SEND through a system chooser, and the screen closes.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Takes the user's feedback and hands it to the app the user picks to send it.
 */
public class FeedbackActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        EditText feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // The text is trimmed first, so input of only spaces or newlines counts as empty and
            // is refused.
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                // activity is the field BaseActivity sets to this screen in onCreate.
                Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
            // Runs right after the chooser starts, so the screen closes whether or not the user
            // goes on to send.
            finish();
        });
    }
}
