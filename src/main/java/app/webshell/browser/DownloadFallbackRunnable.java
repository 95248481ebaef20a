/*
 * Runs on mHandler when the checked URL is no plain file: asks whether to download it anyway.
 */
package app.webshell.browser;

class DownloadFallbackRunnable implements Runnable {
    final DownloadCheckRunnable checkRunnable;

    DownloadFallbackRunnable(DownloadCheckRunnable checkRunnable) {
        this.checkRunnable = checkRunnable;
    }

    public void run() {
        new DownloadDialogHolder(this.checkRunnable.downloadTask.mainActivity.context, this.checkRunnable.url).show();
    }
}
