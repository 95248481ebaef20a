/*
 * The speech dialog: recognized text, a wave while listening and a retry area.
 */
package app.webshell.browser;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.LinkedHashMap;

import jaygoo.widget.wlv.WaveLineView;

class IatDialog {
    final Context context;
    final Dialog dialog;
    final TextView tv_des;
    final WaveLineView waveLineView;
    final View ll_open;
    /**
     * LinkedHashMap keeps entries in insertion order, so iterating it returns results in the order
     * they were stored.
     */
    final LinkedHashMap<String, String> mIatResults = new LinkedHashMap<>();
    boolean mTranslateEnable;
    int ret;
    final SpeechRecognizer mIat;
    /**
     * The listener receives this dialog, and through it the dialog's views and result map.
     */
    final RecognizerListener mRecognizerListener = new IatRecognizerListener(this);

    IatDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_iat);
        tv_des = dialog.findViewById(R.id.tv_des);
        waveLineView = dialog.findViewById(R.id.waveLineView);
        ll_open = dialog.findViewById(R.id.ll_open);
        // The open button's listener receives this dialog, so a user tap and the performClick in
        // showIatDialog start listening the same way.
        dialog.findViewById(R.id.btn_open).setOnClickListener(new StartListeningClickListener(this));
        mIat = SpeechRecognizer.createRecognizer(context, new IflyInitListener(this));
    }

    void setParam() {
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // Results are requested as JSON, the form IatResultParser reads.
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
    }

    void showIatDialog() {
        dialog.show();
        // Showing the dialog and then clicking btn_open in code starts listening as soon as the
        // dialog appears, without waiting for a tap.
        dialog.findViewById(R.id.btn_open).performClick();
    }
}
