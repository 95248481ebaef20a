/*
 * The dialog that offers to download addressForOtherApp.
 */
package app.webshell.browser;

import android.app.AlertDialog;
import android.content.Context;

class DownloadDialogHolder {
    final Context context;
    final String addressForOtherApp;

    DownloadDialogHolder(Context context, String address) {
        this.context = context;
        this.addressForOtherApp = address;
    }

    void show() {
        // The message shows the full address, so the user sees what would be fetched before
        // choosing; both button listeners receive this holder, and through it the address and
        // context.
        new AlertDialog.Builder(this.context).setTitle("下载").setMessage(this.addressForOtherApp)
                .setPositiveButton("下载", new StartDownloadClickListener(this))
                .setNegativeButton("取消", new DismissClickListener(this)).show();
    }
}
