// Stand-in for the video SDK's alert helper (see SdkEntry): an AlertDialog, not yet shown.
package com.rd.veuisdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SysAlertDialog {
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String negative, DialogInterface.OnClickListener onNegative,
                                              String positive, DialogInterface.OnClickListener onPositive) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, onNegative)
                .setPositiveButton(positive, onPositive)
                .create();
    }
}
