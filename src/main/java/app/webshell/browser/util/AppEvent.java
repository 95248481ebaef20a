/*
 * An event posted on EventBus: its type and a string of data.
 */
package app.webshell.browser.util;

import app.webshell.browser.EventType;

public class AppEvent {
    private final EventType type;
    private String data;

    public AppEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
