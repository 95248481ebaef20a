/*
 * Completes a pending file-chooser callback when its dialog is cancelled.
 */
package app.webshell.browser;

import android.content.DialogInterface;
import android.net.Uri;

class UploadCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity mainActivity;

    UploadCancelListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hands back an empty parsed Uri, then clears uploadFile so a second cancel does not
        // answer the callback again.
        if (mainActivity.uploadFile != null) {
            mainActivity.uploadFile.onReceiveValue(Uri.parse(""));
            mainActivity.uploadFile = null;
        }
    }
}
