/*
 * Splash-screen version of the law-agree handler. Agreement is captured at construction; if it is
 * not required or was given, the click hides iv_Law and calls jumpWithPermission.
 */
package app.webshell.browser;

import android.view.View;

class SplashLawAgreeClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;
    final boolean hasAgreedLaw;

    SplashLawAgreeClickListener(SplashActivity activity, boolean agreed) {
        this.splashActivity = activity;
        this.hasAgreedLaw = agreed;
    }

    public void onClick(View view) {
        // Otherwise the click is ignored and the overlay stays visible.
        if ((AppConfig.requireLawAgreement && this.hasAgreedLaw) || !AppConfig.requireLawAgreement) {
            this.splashActivity.iv_Law.setVisibility(View.GONE);
            this.splashActivity.jumpWithPermission();
        }
    }
}
