/*
 * Dialog button handler that finishes the MainActivity it holds, whichever button was pressed.
 */
package app.webshell.browser;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    FinishDialogListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.mainActivity.finish();
    }
}
