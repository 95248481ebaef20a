/*
 * The kinds of AppEvent.
 */
package app.webshell.browser;

public enum EventType {
    NavigateUrlEvent
}
