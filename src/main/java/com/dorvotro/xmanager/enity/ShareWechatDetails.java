/*
 * scene is kept as a string, so callers compare against "1" and "2" as text. Any other value,
 * including null, matches neither scene.
 */
package com.dorvotro.xmanager.enity;

/**
 * Web page request to share a link to WeChat: scene "1" shares the cover as a picture, "2" as a
 * web page card.
 */
public class ShareWechatDetails {

    private String title;
    private String url;
    private String scene;
    private String hdImageBase64;

    public String getTitle() {
        return title;
    }

    public String getScene() {
        return scene;
    }

    public String getUrl() {
        return url;
    }

    public String getHdImageBase64() {
        return hdImageBase64;
    }
}
