/*
 * The launcher: a splash with the law agreement, then MainActivity once permissions are answered.
 */
package app.webshell.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

public class SplashActivity extends Activity {
    View iv_Law;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the splash off, MainActivity starts at once and onCreate returns before
        // setContentView, so no splash view or listener is set up.
        if (!AppConfig.showSplash) {
            startMain();
            return;
        }
        setContentView(R.layout.activity_splash);
        iv_Law = findViewById(R.id.iv_Law);
        ((CheckBox) findViewById(R.id.cb_law)).setOnCheckedChangeListener(new SplashLawCheckListener(this));
        findViewById(R.id.btn_agree).setOnClickListener(new SplashLawAgreeClickListener(this, false));
    }

    void jumpWithPermission() {
        requestPermissions(MainActivity.PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant results are not read here; MainActivity starts whatever the user answered.
        startMain();
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash, so back in MainActivity does not return to it.
        finish();
    }
}
