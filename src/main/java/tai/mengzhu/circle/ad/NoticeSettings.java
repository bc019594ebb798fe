/*
 * Keeps one boolean in a private preferences file. init must run first, as App.onCreate does, or
 * every accessor meets a null preferences field.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The personalized-recommendation choice, kept in the app's preferences. On until the user turns
 * it off.
 */
public class NoticeSettings {

    private static final String KEY_PERSONALIZED = "personalized_enabled";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("notice_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        return preferences.getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply() updates the in-memory value at once and writes it to disk later, so a read right
        // after already sees the new value.
        preferences.edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
