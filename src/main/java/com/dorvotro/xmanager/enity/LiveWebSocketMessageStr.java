/*
 * A message with an int type, a String desc and a String data payload; the payload can be given at
 * construction or set later.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveWebSocketMessageStr implements Serializable {
    private int type;
    private String desc;
    private String data;

    /**
     * data stays null here, unlike the int variant, where an unset payload reads as 0.
     */
    public LiveWebSocketMessageStr(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveWebSocketMessageStr(int type, String desc, String data) {
        this.type = type;
        this.desc = desc;
        this.data = data;
    }
}
