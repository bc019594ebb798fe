/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: what to pick, and how many.
 */
package com.quexin.pickmedialib.param;

public class MediaPickerParameter {

    private String mimeType = "*/*";
    private int max = 1;

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMax() {
        return max;
    }
}
