/*
 * Click handler that shows the frmWebsite container and loads the bundled laws page from app
 * assets into webView.
 */
package app.webshell.browser;

import android.view.View;

class LawsClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    LawsClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View v) {

        this.mainActivity.frmWebsite.setVisibility(View.VISIBLE);
        this.mainActivity.webView.loadUrl("file:///android_asset/replaceflag_laws.htm");
    }
}
