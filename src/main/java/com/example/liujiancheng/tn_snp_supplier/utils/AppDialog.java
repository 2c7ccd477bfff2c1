package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;

import c.f.a.b.i_2;
import c.f.a.c.o;

public class AppDialog {

    /**
     * 设置相关的参数
     * @param context
     */
    public static void initDialogSettings(Context context,boolean isFitDark){
        i_2.a = false; //是否使用模糊对话框
        i_2.b=false;
        i_2.c_4 = i_2.a_2.STYLE_IOS; //设置对话框样式
        i_2.d= i_2.b_2.LIGHT; //设置通知对话框样式（默认为白色，可以设置为DARK灰色）
        i_2.e= i_2.b_2.LIGHT; //设置操作对话框样式（默认为白色，可以设置为DARK灰色）

        i_2.m = true;
        i_2.n = false;
        // isFitDark is the only setting taken from the caller; every other value is fixed here.
        i_2.o = isFitDark;
        i_2.w = true;
        o.a = o.a_2.FLOATING_WINDOW;
        i_2.a(); //创建完别忘记！
    }
}
