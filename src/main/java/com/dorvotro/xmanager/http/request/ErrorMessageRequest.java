/*
 * Holds error message text and the store it belongs to. Both start null, because there is no
 * constructor with arguments, and are filled through setters.
 */
package com.dorvotro.xmanager.http.request;

public class ErrorMessageRequest {

    private String messageData;
    private String storeId;

    public String getMessageData() {
        return messageData;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
