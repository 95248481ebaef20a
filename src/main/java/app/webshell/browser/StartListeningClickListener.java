/*
 * Click handler that starts a new speech recognition session for the IatDialog and switches its UI
 * between the listening and failed states.
 */
package app.webshell.browser;

import android.view.View;

/**
 * 开始说话监听
 */

class StartListeningClickListener implements View.OnClickListener {

    final IatDialog iatDialog;

    StartListeningClickListener(IatDialog iatDialog) {

        this.iatDialog = iatDialog;
    }

    public void onClick(View view) {

        iatDialog.tv_des.setText("正在倾听");
        // Drops fragments from the previous session so results are not mixed. setParam runs before
        // startListening so the session uses the current parameters.
        iatDialog.mIatResults.clear();
        iatDialog.setParam();
        iatDialog.ret = iatDialog.mIat.startListening(iatDialog.mRecognizerListener);
        // A nonzero return means the session did not start, so the dialog shows the code and the
        // retry area instead of the wave.
        if (iatDialog.ret != 0) {
            iatDialog.tv_des.setText("听写失败,错误码：" + iatDialog.ret);
            iatDialog.waveLineView.stopAnim();
            iatDialog.waveLineView.setVisibility(View.GONE);
            iatDialog.ll_open.setVisibility(View.VISIBLE);
        } else {
            iatDialog.waveLineView.setVisibility(View.VISIBLE);
            iatDialog.ll_open.setVisibility(View.GONE);
            // Clears the old drawing before restarting the animation in a fixed color.
            iatDialog.waveLineView.clearDraw();
            iatDialog.waveLineView.setLineColor(0xff4998f9);
            iatDialog.waveLineView.startAnim();
        }
    }
}
