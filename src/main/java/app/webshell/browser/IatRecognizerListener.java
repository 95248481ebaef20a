/*
 * Receives speech recognition callbacks for an IatDialog and drives that dialog's text, wave
 * animation and retry area from them. Each partial result is stored in the dialog's mIatResults
 * under the result's sn field. After every callback, the whole map is joined in its iteration
 * order and shown. On the last result, the joined text is either reported as empty or posted on
 * EventBus as a NavigateUrlEvent, after which the dialog closes. StartListeningClickListener
 * clears the map before each session.
 */
package app.webshell.browser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import app.webshell.browser.util.AppLogger;
import app.webshell.browser.util.AppEvent;
import app.webshell.browser.util.IatResultParser;
import app.webshell.browser.util.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别监听器
 */

class IatRecognizerListener implements RecognizerListener {
    final IatDialog iatDialog;

    IatRecognizerListener(IatDialog iatDialog) {

        this.iatDialog = iatDialog;
    }

    @Override
    public void onBeginOfSpeech() {
        AppLogger.log("speechdev", "开始说话");
    }

    @Override
    public void onError(SpeechError error) {
        // Error 14002 gets an extra hint only while translation is on. Both branches hide the wave
        // and show ll_open so the user can try again.
        if (iatDialog.mTranslateEnable && error.getErrorCode() == 14002) {
            iatDialog.tv_des.setText(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            iatDialog.waveLineView.stopAnim();
            iatDialog.waveLineView.setVisibility(View.GONE);
            iatDialog.ll_open.setVisibility(View.VISIBLE);
        } else {
            iatDialog.tv_des.setText(error.getPlainDescription(true));
            iatDialog.waveLineView.stopAnim();
            iatDialog.waveLineView.setVisibility(View.GONE);
            iatDialog.ll_open.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEndOfSpeech() {
        AppLogger.log("speechdev", "结束说话");
    }


    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        AppLogger.log("123", results.getResultString());

        // Extracts this fragment's text; the same raw string is parsed again below for its sn.
        String text = IatResultParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If parsing fails, sn stays null and is still used as the key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A fragment whose sn is already stored replaces the earlier text instead of adding to it.
        iatDialog.mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Rebuilds the full text from every stored fragment on each callback, so the view shows
        // the whole utterance so far.
        for (String key : iatDialog.mIatResults.keySet()) {
            resultBuffer.append(iatDialog.mIatResults.get(key));
        }

        iatDialog.tv_des.setText(resultBuffer.toString());

        if (isLast) {
            // An empty final result counts as nothing heard and leaves the dialog open for a
            // retry.
            if (TextUtils.isEmpty(resultBuffer.toString())) {
                iatDialog.tv_des.setText("没有检测到，请重试");
                iatDialog.waveLineView.stopAnim();
                iatDialog.waveLineView.setVisibility(View.GONE);
                iatDialog.ll_open.setVisibility(View.VISIBLE);
            } else {
                // The recognized text becomes navigation data, and the dialog closes only on this
                // path.
                AppEvent appEvent=new AppEvent(EventType.NavigateUrlEvent);
                appEvent.setData(resultBuffer.toString());
                EventBus.sendEvent(appEvent);

                iatDialog.dialog.dismiss();
            }


        }
    }

    /**
     * 音量变化
     */
    @Override
    public void onVolumeChanged(int volume, byte[] data) {

        // Scales the reported volume for the wave view; for example, volume 3 becomes 60.
        iatDialog.waveLineView.setVolume(volume * 20);

    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
