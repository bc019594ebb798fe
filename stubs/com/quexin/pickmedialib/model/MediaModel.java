/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which the registries here do
 * not serve: a local media file with its name, size and duration as display strings.
 */
package com.quexin.pickmedialib.model;

public class MediaModel {

    private final String path;
    private final String name;
    private final String size;
    private final String duration;

    public MediaModel(String path, String name, String size, String duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }
}
