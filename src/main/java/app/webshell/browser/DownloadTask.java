/*
 * A download a page asked for: start() checks its URL on a worker thread.
 */
package app.webshell.browser;

class DownloadTask {
    final MainActivity mainActivity;
    final String url;

    DownloadTask(MainActivity activity, String url) {
        this.mainActivity = activity;
        this.url = url;
    }

    void start() {
        new Thread(new DownloadCheckRunnable(this, this.url)).start();
    }
}
