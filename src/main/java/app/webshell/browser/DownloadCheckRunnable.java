/*
 * Runnable that asks the task's MainActivity whether url is a download URL and, if it is not,
 * posts a DownloadFallbackRunnable to mHandler.
 */
package app.webshell.browser;

class DownloadCheckRunnable implements Runnable {
    final DownloadTask downloadTask;
    final String url;

    DownloadCheckRunnable(DownloadTask task, String downloadUrl) {
        this.downloadTask = task;
        this.url = downloadUrl;
    }

    public void run() {
        // Posting runs the fallback on mHandler's thread, whichever thread ran this check.
        if (!this.downloadTask.mainActivity.isDownloadUrl(this.downloadTask.mainActivity.context,this.url)) {
            this.downloadTask.mainActivity.mHandler.post(new DownloadFallbackRunnable(this));
        }
    }
}
