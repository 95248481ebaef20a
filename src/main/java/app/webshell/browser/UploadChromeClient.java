/*
 * mWebView's chrome client: keeps a file input's callback and offers to choose a file.
 */
package app.webshell.browser;

import android.app.AlertDialog;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

class UploadChromeClient extends WebChromeClient {
    final MainActivity mainActivity;

    UploadChromeClient(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        // The callback is stored before the dialog shows, because the answer comes later, from
        // onActivityResult or from the cancel path.
        this.mainActivity.uploadFile = uploadFile;
        // The choose button carries acceptType into the chooser intent; cancelling the dialog goes
        // to UploadCancelListener, which receives the activity that holds the stored callback.
        new AlertDialog.Builder(this.mainActivity).setTitle("上传文件")
                .setPositiveButton("选择文件", new ChooseFileClickListener(this.mainActivity, acceptType))
                .setNegativeButton("取消", new CancelClickListener())
                .setOnCancelListener(new UploadCancelListener(this.mainActivity)).show();
    }
}
