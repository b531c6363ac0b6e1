/*
 * Runs one media store query filtered by media type and sorted by modification time. It reads each
 * row with read and sorts the rows into an all-media folder plus one folder per bucket.
 * SelectorFragment calls load on its background thread and shows the first folder returned.
 */
package com.dorvotro.selector.loader;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import mime.MimeTypes;

/**
 * Reads the device's images and videos from the media store, newest first, into folders: first
 * the folder of all media (bucket id -1), then one per media store bucket.
 */
public class LocalMediaLoader {
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE};

    /**
     * Blocking; call off the main thread. chooseMode is a MimeTypes value; allFolderName names
     * the folder of all media.
     */
    public static List<LocalMediaFolder> load(Context context, int chooseMode, String allFolderName) {
        String selection;
        String[] args;
        // MEDIA_TYPE values are bound as arguments; the all-media mode accepts image or video
        // rows, so audio and other files are left out.
        if (chooseMode == MimeTypes.TYPE_IMAGE) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        } else if (chooseMode == MimeTypes.TYPE_VIDEO) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        LocalMediaFolder all = new LocalMediaFolder(LocalMediaFolder.ALL_BUCKET_ID, allFolderName);
        // Insertion order is kept and rows arrive newest first, so bucket folders are ordered by
        // their newest item and each lists its items newest first.
        LinkedHashMap<Long, LocalMediaFolder> buckets = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor. A null cursor leaves every folder empty, and the
        // all-media folder is still returned first.
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"), PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia media = read(cursor);
                all.add(media);
                LocalMediaFolder folder = buckets.get(media.bucketId);
                if (folder == null) {
                    folder = new LocalMediaFolder(media.bucketId, media.parentFolderName);
                    buckets.put(media.bucketId, folder);
                }
                folder.add(media);
            }
        }
        List<LocalMediaFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(buckets.values());
        return folders;
    }

    /**
     * Column indexes follow PROJECTION's order, so the two must change together.
     */
    public static LocalMedia read(Cursor cursor) {
        LocalMedia media = new LocalMedia();
        media.id = cursor.getLong(0);
        // The DATA column gives the file path kept as realPath.
        media.realPath = cursor.getString(1);
        media.mimeType = cursor.getString(2);
        media.width = cursor.getInt(3);
        media.height = cursor.getInt(4);
        media.duration = cursor.getLong(5);
        media.size = cursor.getLong(6);
        media.bucketId = cursor.getLong(7);
        media.parentFolderName = cursor.getString(8);
        // Video rows get a video content URI and all others an image one; an image with id 42
        // becomes the images content URI with /42 appended.
        Uri base = cursor.getInt(9) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        media.path = ContentUris.withAppendedId(base, media.id).toString();
        return media;
    }
}
