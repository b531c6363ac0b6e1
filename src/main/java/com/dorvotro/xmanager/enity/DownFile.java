/*
 * A holder with setters for every field and getters for all but fileTime. toString prints all
 * seven fields, so it is the only place fileTime can be read back. index is an int, so an item
 * that was never given an index reports 0, the same value as the first item.
 */
package com.dorvotro.xmanager.enity;

/**
 * A file on the file server: what an upload returns (path, id, name, size) and what the
 * upload screens hand back to the web page (with cover, duration in seconds and list index).
 */
public class DownFile {

    private String fileId;
    private String fileName;
    private String filePath;
    private String fileSize;
    /**
     * In seconds. It has no getter, so it is read only through toString.
     */
    private int fileTime;
    private String videoCover;
    private int index;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getIndex() {
        return index;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // A null string field prints as "null" rather than being left out.
        return "DownFile{fileId=" + fileId + ", fileName=" + fileName + ", filePath=" + filePath + ", fileSize="
                + fileSize + ", fileTime=" + fileTime + ", videoCover=" + videoCover + ", index=" + index + "}";
    }
}
