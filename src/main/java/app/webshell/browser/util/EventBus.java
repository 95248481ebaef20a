/*
 * The app's event bus, handing on to greenrobot EventBus's default bus.
 */
package app.webshell.browser.util;

public class EventBus {
    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(AppEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
