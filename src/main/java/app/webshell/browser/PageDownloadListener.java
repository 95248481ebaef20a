/*
 * mWebView's download listener: each download a page starts becomes a DownloadTask.
 */
package app.webshell.browser;

import com.tencent.smtt.sdk.DownloadListener;

class PageDownloadListener implements DownloadListener {
    final MainActivity mainActivity;

    PageDownloadListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new DownloadTask(this.mainActivity, url).start();
    }
}
