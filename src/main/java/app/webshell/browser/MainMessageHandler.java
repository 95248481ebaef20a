/*
 * Handles MainActivity's messages: what 0 advances a test-page sequence and what 1 runs init().
 * Other values are ignored, and every message still goes to the base Handler.
 */
package app.webshell.browser;

import android.os.Handler;
import android.os.Message;

class MainMessageHandler extends Handler {
    final MainActivity mainActivity;

    MainMessageHandler(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Test loading stays off unless mNeedTestPage is set. BrowserWebViewClient posts
                // what 0 five seconds after each page finishes.
                if (!this.mainActivity.mNeedTestPage) {
                    return;
                }
                // For example, mCurrentUrl 7 loads 7.html from that folder. The counter then
                // becomes 8, even when mWebView is null.
                String url = "file:///sdcard/outputHtml/html/" + this.mainActivity.mCurrentUrl + ".html";
                if (this.mainActivity.mWebView != null) {
                    this.mainActivity.mWebView.loadUrl(url);
                }
                this.mainActivity.mCurrentUrl++;
                break;
            case 1:
                this.mainActivity.init();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
