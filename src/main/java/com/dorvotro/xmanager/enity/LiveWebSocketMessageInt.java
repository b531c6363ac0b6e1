/*
 * A message with an int type, a String desc and an int data payload, built with or without the
 * payload.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveWebSocketMessageInt implements Serializable {
    private int type;
    private String desc;
    private int data;

    /**
     * Without a payload, data stays 0, so a message that carries 0 looks the same as one with no
     * data.
     */
    public LiveWebSocketMessageInt(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveWebSocketMessageInt(int type, String desc, int data) {
        this.type = type;
        this.desc = desc;
        this.data = data;
    }
}
