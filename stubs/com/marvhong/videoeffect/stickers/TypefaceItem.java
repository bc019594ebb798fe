/*
 * Stand-in for the video-effect library's TypefaceItem (com.marvhong.videoeffect), which the
 * registries here do not serve: a typeface with the name to show for it.
 */
package com.marvhong.videoeffect.stickers;

import android.graphics.Typeface;

public class TypefaceItem {

    private final String name;
    private final Typeface typeface;

    public TypefaceItem(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
