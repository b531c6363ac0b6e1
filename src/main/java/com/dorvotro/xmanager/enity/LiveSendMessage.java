/*
 * Pairs an int type with a String data payload, both set only through its constructor.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveSendMessage implements Serializable {
    private int type;
    private String data;

    public LiveSendMessage(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
