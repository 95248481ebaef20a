/*
 * Click handler that moves the activity's mWebView one page forward.
 */
package app.webshell.browser;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ForwardClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View v) {
        this.mainActivity.mWebView.goForward();
    }
}
