/*
 * Collects shared constants: a base URL for mobile requests, key names for requests, preferences
 * and Intent extras, and fixed text and flag values. In the activities shown, USER names the
 * stored login user, MSG carries a screen title between activities, and EMPTY serves both as the
 * preference default and as an unfiltered query.
 */
package com.example.liujiancheng.tn_snp_supplier.consts;

public class TnSapConst {
    public static final String HTTPS = "https://www.supplier.example/action/mobile/";
    public static final String TNSAP2017 = "YOUR_SIGN_SECRET";
    public static final String SIGN = "sign";
    public static final String KEY = "login";
    public static final String RID = "rid";
    public static final String CLIENTID = "clientid";
    /**
     * Preference key read with EMPTY as default, so a missing entry sends an empty user to the
     * list queries.
     */
    public static final String USER = "user";
    public static final String PWD = "pwd";
    public static final String PERMISSION = "permission";
    public static final String EMPTY = "";
    public static final String QRSCAN= "QRSCAN";
    public static final String DELIVORDERNO = "delivOrderNo";
    public static final String VOUCHITEMNO = "vouchItemNo";
    public static final String PURVOUCHNO = "purVouchNo";
    public static final String COMMON_UA_STR = " Android Client/2.1 (dev@supplier.example)";
    public static final String MODENUM = "忽略消息";
    public static final String ZERO = "0";
    public static final String ONE = "1";
    public static final String MSG = "msg";
    public static final String GONGYINGSHANG = "供应商";
    public static final String MESSAGE_TWO = "message";
    public static final String D4D = "D";


    /**
     * bugly appId
     */
    public static String appId_bugly = "YOUR_BUGLY_APP_ID";

    /**
     * 推送广播 设备标示
     */
    public static final int PUSHE_DEVICE = 111;
    /**
     * 推送广播 无效数据提示
     */
    public static final int PUSHE_ERRORMESG = 112;
}
