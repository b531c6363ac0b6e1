/*
 * Pairs a password with a cancel flag, both plain strings. Because the flag is text, callers
 * compare exact string codes rather than a boolean.
 */
package com.dorvotro.xmanager.enity.webToJs;

import java.io.Serializable;

public class LiveRoomPass implements Serializable {
    private String cancel; //0不输入修改 、1输入并修改
    private String password;

    public String getCancel() {
        return cancel;
    }

    public String getPassword() {
        return password;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
