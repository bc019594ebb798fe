/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: what the user picked; a cancelled pick has no path.
 */
package com.quexin.pickmedialib.model;

public class MediaPickerResult {

    private final String path;

    public MediaPickerResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
