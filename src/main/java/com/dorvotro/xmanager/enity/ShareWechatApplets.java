/*
 * Read-only fields. The cover arrives as Base64 in hdImageBase64, not as a URL, and must be
 * decoded before it is used.
 */
package com.dorvotro.xmanager.enity;

/**
 * Web page request to share a WeChat mini program card.
 */
public class ShareWechatApplets {

    private String path;
    private String title;
    private String hdImageBase64;

    public String getPath() {
        return path;
    }

    public String getHdImageBase64() {
        return hdImageBase64;
    }

    public String getTitle() {
        return title;
    }
}
