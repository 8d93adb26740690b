package com.dalnelor.attachment.websocket;

/**
 * An EventBus event from the websocket: number 0 = connected, 1 = a frame arrived (message holds
 * it), 2 = error, 3 = log in again, 4 = reconnect with the stored login.
 */
public class WebMessageEvent {
    private final int number;
    private final String message;

    public WebMessageEvent(int number, String message) {
        this.number = number;
        this.message = message;
    }

    public int getNumber() {
        return number;
    }

    public String getMessage() {
        return message;
    }
}
