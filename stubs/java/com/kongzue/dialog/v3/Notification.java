// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.v3;

public class Notification {

    public enum Mode {FLOATING_WINDOW, TOAST}

    public static Mode mode = Mode.TOAST;
}
