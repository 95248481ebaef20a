/*
 * Dialog button handler with an empty click body, for a button that needs no action of its own.
 */
package app.webshell.browser;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final IatDialogHolder holder;

    NoOpClickListener(IatDialogHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dlg, int whichButton) {
    }
}
