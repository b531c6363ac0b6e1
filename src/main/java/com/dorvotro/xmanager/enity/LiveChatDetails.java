/*
 * Both fields are set only by the constructor and have no setters, so each line stays fixed once
 * built.
 */
package com.dorvotro.xmanager.enity;

/**
 * One line of the live chat list: the sender's name and the text.
 */
public class LiveChatDetails {

    private String name;
    private String content;

    public LiveChatDetails(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
