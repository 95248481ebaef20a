/*
 * Dialog button handler that only dismisses the dialog; unlike cancel, dismiss does not trigger an
 * OnCancelListener.
 */
package app.webshell.browser;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DownloadDialogHolder holder;

    DismissClickListener(DownloadDialogHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
