/*
 * The dialog that offers to start voice search with iatDialog.
 */
package app.webshell.browser;

import android.app.AlertDialog;

class IatDialogHolder {
    final IatDialog iatDialog;

    IatDialogHolder(IatDialog iatDialog) {
        this.iatDialog = iatDialog;
    }

    void show() {
        new AlertDialog.Builder(this.iatDialog.context).setTitle("语音搜索")
                .setPositiveButton("开始", new StartIatClickListener(this))
                .setNegativeButton("取消", new NoOpClickListener(this)).show();
    }
}
