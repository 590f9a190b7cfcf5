/*
 * Mutable holder that pairs an error title with its message text; the getters and setters ending
 * in Text read and write the title and message fields.
 */
package com.milelia.magicair_v2.data.entity;

public class ErrorMessage {

    private String title;
    private String message;

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getMessageText() {
        return message;
    }

    public String getTitleText() { return title; }

    public void setMessageText(String message) {
        this.message = message;
    }

    public void setTitleText(String title) {this.title = title;}

}
