/*
 * Screen showing a two-column grid of videos: initView loads the list from VideoSource, hands it
 * to a HomeContentAdapter, and each tap reads the tapped item and opens ArticleDetailActivity with
 * it. The top bar's right image button closes the screen. topBar and content are filled by
 * MoreVideoAdapter_ViewBinding, so they stay null until that binding has run.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.data.VideoSource;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.VideoModel;

public class MoreVideoAdapter extends AdActivity {

    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Last tapped video; it is written on each tap and only read right after, to start the detail
     * screen.
     */
    private VideoModel selectedVideo;

    private List<VideoModel> videoList;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The adapter passed in by the listener is not used; the item is read from homeContentAdapter
     * by position, which indexes into videoList.
     */
    private void onItemClicked(HomeContentAdapter homeContentAdapter, BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = homeContentAdapter.getItem(position);
        ArticleDetailActivity.start(context, selectedVideo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initView() {
        topBar.setTitle("全部视频");
        // The button sits on the right but uses the back icon; tapping it only finishes the
        // activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
            onBackClicked(view);
        });

        // The list is kept in a field and handed to the adapter, which reads items from it by
        // position.
        videoList = VideoSource.getVideos(80, 100);
        // Two items per row; the decoration below gets its two spacing values converted from dp to
        // pixels for the current screen density.
        content.setLayoutManager(new GridLayoutManager(context, 2));
        content.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 16)));
        HomeContentAdapter homeContentAdapter = new HomeContentAdapter(R.layout.item_home_content, videoList);
        content.setAdapter(homeContentAdapter);
        // The lambda captures the local adapter so onItemClicked can resolve the tapped position
        // against it.
        homeContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(homeContentAdapter, adapter, view, position);
        });
    }
}
