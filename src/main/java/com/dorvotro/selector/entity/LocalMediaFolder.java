/*
 * Groups media for the folder list and the grid. The loader adds items in order, with the first
 * becoming the cover, and the selector shows a folder's medias.
 */
package com.dorvotro.selector.entity;

import java.util.ArrayList;

/**
 * A media folder (a media store bucket), or with bucket id -1 the folder of all media.
 */
public class LocalMediaFolder {
    public static final long ALL_BUCKET_ID = -1;

    public long bucketId;
    public String folderName;
    public String firstImagePath;
    public String firstMimeType;
    /**
     * Set while some selected item lies in this folder.
     */
    public boolean selectTag;
    /**
     * Final, so the list is never replaced; showFolder copies it before handing it to the grid.
     */
    public final ArrayList<LocalMedia> medias = new ArrayList<>();

    public LocalMediaFolder(long bucketId, String folderName) {
        this.bucketId = bucketId;
        this.folderName = folderName;
    }

    /**
     * The folder's identity: its bucket id.
     */
    public long getFolderId() {
        return bucketId;
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public String getFirstMimeType() {
        return firstMimeType;
    }

    /**
     * Both this and getFolderTotalNum count every item, videos included.
     */
    public int getImageNum() {
        return medias.size();
    }

    public int getFolderTotalNum() {
        return medias.size();
    }

    public boolean isChecked() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    /**
     * Adds media to the folder; the first one added is the folder's cover.
     */
    public void add(LocalMedia media) {
        if (medias.isEmpty()) {
            firstImagePath = media.path;
            firstMimeType = media.mimeType;
        }
        medias.add(media);
    }
}
