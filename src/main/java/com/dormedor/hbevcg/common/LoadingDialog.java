/*
 * A ProgressDialog whose factory turns off cancelling, so back presses leave it open and the code
 * that shows it must dismiss it.
 */
package com.dormedor.hbevcg.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog createDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }
}
