/*
 * Decides where links open and post-processes each finished page for MainActivity's Tencent
 * WebView. URLs that urlCanLoad rejects go to startThirdpartyApp. Accepted URLs stay in the
 * WebView only when allowedDomains is empty or the host matches an entry; otherwise they open in
 * an external browser. After each page finishes, it schedules the test-page message, updates the
 * forward button and injects the configured scripts.
 */
package app.webshell.browser;

import android.net.Uri;
import android.os.Build;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class BrowserWebViewClient extends WebViewClient {
    final MainActivity mainActivity;

    BrowserWebViewClient(MainActivity activity) {
        this.mainActivity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself; returning true means the URL was
        // handled elsewhere.
        if (this.mainActivity.urlCanLoad(url.toLowerCase())) {
            if (AppConfig.allowedDomains.equals("")) {
                return false;
            }
            boolean containsDomain = false;
            // A URL with no host matches nothing, so it goes to the external browser.
            String host = Uri.parse(url).getHost();
            if (host != null) {
                host = host.toLowerCase();
                for (String domain : AppConfig.allowedDomains.split(",")) {
                    if (hostMatches(host, domain)) {
                        containsDomain=true;
                        break;
                    }
                }
            }
            if (containsDomain) {
                return false;
            }


            MainActivity.openBrowser(this.mainActivity.context, url);
            return true;
        }
        this.mainActivity.startThirdpartyApp(url);
        return true;
    }

    /**
     * Entries are trimmed and lowercased. For example, webapp.example matches webapp.example and
     * m.webapp.example but not badwebapp.example. Blank entries never match.
     */
    private static boolean hostMatches(String host, String domain) {
        String d = domain.trim().toLowerCase();
        if (d.length() == 0) {
            return false;
        }
        return host.equals(d) || host.endsWith("." + d);
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Posts what 0 to mTestHandler five seconds after every page finishes, which drives the
        // test-page sequence.
        this.mainActivity.mTestHandler.sendEmptyMessageDelayed(0, 5000);

        // Calls changeGoForwardButton only from Jelly Bean up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.mainActivity.changeGoForwardButton(view);
        }

        if (!"".equals(AppConfig.injectedScript)) {
            this.mainActivity.mWebView.evaluateJavascript(AppConfig.injectedScript, null);
        }
        if (!AppConfig.allowContextMenu) {
            this.mainActivity.mWebView.evaluateJavascript("window.addEventListener('contextmenu', function(e){ \n    e.preventDefault(); \n});", null);
        }
        // Adds fullscreen-change listeners to every video element. They report to
        // window.java_obj.getSource whether the video is portrait or square. The redirect line is
        // included only when isVideoFullscreenSupported is set.
        this.mainActivity.mWebView.evaluateJavascript("var videos=document.getElementsByTagName('video');\nfor(i=0;i<videos.length;i++)\n{\nvideos[i].addEventListener('webkitfullscreenchange', function(e) {\n" + (AppConfig.isVideoFullscreenSupported ? "        location.href=event.srcElement.currentSrc;\n" : "") + "        window.java_obj.getSource(event.srcElement.videoWidth<=event.srcElement.videoHeight);});\n}", null);
    }
}
