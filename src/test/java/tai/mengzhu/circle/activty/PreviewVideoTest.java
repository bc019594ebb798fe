/*
 * Exercises PreviewVideo1Activity's playback screen and LocalVideoAdapter's rows under
 * Robolectric's shadow VideoView and MediaPlayer. launch() goes through the companion's launch
 * method, checks the intent it started, then builds the activity from that same intent. The media
 * duration is registered with ShadowMediaPlayer, and the player callbacks are fired by hand.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.quexin.pickmedialib.model.MediaModel;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import tai.mengzhu.circle.Lists;
import tai.mengzhu.circle.R;
import tai.mengzhu.circle.adapter.LocalVideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class PreviewVideoTest {

    private static PreviewVideo1Activity launch(String path) {
        Application app = RuntimeEnvironment.getApplication();
        PreviewVideo1Activity.companion.launch(app, path);
        // The activity is built below from this captured intent, so the screen gets exactly what
        // the intent carries.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewVideo1Activity.class.getName(), intent.getComponent().getClassName());
        // The path travels as the "paramsPath" string extra.
        assertEquals(path, intent.getStringExtra("paramsPath"));
        return Robolectric.buildActivity(PreviewVideo1Activity.class, intent).setup().get();
    }

    @Test
    public void existingFilePlaysSeeksAndLoops() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // An empty but existing file, so the screen's existence check passes.
        video.createNewFile();
        PreviewVideo1Activity player = launch(video.getPath());
        VideoView videoView = player.findViewById(R.id.video_view);
        ShadowVideoView shadowVideo = shadowOf(videoView);
        assertEquals(video.getPath(), shadowVideo.getVideoPath());

        // Registers an 83,000 ms duration for this path so the prepared player reports it; 83,000
        // ms is 1 min 23 s, which shows as "01:23".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(83_000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(video.getPath());
        mediaPlayer.prepare();
        // The test calls the prepared listener itself. Afterwards the bar's max must equal the
        // duration in ms, and playback must have started.
        shadowVideo.getOnPreparedListener().onPrepared(mediaPlayer);
        SeekBar bar = player.findViewById(R.id.sb_video_progress);
        assertEquals(83_000, bar.getMax());
        assertEquals("01:23", ((TextView) player.findViewById(R.id.tv_time_end)).getText().toString());
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        videoView.seekTo(4_000);
        // Advancing the clock 100 ms lets any delayed progress update run; 4,000 ms then shows as
        // "00:04".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(4_000, bar.getProgress());
        assertEquals("00:04", ((TextView) player.findViewById(R.id.tv_time_start)).getText().toString());

        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Imitates a drag: start tracking, move to 30,000, stop. The video is expected to jump to
        // the released position.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(30_000);
        listener.onStopTrackingTouch(bar);
        assertEquals(30_000, videoView.getCurrentPosition());

        // Completion rewinds to 0 and starts again, so playback loops.
        shadowVideo.getOnCompletionListener().onCompletion(mediaPlayer);
        assertEquals(0, videoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        player.findViewById(R.id.qib_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void localVideoAdapterShowsNameSizeAndDuration() {
        LocalVideoAdapter adapter = new LocalVideoAdapter();
        adapter.setList(Collections.singletonList(new MediaModel("/sdcard/DCIM/trip.mp4", "trip.mp4", "12.5MB", "01:23")));
        View row = Lists.row(Lists.show(RuntimeEnvironment.getApplication(), adapter), 0);
        assertEquals("trip.mp4", ((TextView) row.findViewById(com.gyjdh.kdssrh.dsfjj.R.id.title)).getText().toString());
        assertEquals("12.5MB", ((TextView) row.findViewById(com.gyjdh.kdssrh.dsfjj.R.id.size)).getText().toString());
        assertEquals("01:23", ((TextView) row.findViewById(com.gyjdh.kdssrh.dsfjj.R.id.time)).getText().toString());
    }

    @Test
    public void missingOrEmptyPathToastsAndCloses() {
        // A nonexistent path and an empty one both get the error toast and close the screen.
        for (String path : new String[]{"/no/such/video.mp4", ""}) {
            PreviewVideo1Activity player = launch(path);
            assertEquals("视频错误或不存在！", ShadowToast.getTextOfLatestToast());
            assertTrue(player.isFinishing());
        }
    }
}
