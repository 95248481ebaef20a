/*
 * Runs the page download path against a local HTTP server: the WebView's download listener starts
 * a DownloadTask whose worker sends a real HEAD request. A file response lands in the shadow
 * DownloadManager with no dialog, while an HTML response posts a dialog asking whether to download
 * anyway. Because the check runs on another thread, await polls for its effect and idles the main
 * looper in between, so runnables posted from the worker run.
 */
package app.webshell.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.webkit.DownloadListener;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

public class DownloadTest extends AppTest {
    /**
     * Polls up to 100 times at 50 ms, about five seconds, idling after each sleep, and fails if
     * done is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pageDownloadsAFileOrAsks() throws Exception {
        // Port 0 lets the system choose a free port, read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Paths ending in .zip get application/zip and any other path gets text/html, so one
            // server serves both cases; length -1 sends no body, which a HEAD check does not read.
            exchange.getResponseHeaders().add("Content-Type", exchange.getRequestURI().getPath().endsWith(".zip") ? "application/zip" : "text/html");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            MainActivity main = browse();
            ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
            DownloadListener listener = page(main.mWebView).getDownloadListener();
            listener.onDownloadStart(address + "/app.zip", "", "", "", 0);
            await(() -> downloads.getRequestCount() == 1);
            assertEquals(address + "/app.zip", shadowOf(downloads.getRequest(0)).getUri().toString());
            // A file is queued with no dialog shown.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            listener.onDownloadStart(address + "/page.html", "", "", "", 0);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            // Declining the dialog queues nothing more.
            press(AlertDialog.BUTTON_NEGATIVE);
            assertEquals(1, downloads.getRequestCount());
            listener.onDownloadStart(address + "/page.html", "", "", "", 0);
            // A repeat check posts a new dialog, told apart from the first by identity; accepting
            // it queues the page's URL as the second request.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != asked);
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(address + "/page.html", shadowOf(downloads.getRequest(1)).getUri().toString());
        } finally {
            // Stopped with no delay in finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
