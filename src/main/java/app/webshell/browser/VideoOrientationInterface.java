/*
 * The page's java_obj: getSource turns the screen to a fullscreen video's orientation.
 */
package app.webshell.browser;

import android.content.pm.ActivityInfo;
import android.webkit.JavascriptInterface;

class VideoOrientationInterface {
    final MainActivity mainActivity;

    VideoOrientationInterface(MainActivity activity) {
        this.mainActivity = activity;
    }

    @JavascriptInterface
    public void getSource(boolean portrait) {
        this.mainActivity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
