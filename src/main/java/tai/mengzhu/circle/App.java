/*
 * Runs once per process before any screen opens, setting up LitePal and binding NoticeSettings to
 * its preferences, which must happen before any setting is read.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.NoticeSettings;

/**
 * Starts what the screens need before any of them opens: the note database and the stored
 * settings.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        NoticeSettings.init(this);
    }
}
