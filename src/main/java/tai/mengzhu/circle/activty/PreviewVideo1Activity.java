/*
 * Player for a local video file whose path arrives in the "paramsPath" extra, as set by
 * Companion.launch. setupViews checks the file, then hooks up the VideoView and SeekBar: once the
 * video is prepared, the bar's max becomes the duration in milliseconds and playback starts along
 * with the ProgressHandler tick loop. On completion the video seeks to 0 and restarts, so it
 * loops. The seeking flag is shared between the bar listener and the handler, so the tick does not
 * move the thumb while the user drags it.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.quexin.pickmedialib.utils.MediaUtils;

import java.io.File;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import tai.mengzhu.circle.R;

public final class PreviewVideo1Activity extends Activity {
    public static final Companion companion = new Companion();
    /**
     * Created on the first lookup; maps each view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * True from touch start to touch release on the bar; read by ProgressHandler on the main
     * thread.
     */
    private boolean seeking;
    /**
     * An inner instance, so the handler can reach this activity's views and its seeking flag.
     */
    private final PreviewVideo1Activity.ProgressHandler progressHandler = this.new ProgressHandler();

    private final void setupViews() {
        this.findCachedView(R.id.qib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewVideo1Activity.this.finish();
            }
        });
        String videoPath = getIntent().getStringExtra("paramsPath");
        // Null and empty both count as no path; otherwise the file must exist, or a toast is shown
        // and the activity finishes.
        boolean pathEmpty = videoPath == null || videoPath.length() == 0;

        if (!pathEmpty && new File(videoPath).exists()) {
            ((VideoView) this.findCachedView(R.id.video_view)).setVideoPath(videoPath);
            ((VideoView) this.findCachedView(R.id.video_view)).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer player) {
                    SeekBar progressBar = (SeekBar) PreviewVideo1Activity.this.findCachedView(R.id.sb_video_progress);
                    // Progress is kept in milliseconds: a 125000 ms clip gives max 125000, and
                    // getCurrentPosition values map straight onto the bar.
                    progressBar.setMax(player.getDuration());
                    TextView timeEnd = (TextView) PreviewVideo1Activity.this.findCachedView(R.id.tv_time_end);
                    timeEnd.setText(MediaUtils.INSTANCE.formatTime(player.getDuration()));
                    ((VideoView) PreviewVideo1Activity.this.findCachedView(R.id.video_view)).start();
                    // The refresh loop starts only after start(), because handleMessage schedules
                    // nothing more unless the view reports playing.
                    PreviewVideo1Activity.this.progressHandler.sendTick();
                }
            });
            ((VideoView) this.findCachedView(R.id.video_view)).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer player) {
                    ((VideoView) PreviewVideo1Activity.this.findCachedView(R.id.video_view)).seekTo(0);
                    ((VideoView) PreviewVideo1Activity.this.findCachedView(R.id.video_view)).start();
                }
            });
            ((SeekBar) this.findCachedView(R.id.sb_video_progress)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Runs for user drags and for setProgress from the handler alike, so the
                    // elapsed-time label follows either source.
                    TextView timeStart = (TextView) PreviewVideo1Activity.this.findCachedView(R.id.tv_time_start);
                    timeStart.setText(MediaUtils.INSTANCE.formatTime(progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    PreviewVideo1Activity.this.seeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The seek happens once on release, to the bar's final position, not on every
                    // change during the drag.
                    PreviewVideo1Activity.this.seeking = false;
                    VideoView videoView = (VideoView) PreviewVideo1Activity.this.findCachedView(R.id.video_view);
                    SeekBar progressBar = (SeekBar) PreviewVideo1Activity.this.findCachedView(R.id.sb_video_progress);
                    videoView.seekTo(progressBar.getProgress());
                }
            });
        } else {
            Toast.makeText(this, "视频错误或不存在！", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * If findViewById returns null, that null is stored, so the next call for the same id looks it
     * up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.gyjdh.kdssrh.dsfjj.R.layout.activity_preview_video);
        // setContentView must run first, or findCachedView would find and store only nulls.
        this.setupViews();
    }

    @Override
    protected void onPause() {
        // After the base pause the video is paused too; the bar keeps the last position written by
        // the handler, which onResume uses.
        super.onPause();
        ((VideoView) this.findCachedView(R.id.video_view)).pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView videoView = (VideoView) this.findCachedView(R.id.video_view);
        // When not playing, the view is moved to the bar's last progress to show where it stopped;
        // this does not resume playback or restart the tick loop.
        if (!videoView.isPlaying()) {
            videoView.seekTo(((SeekBar) this.findCachedView(R.id.sb_video_progress)).getProgress());
        }

    }

    // Refreshes the progress bar and elapsed time every 50 ms while the video plays.
    final class ProgressHandler extends Handler {
        /**
         * The delayed repeat only sends a new message, so every tick goes through handleMessage.
         */
        private final Runnable progressTicker = new Runnable() {
            @Override
            public final void run() {
                sendTick();
            }
        };

        ProgressHandler() {
            // Bound to the main looper, so view updates in handleMessage run on the UI thread.
            super(Looper.getMainLooper());
        }

        public final void sendTick() {
            this.sendEmptyMessage(0);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoView videoView = (VideoView) PreviewVideo1Activity.this.findCachedView(R.id.video_view);
            // If the view is not playing, no repeat is scheduled and the loop ends until sendTick
            // is called again.
            if (videoView.isPlaying()) {
                if (!PreviewVideo1Activity.this.seeking) {
                    SeekBar progressBar = (SeekBar) PreviewVideo1Activity.this.findCachedView(R.id.sb_video_progress);
                    // The position in ms fits the bar because onPrepared set its max to the
                    // duration.
                    progressBar.setProgress(videoView.getCurrentPosition());
                    TextView timeStart = (TextView) PreviewVideo1Activity.this.findCachedView(R.id.tv_time_start);
                    timeStart.setText(MediaUtils.INSTANCE.formatTime(progressBar.getProgress()));
                }

                // The repeat is still scheduled while the user drags; only the bar and label
                // update is skipped.
                this.postDelayed(this.progressTicker, 50L);
            }

        }
    }

    public static final class Companion {
        public final void launch(Context context, String path) {
            // The extra key must match the "paramsPath" read in setupViews.
            AnkoInternals.internalStartActivity(context, PreviewVideo1Activity.class, new Pair[]{TuplesKt.to("paramsPath", path)});
        }

        /**
         * Private constructor; the one instance is the static companion field.
         */
        private Companion() {
        }
    }
}
