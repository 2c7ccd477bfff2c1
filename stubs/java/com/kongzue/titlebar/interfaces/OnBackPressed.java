// Stand-in for Kongzue TitleBar (not served by Maven): only what this app calls.
package com.kongzue.titlebar.interfaces;

import android.view.View;

public interface OnBackPressed {
    void onBackPressed(View v);
}
