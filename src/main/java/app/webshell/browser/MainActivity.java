/*
 * The browsing screen: law agreement, X5 WebView and toolbar, links, downloads and uploads.
 */
package app.webshell.browser;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.webshell.browser.util.AppEvent;
import app.webshell.browser.util.AppLogger;
import app.webshell.browser.util.AppUtils;
import app.webshell.browser.util.EventBus;

/**
 * The listeners, clients and runnables built here receive this instance and reach back into its
 * package-private fields, so those fields are shared state across the package.
 */
public class MainActivity extends Activity {
    /**
     * Both permissions are asked for in one request; SplashActivity reuses this array.
     */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    final Context context = this;
    WebView mWebView;
    WebView webView;
    View frmWebsite;
    View iv_Law;
    View btnForward;
    Handler mHandler;
    Handler mTestHandler;
    /**
     * Read once, when the activity object is created, so AppConfig.isTestMode must be set before
     * the activity is built.
     */
    boolean mNeedTestPage = AppConfig.isTestMode;
    int mCurrentUrl;
    /**
     * The pending file input's callback, stored by UploadChromeClient and cleared in
     * onActivityResult after one answer.
     */
    ValueCallback<Uri> uploadFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both handler names refer to one MainMessageHandler; jump() sends it message 1, and the
        // permission result posts JumpRunnable on it.
        mHandler = mTestHandler = new MainMessageHandler(this);
        mWebView = findViewById(R.id.mWebView);
        webView = findViewById(R.id.webView);
        frmWebsite = findViewById(R.id.frmWebsite);
        iv_Law = findViewById(R.id.iv_Law);
        btnForward = findViewById(R.id.btn_forward);
        btnForward.setOnClickListener(new ForwardClickListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btn_voice).setOnClickListener(new VoiceSearchClickListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        // Registered here and unregistered in onDestroy, so the bus stops reaching this activity
        // once it is destroyed.
        EventBus.register(this);
        // With the splash on, the agreement panel is hidden and the jump starts at once; otherwise
        // the panel's link and buttons are wired and nothing loads until the user agrees.
        if (AppConfig.showSplash) {
            iv_Law.setVisibility(View.GONE);
            jump();
        } else {
            findViewById(R.id.tv_laws).setOnClickListener(new LawsClickListener(this));
            findViewById(R.id.btn_disagree).setOnClickListener(new UserAgreementClickListener(this));
            ((CheckBox) findViewById(R.id.cb_law)).setOnCheckedChangeListener(new MainLawCheckListener(this));
            // The agree listener starts with the box unchecked; MainLawCheckListener replaces it
            // with one holding the new state on each change.
            findViewById(R.id.btn_agree).setOnClickListener(new MainLawAgreeClickListener(this, false));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    void jumpWithPermission() {
        requestPermissions(PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starts true and ANDs in each result, so a single denial makes it false and an empty
        // result array leaves it true; the jump is posted whatever the answer.
        AppConfig.isPermissionGranted = true;
        for (int result : grantResults) {
            AppConfig.isPermissionGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        mHandler.post(new JumpRunnable(this));
    }

    void jump() {
        mHandler.sendEmptyMessage(1);
    }

    /**
     * JavaScript, the clients, the download listener and the java_obj bridge are all set before
     * loadUrl, so the first page already has them.
     */
    void init() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new BrowserWebViewClient(this));
        mWebView.setWebChromeClient(new UploadChromeClient(this));
        mWebView.setDownloadListener(new PageDownloadListener(this));
        mWebView.addJavascriptInterface(new VideoOrientationInterface(this), "java_obj");
        mWebView.loadUrl(AppConfig.indexHtmlUrl);
    }

    boolean urlCanLoad(String url) {
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://");
    }

    static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void startThirdpartyApp(String url) {
        try {
            // A link no installed app can handle throws ActivityNotFoundException, which becomes a
            // toast instead of a crash.
            openBrowser(context, url);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(context, "未找到可以打开此链接的应用");
        }
    }

    void changeGoForwardButton(WebView view) {
        // The button is enabled only while the given view has a forward entry.
        btnForward.setEnabled(view.canGoForward());
    }

    void exit() {
        new AlertDialog.Builder(this).setMessage("确定要退出吗？")
                .setPositiveButton("确定", new FinishDialogListener(this))
                .setNegativeButton("取消", new CancelClickListener()).show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the laws panel, then steps back in history, and asks to exit only when
        // neither applies.
        if (frmWebsite.getVisibility() == View.VISIBLE) {
            frmWebsite.setVisibility(View.GONE);
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            exit();
        }
    }

    // A HEAD response naming an attachment or typed other than text/html is a file: it is queued.
    boolean isDownloadUrl(Context context, String url) {
        try {
            // This opens a network connection, so it must run off the main thread.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            String disposition = connection.getHeaderField("Content-Disposition");
            String type = connection.getContentType();
            connection.disconnect();
            // For example, "application/zip" counts as a file and "text/html; charset=utf-8" does
            // not; a response with neither header gives false.
            if ((disposition != null && disposition.toLowerCase().contains("attachment"))
                    || (type != null && !type.toLowerCase().startsWith("text/html"))) {
                AppUtils.startDownload(url, context);
                return true;
            }
        } catch (IOException e) {
            AppLogger.log("download", e.toString());
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked; a chooser closed without a pick delivers
        // null data, so the page receives null, and clearing the field keeps a later result from
        // reaching this callback.
        if (uploadFile != null) {
            uploadFile.onReceiveValue(data == null ? null : data.getData());
            uploadFile = null;
        }
    }

    @Subscribe
    public void onEvent(AppEvent event) throws UnsupportedEncodingException {
        if (event.getType() == EventType.NavigateUrlEvent) {
            // The query is URL-encoded as UTF-8 before it is appended to the prefix, e.g. "a b"
            // becomes "a+b".
            mWebView.loadUrl(AppConfig.searchUrlPrefix + URLEncoder.encode(event.getData(), "UTF-8"));
        }
    }
}
