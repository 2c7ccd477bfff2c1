// Stand-in for Kongzue DialogV3 (not served by Maven): only what this app calls.
package com.kongzue.dialog.util;

/** Global dialog settings; the dialogs read them when they are shown. */
public class DialogSettings {

    public enum STYLE {STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI}

    public enum THEME {LIGHT, DARK}

    public static boolean isUseBlur = false;
    public static boolean modalDialog = false;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.DARK;
    public static boolean cancelable = true;
    public static boolean cancelableTipDialog = false;
    public static boolean DEBUGMODE = true;
    public static boolean autoShowInputKeyboard = true;

    /** Nothing to prepare: the settings above are read by each dialog as it is shown. */
    public static void init() {
    }
}
