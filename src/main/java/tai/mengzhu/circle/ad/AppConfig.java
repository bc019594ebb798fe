/*
 * Holds one app-wide static value; recordNumber is null by default.
 */
package tai.mengzhu.circle.ad;

/**
 * App-wide values. Nothing in the app sets recordNumber, so the settings page keeps its layout
 * text until it is set.
 */
public class AppConfig {
    public static String recordNumber;
}
