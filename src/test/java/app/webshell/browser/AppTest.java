/*
 * The tests' shared set-up: AppConfig's defaults and a MainActivity showing the start page.
 */
package app.webshell.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import com.tencent.smtt.sdk.WebView;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One PERMISSION_GRANTED (0) for each entry of MainActivity.PERMISSIONS.
     */
    static final int[] GRANTED = {0, 0};

    /**
     * AppConfig's fields are static and the tests change them, so each test starts from these
     * values whatever an earlier test set.
     */
    @Before
    public void defaults() {
        AppConfig.showSplash = true;
        AppConfig.requireLawAgreement = false;
        AppConfig.isTestMode = false;
        AppConfig.allowedDomains = "webapp.example";
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as handler messages and posted runnables,
        // which otherwise wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void press(int button) {
        // Clicks a button of the newest AlertDialog, then idles so work its listener posts has run
        // before the caller checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    static ShadowWebView page(WebView view) {
        // The shadow applies to the platform WebView that the X5 view returns from getView.
        return shadowOf((android.webkit.WebView) view.getView());
    }

    /** MainActivity after the splash's agreement, showing the start page. */
    static MainActivity browse() {
        // The queued jump runs only once the looper is idled, so with the default showSplash the
        // start page is loaded on return.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }
}
