/*
 * Holds process-wide settings as mutable static fields that other classes read and may overwrite
 * at runtime. Numeric settings such as timeoutSeconds, retryCount and maxDownloadThreads are kept
 * as strings, so callers must parse them. A static initializer sets indexHtmlUrl when the class
 * first loads.
 */
package app.webshell.browser;

public class AppConfig {
    public static boolean isFullscreenVideo = false;
    public static boolean isDebugMode = false;
    public static boolean isSpeechEnabled = false;
    public static String zoomLevel = "0";
    public static boolean isAutoPlay = false;
    public static String clickCount = "0";
    public static String lastUrl = "";
    public static boolean isOfflineMode = false;
    public static String timeoutSeconds = "15";
    public static boolean allowFileAccess = true;
    /**
     * When non-empty, BrowserWebViewClient evaluates this script in every finished page.
     */
    public static String injectedScript = "";
    public static String maxDownloadThreads = "3";
    public static boolean isAdEnabled = false;
    public static String backgroundColor = "#FFFFFF";
    public static boolean isTestMode = false;
    public static boolean showDownloadHint = false;
    public static boolean allowZoom = true;
    public static boolean enableJavascript = true;
    public static String indexHtmlUrl = "";
    public static String userAgent = "";
    public static String retryCount = "0";
    /**
     * When true, the law-agree listeners proceed only if they were built with agreement given.
     */
    public static boolean requireLawAgreement = false;
    public static String versionUrl = "http://www.app-server.example/demo/GetVersion.aspx";
    public static boolean isPlaySound = false;
    public static boolean showSplash = true;
    public static String appTitle = "";
    public static String downloadDir = "";
    public static String uploadUrl = "http://www.app-server.example/api/upload_pic.aspx";
    public static boolean isNightMode = false;
    public static boolean isLocationEnabled = false;
    public static String statusCode = "0";
    /**
     * When false, every finished page gets a script that cancels the contextmenu event.
     */
    public static boolean allowContextMenu = true;
    public static String partnerId = "partner001";
    public static String homePageUrl = "";
    public static boolean isPermissionGranted = false;
    public static String lastCookie = "";
    public static boolean isRemoteConfigLoaded = false;
    public static String searchEngineUrl = "";
    /**
     * A comma-separated list of hosts. BrowserWebViewClient keeps matching hosts and their
     * subdomains in the WebView. An empty value keeps every loadable URL in the app.
     */
    public static String allowedDomains = "webapp.example";
    /**
     * Adds a redirect to the video's current source inside the fullscreen-change script that is
     * injected into pages.
     */
    public static boolean isVideoFullscreenSupported = false;
    public static String lastTitle = "";
    public static boolean isLaunchFromShortcut = false;
    public static boolean isInitialized = false;
    public static boolean isEnabled = true;
    public static String pinCode = "123456";
    public static boolean isAutoRotate = false;
    public static boolean isOptionEnabled = false;
    public static String searchUrlPrefix = "https://www.baidu.com/s?wd=";
    public static String lastVersionCode = "0";
    public static String errorCount = "0";
    public static String versionCode = "0";

    static{
        // Runs once at class load and replaces the empty default before any code can read the
        // field.
        AppConfig.indexHtmlUrl = "f"+"i"+"l"+"e"+":"+"/"+"/"+"/"+"a"+"n"+"d"+"r"+"o"+"i"+"d"+"_"+"a"+"s"+"s"+"e"+"t"+"/"+"i"+"n"+"d"+"e"+"x"+"."+"h"+"t"+"m"+"l";
    }
}
