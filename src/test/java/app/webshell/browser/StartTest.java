/*
 * Follows both ways into the browsing screen. With the splash, the agreement is taken in
 * SplashActivity, and MainActivity is built from the intent it starts. Without it, SplashActivity
 * forwards at once, and MainActivity's own panel holds back the start page until the user agrees.
 * Each step checks a visible effect: a hidden view, a requested permission, the WebView's last URL
 * or the latest toast.
 */
package app.webshell.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {
    @Test
    public void splashAgreementLeadsToStartPage() {
        AppConfig.requireLawAgreement = true;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // With requireLawAgreement on, agreeing before the box is checked asks for no permission.
        splash.findViewById(R.id.btn_agree).performClick();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        ((CheckBox) splash.findViewById(R.id.cb_law)).setChecked(true);
        splash.findViewById(R.id.btn_agree).performClick();
        assertEquals(View.GONE, splash.iv_Law.getVisibility());
        // Answering the permissions finishes the splash; the MainActivity built from its intent
        // hides its own panel and, once idled, loads the index page.
        splash.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, GRANTED);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertEquals(View.GONE, main.iv_Law.getVisibility());
        assertEquals(AppConfig.indexHtmlUrl, page(main.mWebView).getLastLoadedUrl());
    }

    @Test
    public void mainScreenAgreementWithoutSplash() {
        AppConfig.showSplash = false;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // With showSplash off, the splash starts MainActivity without showing anything, and the
        // main screen loads no page before agreement.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = browse();
        assertNull(page(main.mWebView).getLastLoadedUrl());

        // The laws link shows frmWebsite with the laws page in the second WebView, and back closes
        // that panel first.
        main.findViewById(R.id.tv_laws).performClick();
        assertEquals(View.VISIBLE, main.frmWebsite.getVisibility());
        assertEquals("file:///android_asset/replaceflag_laws.htm", page(main.webView).getLastLoadedUrl());
        main.onBackPressed();
        assertEquals(View.GONE, main.frmWebsite.getVisibility());

        main.findViewById(R.id.btn_disagree).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("《用户服务条款》"));

        // The box is left unchecked with requireLawAgreement off; agreeing hides the panel and
        // asks for permissions, and GRANTED answers set isPermissionGranted and load the index
        // page after idling.
        main.findViewById(R.id.btn_agree).performClick();
        assertEquals(View.GONE, main.iv_Law.getVisibility());
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        main.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, GRANTED);
        idle();
        assertTrue(AppConfig.isPermissionGranted);
        assertEquals(AppConfig.indexHtmlUrl, page(main.mWebView).getLastLoadedUrl());
    }
}
