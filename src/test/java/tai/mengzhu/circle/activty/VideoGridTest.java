/*
 * Robolectric tests for the grid screen (the activity class MoreVideoAdapter), for the catalogue's
 * range lookup, and for two list adapters that share one row layout. The first test drives the
 * screen from start to finish. It checks the grid's cells against VideoSource's catalogue, taps a
 * cell, and builds the detail activity from the intent that tap started. It then taps the top
 * bar's right button. The other two tests check the bounds of VideoSource.getVideos on its own,
 * and bind rows through the Lists helper inside a running MoreVideoAdapter.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyjdh.kdssrh.dsfjj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.Lists;
import tai.mengzhu.circle.adapter.HomeMenuAdapter;
import tai.mengzhu.circle.adapter.Tab2ContentAdapter;
import tai.mengzhu.circle.data.VideoSource;
import tai.mengzhu.circle.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class VideoGridTest {

    @Test
    public void gridShowsEntries80To99AndOpensTheTappedOnesDetail() {
        // setup() takes the activity through create, start, resume and visible, so the grid
        // already has its adapter and layout manager when the assertions read them.
        MoreVideoAdapter grid = Robolectric.buildActivity(MoreVideoAdapter.class).setup().get();
        assertEquals("全部视频", ((QMUITopBarLayout) grid.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        RecyclerView content = grid.findViewById(R.id.content);
        assertEquals(2, ((GridLayoutManager) content.getLayoutManager()).getSpanCount());
        // The full catalogue of 100 entries is fetched only to compare against; the grid itself
        // holds 20 entries, 80 to 99.
        List<VideoModel> catalogue = VideoSource.getVideos(0, 100);
        assertEquals(20, content.getAdapter().getItemCount());

        // Grid position 1 is the second cell, so it must show catalogue entry 80 + 1 = 81.
        View cell = content.getLayoutManager().findViewByPosition(1);
        VideoModel second = catalogue.get(81);
        assertEquals(second.name, ((TextView) cell.findViewById(R.id.item_title)).getText().toString());
        // The rating is shown with the suffix 分 appended to the number.
        assertEquals(second.rating + "分", ((TextView) cell.findViewById(R.id.sum)).getText().toString());

        cell.performClick();
        // Robolectric records the started intent instead of launching it; building
        // ArticleDetailActivity from that intent checks that the intent carries enough for the
        // detail screen to show this entry's name and story.
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), started.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        assertEquals(second.name, ((QMUITopBarLayout) detail.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains(second.story));

        // The top bar's right button closes the grid screen.
        grid.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void getVideosClampsARangePastTheEnd() {
        // A range from 95 to 120 asks for 25 entries, but the catalogue ends at 100, so only
        // entries 95 to 99 come back; the first of them is the same entry as index 95 of the full
        // list.
        assertEquals(VideoSource.getVideos(0, 100).get(95).name, VideoSource.getVideos(95, 120).get(0).name);
        assertEquals(5, VideoSource.getVideos(95, 120).size());
        // A start past the end yields an empty list, not an exception.
        assertTrue(VideoSource.getVideos(120, 130).isEmpty());
    }

    @Test
    public void menuAndTab2AdaptersBindTheirCallersLayout() {
        // MoreVideoAdapter serves here only as a live activity to host the lists.
        MoreVideoAdapter host = Robolectric.buildActivity(MoreVideoAdapter.class).setup().get();
        List<VideoModel> videos = VideoModel.getData();
        // Both adapters get the same row layout and data, and both set the row image;
        // HomeMenuAdapter fills the title with the entry's name, while Tab2ContentAdapter leaves
        // it empty.
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{
                new HomeMenuAdapter(R.layout.item_home_content, videos), new Tab2ContentAdapter(R.layout.item_home_content, videos)}) {
            View row = Lists.row(Lists.show(host, adapter), 0);
            assertNotNull(((ImageView) row.findViewById(R.id.item_img)).getDrawable());
            String title = ((TextView) row.findViewById(R.id.item_title)).getText().toString();
            assertEquals(adapter instanceof HomeMenuAdapter ? videos.get(0).name : "", title);
        }
    }
}
