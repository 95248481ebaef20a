/*
 * Dialog button handler that calls AdManager.addRandomAd with true and the IatDialog's context,
 * then opens the speech dialog through holder.
 */
package app.webshell.browser;

import android.content.DialogInterface;

import app.webshell.browser.util.AdManager;

class StartIatClickListener implements DialogInterface.OnClickListener {
    final IatDialogHolder holder;

    StartIatClickListener(IatDialogHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dlg, int whichButton) {

        AdManager.addRandomAd(true, this.holder.iatDialog.context);

        this.holder.iatDialog.showIatDialog();
    }
}
