/*
 * Stand-in for the ad service, which is not rebuilt here: each call is only logged.
 */
package app.webshell.browser.util;

import android.content.Context;

public class AdManager {
    public static void addRandomAd(Context context) {
        addRandomAd(false, context);
    }

    public static void addRandomAd(boolean force, Context context) {
        AppLogger.log("AdManager", "addRandomAd " + force);
    }
}
