/*
 * Holds upload options: a file count limit, a file type, a crop flag and crop size, a video code
 * and a store id. It has plain getters and setters and no checks, so combinations such as crop
 * size without a positive fileType are not rejected here.
 */
package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

/**
 * WebView接口参数
 * */

public class UploadFile implements Serializable {

    //    maxFileCount   crop， crop表示裁剪，值为true/false   cropWidth， cropHeight
    //  注意： 压缩尺寸在fileType大于0时都需要传这个两个参数,
//    默认max-width=1920，其余的压缩需要宽或者高大于 > max-width的
    private  int maxFileCount;
    /**
     * When left unset, fileType and maxFileCount both read 0.
     */
    private  int fileType;
    /**
     * Crop width and height are strings, not numbers. Nothing here parses them, so the code that
     * reads them must convert them and handle empty or non-numeric text.
     */
    private  String cropWidth;
    private  String cropHeight;
    /**
     * Because crop is a String, an unset value reads null, which is neither "true" nor "false".
     */
    private  String crop;   // 如果是true  裁剪上传   如果是false 不裁剪上传
    private  String m3u8VideoCode;
    private String storeId;

    public String getCrop() {
        return crop;
    }

    public String getCropHeight() {
        return cropHeight;
    }

    public String getCropWidth() {
        return cropWidth;
    }

    public int getFileType() {
        return fileType;
    }

    public String getM3u8VideoCode() {
        return m3u8VideoCode;
    }

    public int getMaxFileCount() {
        return maxFileCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropHeight(String cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropWidth(String cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setM3u8VideoCode(String m3u8VideoCode) {
        this.m3u8VideoCode = m3u8VideoCode;
    }

    public void setMaxFileCount(int maxFileCount) {
        this.maxFileCount = maxFileCount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
