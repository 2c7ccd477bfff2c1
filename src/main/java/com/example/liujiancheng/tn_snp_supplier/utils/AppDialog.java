/*
 * Sets the global static options of the kongzue dialog library, such as blur off, iOS style, light
 * themes, cancelable dialogs and floating-window notifications. It then calls
 * DialogSettings.init() after all the fields are assigned.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.Notification;

public class AppDialog {

    /**
     * 设置相关的参数
     * @param context
     */
    public static void initDialogSettings(Context context,boolean isFitDark){
        DialogSettings.isUseBlur = false; //是否使用模糊对话框
        DialogSettings.modalDialog=false;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS; //设置对话框样式
        DialogSettings.theme= DialogSettings.THEME.LIGHT; //设置通知对话框样式（默认为白色，可以设置为DARK灰色）
        DialogSettings.tipTheme= DialogSettings.THEME.LIGHT; //设置操作对话框样式（默认为白色，可以设置为DARK灰色）

        DialogSettings.cancelable = true;
        DialogSettings.cancelableTipDialog = false;
        // The isFitDark argument only controls the library's debug-mode flag here.
        DialogSettings.DEBUGMODE = isFitDark;
        DialogSettings.autoShowInputKeyboard = true;
        Notification.mode = Notification.Mode.FLOATING_WINDOW;
        DialogSettings.init(); //创建完别忘记！
    }
}
