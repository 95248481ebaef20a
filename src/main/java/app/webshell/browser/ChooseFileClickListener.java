/*
 * Dialog button handler that opens a chooser for a file of acceptType, any type when it is empty.
 */
package app.webshell.browser;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

class ChooseFileClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;
    final String acceptType;

    ChooseFileClickListener(MainActivity activity, String acceptType) {
        this.mainActivity = activity;
        this.acceptType = acceptType;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(this.acceptType) ? "*/*" : this.acceptType);
        this.mainActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1);
    }
}
