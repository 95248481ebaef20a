/*
 * Drives a MainActivity from browse() the way its WebView would: the test reads the client and
 * bridge registered on the shadow WebView and calls them directly. Link routing is checked through
 * the client's return value and the activity's next started intent. History, forward button and
 * exit are checked through the shadow's invocation counts. pageFinished replays the end of a load,
 * so whatever the client does then (injected script, the forward button's state, test-mode
 * loading) can be observed.
 */
package app.webshell.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

public class BrowseTest extends AppTest {
    static void pageFinished(MainActivity main) {
        // Calls the registered platform client with the start URL, as the WebView does when a page
        // finishes loading.
        page(main.mWebView).getWebViewClient().onPageFinished((WebView) main.mWebView.getView(), "https://webapp.example/");
    }

    @Test
    public void linksStayOrLeaveByHostAndScheme() {
        MainActivity main = browse();
        WebView view = (WebView) main.mWebView.getView();
        WebViewClient client = page(main.mWebView).getWebViewClient();
        // Host matching ignores case and accepts subdomains: "M.Webapp.example" stays in the view,
        // while "badwebapp.example", which only ends in the same letters, is opened outside with
        // its URL as the intent data.
        assertFalse(client.shouldOverrideUrlLoading(view, "HTTPS://M.Webapp.example/a"));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://badwebapp.example/"));
        assertEquals("https://badwebapp.example/", shadowOf(main).getNextStartedActivity().getDataString());
        // A non-web scheme leaves through an intent carrying the unchanged URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        assertEquals("tel:10086", shadowOf(main).getNextStartedActivity().getDataString());
        // A blank entry matches nothing, so with " ,other.example" even the start host leaves; an
        // empty list lets any web host stay.
        AppConfig.allowedDomains = " ,other.example";
        assertTrue(client.shouldOverrideUrlLoading(view, "https://webapp.example/"));
        AppConfig.allowedDomains = "";
        assertFalse(client.shouldOverrideUrlLoading(view, "http://any.example/"));
        assertTrue(main.urlCanLoad("file:///android_asset/index.html"));

        // startActivity now fails for intents no activity resolves, so the weixin: link reaches
        // the ActivityNotFoundException branch and its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/chat"));
        assertEquals("未找到可以打开此链接的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenVideoTurnsTheScreen() {
        MainActivity main = browse();
        pageFinished(main);
        ShadowWebView page = page(main.mWebView);
        // The finished page received script calling the bridge, and the object registered as
        // java_obj turns false into landscape and true into portrait.
        assertTrue(page.getLastEvaluatedJavascript().contains("window.java_obj.getSource"));
        VideoOrientationInterface javaObj = (VideoOrientationInterface) page.getJavascriptInterface("java_obj");
        javaObj.getSource(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        javaObj.getSource(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }

    @Test
    public void toolbarAndBackKey() {
        MainActivity main = browse();
        ShadowWebView page = page(main.mWebView);
        // With no history, back opens the exit dialog, and its negative button leaves the activity
        // running.
        main.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        // After two pushed entries back calls goBack once; the shadow then has a forward entry, so
        // the next finish enables forward, and after going forward it is disabled again.
        page.pushEntryToHistory("https://webapp.example/1");
        page.pushEntryToHistory("https://webapp.example/2");
        main.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        pageFinished(main);
        assertTrue(main.btnForward.isEnabled());
        main.btnForward.performClick();
        assertEquals(1, page.getGoForwardInvocations());
        pageFinished(main);
        assertFalse(main.btnForward.isEnabled());

        main.findViewById(R.id.btn_reload).performClick();
        assertEquals(1, page.getReloadInvocations());
        main.findViewById(R.id.btn_exit).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void testModeLoadsNumberedPages() {
        AppConfig.isTestMode = true;
        MainActivity main = browse();
        pageFinished(main);
        // Runs what the main looper has due within five seconds; test mode then has loaded the
        // first numbered page.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("file:///sdcard/outputHtml/html/0.html", page(main.mWebView).getLastLoadedUrl());
    }
}
