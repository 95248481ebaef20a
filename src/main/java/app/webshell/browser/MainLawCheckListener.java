/*
 * Rebuilds the main screen's agree button listener with the agreement box's new state.
 */
package app.webshell.browser;

import android.widget.CompoundButton;

class MainLawCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity mainActivity;

    MainLawCheckListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onCheckedChanged(CompoundButton box, boolean isChecked) {
        this.mainActivity.findViewById(R.id.btn_agree).setOnClickListener(new MainLawAgreeClickListener(this.mainActivity, isChecked));
    }
}
