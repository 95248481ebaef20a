/*
 * Click handler that delegates to exit() on the MainActivity it was built with.
 */
package app.webshell.browser;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ExitClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View v) {
        this.mainActivity.exit();
    }
}
