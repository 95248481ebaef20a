/*
 * Click handler that only shows a toast asking the user to read and accept the service terms and
 * privacy statement first.
 */
package app.webshell.browser;

import android.view.View;

import app.webshell.browser.util.AppUtils;

class UserAgreementClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    UserAgreementClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onClick(View view) {
        AppUtils.showToast(this.mainActivity, "请您仔细阅读并同意《用户服务条款》、《隐私权声明》后再继续使用");
    }
}
