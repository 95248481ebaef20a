/*
 * Click handler that reloads the activity's mWebView, then calls AdManager.addRandomAd with the
 * activity's context.
 */
package app.webshell.browser;

import android.view.View;

import app.webshell.browser.util.AdManager;

class ReloadClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ReloadClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View v) {

        this.mainActivity.mWebView.reload();
        // Runs after each requested reload, so every manual refresh also triggers this call.
        AdManager.addRandomAd(this.mainActivity.context);
    }
}
