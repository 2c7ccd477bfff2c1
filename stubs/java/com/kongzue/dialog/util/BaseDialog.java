// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.util;

/** Common type of the dialogs, handed to button listeners. */
public abstract class BaseDialog {
}
