/*
 * Reports the outcome of speech engine initialization to the log under the speechdev tag.
 */
package app.webshell.browser;

import com.iflytek.cloud.InitListener;

import app.webshell.browser.util.AppLogger;

class IflyInitListener implements InitListener {

    final IatDialog iatDialog;

    IflyInitListener(IatDialog iatDialog) {

        this.iatDialog= iatDialog;
    }

    @Override
    public void onInit(int code) {
        // Any nonzero code counts as failure and is logged with its value. No state changes in
        // either case.
        if (code != 0) {
            AppLogger.log("speechdev", "初始化失败，错误码：" + code);
        } else {
            AppLogger.log("speechdev", "初始化成功" + code);

        }
    }
}
