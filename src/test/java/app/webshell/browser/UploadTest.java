/*
 * Checks that a page's file input gets exactly one answer, whether the user picks a file or
 * cancels. openFileChooser is called directly with a list's add as the callback, so every answer
 * the page would receive is recorded in order.
 */
package app.webshell.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class UploadTest extends AppTest {
    @Test
    public void pickedFileOrCancelAnswersThePageOnce() {
        MainActivity main = browse();
        WebChromeClient chrome = page(main.mWebView).getWebChromeClient();
        List<Uri> answers = new ArrayList<>();
        chrome.openFileChooser(answers::add, "image/*", "");
        press(AlertDialog.BUTTON_POSITIVE);
        // The accept type reaches the GET_CONTENT intent wrapped in the chooser as EXTRA_INTENT; a
        // result carrying data hands that Uri to the page once.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        Uri picked = Uri.parse("content://files/1");
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(picked), answers);

        answers.clear();
        // With an empty accept type the dialog is cancelled, and idling runs its cancel listener;
        // the second onCancel call adds nothing, so the list holds a single answer.
        chrome.openFileChooser(answers::add, "", "");
        DialogInterface dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.cancel();
        idle();
        new UploadCancelListener(main).onCancel(dialog);
        assertEquals(List.of(Uri.parse("")), answers);
    }
}
