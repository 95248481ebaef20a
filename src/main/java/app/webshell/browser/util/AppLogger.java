/*
 * Writes the app's debug log through android.util.Log.
 */
package app.webshell.browser.util;

import android.util.Log;

public class AppLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
