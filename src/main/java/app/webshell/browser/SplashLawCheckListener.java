/*
 * Rebuilds the splash agree button's listener with the agreement box's new state.
 */
package app.webshell.browser;

import android.widget.CompoundButton;

class SplashLawCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SplashActivity splashActivity;

    SplashLawCheckListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    public void onCheckedChanged(CompoundButton box, boolean isChecked) {
        this.splashActivity.findViewById(R.id.btn_agree).setOnClickListener(new SplashLawAgreeClickListener(this.splashActivity, isChecked));
    }
}
