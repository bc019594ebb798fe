/*
 * Shows one VideoModel handed in by start(): its name as the top-bar title, its cover loaded by
 * Glide, and its story with any content below. start() and initView() share the EXTRA_MODEL key,
 * so the screen must be opened with that extra set.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.VideoModel;

/**
 * Shows one video article: its name in the top bar, its cover, then its story and content.
 */
public class ArticleDetailActivity extends AdActivity {

    private static final String EXTRA_MODEL = "model";

    public static void start(Context context, VideoModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Without the extra this is null and the next line throws, so open the screen only through
        // start().
        VideoModel model = (VideoModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.name);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Glide.with(this)
                .load(model.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) findViewById(R.id.img));
        String text = model.story;
        // Content is added after a blank line only when it is non-empty: story "A" with content
        // "B" shows "A\n\nB", and null or empty content shows just "A".
        if (!TextUtils.isEmpty(model.content)) {
            text = text + "\n\n" + model.content;
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }
}
