// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.v3;

import android.app.Dialog;

import com.kongzue.dialog.util.BaseDialog;

/** Holds the open wait dialog so that dismiss() can close it. */
public class TipDialog extends BaseDialog {

    static Dialog showing;

    /** Closes the open wait dialog, if any. */
    public static void dismiss() {
        if (showing != null) {
            showing.dismiss();
            showing = null;
        }
    }
}
