// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/** A title, a message and ok/cancel buttons; a button closes it unless its listener returns true. */
public class MessageDialog extends BaseDialog {

    private AlertDialog dialog;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        // This stub builds a plain platform AlertDialog and reads only DialogSettings.cancelable,
        // unlike DialogV3, which draws the dialog in the style and theme chosen in DialogSettings.
        messageDialog.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .setCancelable(DialogSettings.cancelable)
                .show();
        messageDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> messageDialog.click(messageDialog.onOkButtonClickListener, v));
        messageDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> messageDialog.click(messageDialog.onCancelButtonClickListener, v));
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    private void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            dialog.dismiss();
        }
    }
}
