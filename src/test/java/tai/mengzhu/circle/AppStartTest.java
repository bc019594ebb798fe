/*
 * Checks under Robolectric that the launcher intent resolves to MoreVideoAdapter and that this
 * screen reaches RESUMED with a non-empty grid. It resolves the launcher intent as the system
 * would, then starts whichever activity that intent names.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.gyjdh.kdssrh.dsfjj.R;

import tai.mengzhu.circle.activty.MoreVideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentStartsTheVideoGrid() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // Fails as soon as the launcher activity changes.
        assertEquals(MoreVideoAdapter.class.getName(), info.activityInfo.name);

        // setup() drives create, start, post-create, resume and visible, so every lifecycle step
        // must succeed before RESUMED can hold.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup();
        MoreVideoAdapter activity = (MoreVideoAdapter) controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        RecyclerView grid = activity.findViewById(R.id.content);
        // Any item count above zero passes; the test does not check which items appear.
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }
}
