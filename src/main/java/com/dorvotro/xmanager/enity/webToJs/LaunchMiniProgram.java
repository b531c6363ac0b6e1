/*
 * One read-only field naming the page path to open.
 */
package com.dorvotro.xmanager.enity.webToJs;

/**
 * Web page request to open a WeChat mini program page.
 */
public class LaunchMiniProgram {

    private String path;

    public String getPath() {
        return path;
    }
}
