/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: formats media durations and positions.
 */
package com.quexin.pickmedialib.utils;

import java.util.Locale;

public final class MediaUtils {

    public static final MediaUtils INSTANCE = new MediaUtils();

    private MediaUtils() {
    }

    /**
     * "mm:ss", or "HH:mm:ss" when there are hours.
     */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
