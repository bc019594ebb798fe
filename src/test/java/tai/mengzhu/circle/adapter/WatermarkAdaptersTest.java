/*
 * Robolectric tests for the watermark list adapters. One is the style list, which renders the
 * current time and refreshes itself every minute; the others are the filter, color and typeface
 * pick lists, which each mark one checked row. Each test instance builds its own running
 * MoreVideoAdapter activity to host the lists. The helpers show an adapter through Lists.show and
 * read one row's view by id. The clock test records the adapter's change notifications while
 * advancing the main looper's clock, to check the minute ticks and that they stop once the hosting
 * activity is destroyed.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyjdh.kdssrh.dsfjj.R;
import com.marvhong.videoeffect.stickers.TypefaceItem;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.Lists;
import tai.mengzhu.circle.activty.MoreVideoAdapter;
import tai.mengzhu.circle.entity.FilterModel;

@RunWith(RobolectricTestRunner.class)
public class WatermarkAdaptersTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity; the
     * controller is kept so the clock test can take the activity through pause, stop and destroy.
     */
    private final ActivityController<MoreVideoAdapter> screen = Robolectric.buildActivity(MoreVideoAdapter.class).setup();
    private final Activity host = screen.get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return Lists.show(host, adapter);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) Lists.row(list, position).findViewById(id)).getText().toString();
    }

    private static boolean marked(RecyclerView list, int position, int id) {
        // A row counts as marked only when the view is VISIBLE; INVISIBLE and GONE both count as
        // unmarked.
        return Lists.row(list, position).findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String format(String pattern, Calendar calendar) {
        // Builds the expected strings with the default locale; the assertions compare them exactly
        // to the text in the rows.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void watermarkStylesShowTheClockAndRefreshEachMinute() {
        WatermarkAdapter adapter = new WatermarkAdapter();
        List<Integer> changed = new ArrayList<>();
        // Overriding the three-argument form catches every range-change notice, because
        // RecyclerView routes the two-argument form through it with a null payload; only the first
        // changed position is recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed.add(positionStart);
            }
        });
        // The calendars taken before and after binding bracket the bind time, so the HH:mm in row
        // 3 may match either one if a minute turns over in between.
        Calendar before = Calendar.getInstance();
        RecyclerView list = show(adapter);
        Calendar now = Calendar.getInstance();
        // The style list has eight rows, and all of them are laid out as children.
        assertEquals(8, list.getChildCount());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
        // array from its Sunday name; on a Monday, 2 - 1 = 1.
        String weekday = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[now.get(Calendar.DAY_OF_WEEK) - 1];
        assertTrue(Arrays.asList(format("HH:mm", before), format("HH:mm", now)).contains(text(list, 3, R.id.tv_item1)));
        assertEquals(format("yyyy.MM.dd", now), text(list, 3, R.id.tv_item2));
        // Row 4 splits the date into month, year and day, each in its own view.
        assertEquals(format("MM", now), text(list, 4, R.id.tv_item1));
        assertEquals(format("yyyy", now), text(list, 4, R.id.tv_item2));
        assertEquals(format("dd", now), text(list, 4, R.id.tv_item3));
        assertEquals(weekday, text(list, 6, R.id.tv_item1));
        assertEquals(format("yyyy.MM.dd", now) + " " + weekday, text(list, 7, R.id.tv_item2));

        assertTrue(changed.isEmpty());
        // Advancing the main looper's clock by one minute runs the adapter's timer; the first two
        // change notices must be for rows 3 and 5, in that order, and any later notices are not
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(Arrays.asList(3, 5), changed.subList(0, 2));

        // Once the screen showing the list is destroyed, the ticks stop.
        host.setContentView(list);
        screen.pause().stop().destroy();
        // The log is cleared after teardown, so only notices sent during the next two idle minutes
        // would count.
        changed.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(changed.isEmpty());
    }

    @Test
    public void pickListsMarkTheCheckedRowOnly() {
        // The fixed-size Arrays.asList view is wrapped in an ArrayList, so the adapter gets a list
        // that can grow or shrink.
        FilterAdapter filters = new FilterAdapter(new ArrayList<>(Arrays.asList(
                new FilterModel(R.mipmap.ic_launcher, "原图"), new FilterModel(R.mipmap.ic_launcher, "黑白"), new FilterModel(R.mipmap.ic_launcher, "复古"))));
        RecyclerView filterList = show(filters);
        assertEquals("黑白", text(filterList, 1, R.id.tv_item));
        // With checkPosition left as it was, row 0 is the checked one.
        assertTrue(marked(filterList, 0, R.id.iv_item2) && !marked(filterList, 1, R.id.iv_item2));
        // checkPosition is a plain field, so setting it notifies nothing. notifyDataSetChanged
        // asks for a rebind, but rows rebind only on the next layout pass, which relayout forces
        // before the marks are read.
        filters.checkPosition = 2;
        filters.notifyDataSetChanged();
        Lists.relayout(filterList);
        assertTrue(!marked(filterList, 0, R.id.iv_item2) && marked(filterList, 2, R.id.iv_item2));

        WatermarkColorAdapter colors = new WatermarkColorAdapter();
        colors.setList(Arrays.asList(Color.RED, Color.BLUE));
        RecyclerView colorList = show(colors);
        ImageView swatch = Lists.row(colorList, 1).findViewById(R.id.iv_item2);
        // PorterDuffColorFilter compares by color and mode, so this checks that the swatch is
        // tinted blue with SRC_ATOP, not that it holds a particular filter object.
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP), swatch.getColorFilter());
        // In the color list the check mark is iv_item1, and with no selection set the first color
        // is the checked one.
        assertTrue(marked(colorList, 0, R.id.iv_item1) && !marked(colorList, 1, R.id.iv_item1));

        WatermarkTypefaceAdapter typefaces = new WatermarkTypefaceAdapter();
        typefaces.setList(Arrays.asList(new TypefaceItem("默认", Typeface.DEFAULT), new TypefaceItem("等宽", Typeface.MONOSPACE)));
        RecyclerView typefaceList = show(typefaces);
        TextView name = Lists.row(typefaceList, 1).findViewById(R.id.tv_item);
        assertEquals("等宽", name.getText().toString());
        // assertSame: the row applies the item's own Typeface instance, not an equal copy.
        assertSame(Typeface.MONOSPACE, name.getTypeface());
        // The typeface list marks its checked row with the v_item view; the first entry is checked
        // by default.
        assertTrue(marked(typefaceList, 0, R.id.v_item) && !marked(typefaceList, 1, R.id.v_item));
    }
}
