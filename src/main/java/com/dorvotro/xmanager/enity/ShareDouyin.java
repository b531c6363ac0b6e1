/*
 * Both fields are strings, so fileType is compared as text. "2" selects video, and a null type
 * counts as an image.
 */
package com.dorvotro.xmanager.enity;

/**
 * Web page request to share a file to Douyin: fileType "2" is a video, anything else an image.
 */
public class ShareDouyin {

    private String filePath;
    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
