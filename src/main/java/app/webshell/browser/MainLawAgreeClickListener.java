/*
 * Agree handler for the main screen's law overlay: if agreement is not required, or was given at
 * construction, it hides iv_Law and calls jumpWithPermission.
 */
package app.webshell.browser;

import android.view.View;

class MainLawAgreeClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final boolean hasAgreedLaw;

    MainLawAgreeClickListener(MainActivity activity, boolean agreed) {
        this.mainActivity = activity;
        this.hasAgreedLaw = agreed;
    }

    public void onClick(View view) {
        // Agreement is fixed when the listener is built; if it is required but false, the click
        // does nothing.
        if ((AppConfig.requireLawAgreement && this.hasAgreedLaw) || !AppConfig.requireLawAgreement) {
            this.mainActivity.iv_Law.setVisibility(View.GONE);
            this.mainActivity.jumpWithPermission();
        }
    }
}
