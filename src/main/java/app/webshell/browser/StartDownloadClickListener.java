/*
 * Dialog button handler that starts a download of the holder's addressForOtherApp with the
 * holder's context, then dismisses the dialog.
 */
package app.webshell.browser;

import android.content.DialogInterface;

import app.webshell.browser.util.AppUtils;

class StartDownloadClickListener implements DialogInterface.OnClickListener {
    final DownloadDialogHolder holder;

    StartDownloadClickListener(DownloadDialogHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        AppUtils.startDownload(this.holder.addressForOtherApp, this.holder.context);
        dialog.dismiss();
    }
}
