// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.DialogSettings;

/** A spinner with a message, shown until TipDialog.dismiss() is called. */
public class WaitDialog extends TipDialog {

    public static TipDialog show(AppCompatActivity context, String message) {
        dismiss();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        // Only cancelableTipDialog is read here, unlike DialogV3, which draws the wait dialog in
        // the configured style and tip theme.
        showing = new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(DialogSettings.cancelableTipDialog)
                .show();
        return new WaitDialog();
    }
}
