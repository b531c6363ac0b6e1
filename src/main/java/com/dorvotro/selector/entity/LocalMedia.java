/*
 * A plain data record, filled either by the media store loader or from a camera file, then
 * extended as the picks pass through cropping, compressing and thumbnails. The getters and
 * short-named methods give callers read access to the result.
 */
package com.dorvotro.selector.entity;

import java.io.Serializable;

/**
 * One picked image, video or audio file. path is what the media store gives (a content:// URI,
 * or the file path of a camera shot), realPath the file on disk. Cropping, compressing and video
 * thumbnails add their own files beside it.
 */
public class LocalMedia implements Serializable {
    /**
     * The media store row id; camera shots get a negative one.
     */
    public long id;
    public String path;
    public String realPath;
    public String mimeType;
    public int width;
    public int height;
    /**
     * Milliseconds; 0 for images.
     */
    public long duration;
    public long size;
    public long bucketId;
    public String parentFolderName;
    /**
     * Set from a file crop result; e prefers it over compressPath.
     */
    public String cutPath;
    /**
     * Set by the compress engine's answer.
     */
    public String compressPath;
    public String videoThumbnailPath;

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public String getParentFolderName() {
        return parentFolderName;
    }

    /**
     * The file to hand on: the cropped one if cropped, else the compressed one if compressed, else
     * the original.
     */
    public String e() {
        // Empty strings count as unset, so the next choice is used.
        if (cutPath != null && !cutPath.isEmpty()) {
            return cutPath;
        }
        if (compressPath != null && !compressPath.isEmpty()) {
            return compressPath;
        }
        return realPath;
    }

    /**
     * The duration in milliseconds, as getDuration (BaseWebPresenter's video upload).
     */
    public long n() {
        return duration;
    }

    /**
     * The file's name: the last part of realPath.
     */
    public String o() {
        // The name comes from the path string alone; the file need not exist.
        return realPath == null ? null : new java.io.File(realPath).getName();
    }

    /**
     * The video's thumbnail image; null until one is made.
     */
    public String F() {
        return videoThumbnailPath;
    }
}
