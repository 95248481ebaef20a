/*
 * Tests voice search: the voice button and a confirming press lead to a listening dialog, whose
 * recognizer listener the tests call directly with made-up results and errors. They then check the
 * loaded search URL, the status text and which views are shown. A last test checks that the result
 * parser joins word fragments and returns an empty string for malformed input.
 */
package app.webshell.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import app.webshell.browser.util.IatResultParser;

public class VoiceSearchTest extends AppTest {
    /**
     * Builds a result JSON from a sequence number and a word list; result(1, "") gives
     * {"sn":1,"ws":[]}, a result with no words.
     */
    static RecognizerResult result(int sn, String words) {
        return new RecognizerResult("{\"sn\":" + sn + ",\"ws\":[" + words + "]}");
    }

    @Test
    public void voiceButtonSearchesTheRecognizedText() throws Exception {
        MainActivity main = browse();
        main.findViewById(R.id.btn_voice).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        View retry = ShadowDialog.getLatestDialog().findViewById(R.id.btn_open);
        // The test holds no IatDialog itself, so it takes it from the click listener on the latest
        // dialog's button.
        IatDialog iat = ((StartListeningClickListener) shadowOf(retry).getOnClickListener()).iatDialog;
        assertTrue(iat.dialog.isShowing());
        assertEquals("正在倾听", iat.tv_des.getText().toString());

        iat.mRecognizerListener.onResult(result(1, "{\"cw\":[{\"w\":\"天气\"}]}"), false);
        // Only this second fragment is flagged last, and the search is expected to use both
        // fragments joined.
        iat.mRecognizerListener.onResult(result(2, "{\"cw\":[{\"w\":\"预报\"}]}"), true);
        assertEquals(AppConfig.searchUrlPrefix + URLEncoder.encode("天气预报", "UTF-8"), page(main.mWebView).getLastLoadedUrl());
        assertFalse(iat.dialog.isShowing());
    }

    @Test
    public void nothingHeardOrAnErrorOffersARetry() {
        IatDialog iat = new IatDialog(browse());
        iat.showIatDialog();
        // A last result with an empty word list is expected to show the retry text and button.
        iat.mRecognizerListener.onResult(result(1, ""), true);
        assertEquals("没有检测到，请重试", iat.tv_des.getText().toString());
        assertEquals(View.VISIBLE, iat.ll_open.getVisibility());
        assertTrue(iat.dialog.isShowing());

        iat.ll_open.findViewById(R.id.btn_open).performClick();
        assertEquals(View.VISIBLE, iat.waveLineView.getVisibility());
        // After an error, the description should lead the status text, the waveform should be
        // hidden and retry shown again.
        iat.mRecognizerListener.onError(new SpeechError(10118, "您好像没有说话哦"));
        assertTrue(iat.tv_des.getText().toString().startsWith("您好像没有说话哦"));
        assertEquals(View.GONE, iat.waveLineView.getVisibility());
        assertEquals(View.VISIBLE, iat.ll_open.getVisibility());
    }

    @Test
    public void parserJoinsWordsAndRejectsBrokenJson() {
        assertEquals("天气预报", IatResultParser.parseIatResult(result(1, "{\"cw\":[{\"w\":\"天气\"}]},{\"cw\":[{\"w\":\"预报\"}]}").getResultString()));
        assertEquals("", IatResultParser.parseIatResult("not json"));
    }
}
