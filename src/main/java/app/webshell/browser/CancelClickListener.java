/*
 * Dialog button handler that cancels the dialog, so any OnCancelListener set on it also runs.
 */
package app.webshell.browser;

import android.content.DialogInterface;

/**
 * 关闭监听
 */

final class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener() {
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
