/*
 * Click handler that builds a speech dialog with the activity's context and offers to start it.
 */
package app.webshell.browser;

import android.view.View;

class VoiceSearchClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    VoiceSearchClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View v) {
        new IatDialogHolder(new IatDialog(this.mainActivity.context)).show();
    }
}
