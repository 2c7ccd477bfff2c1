// Stand-in for the JPush Android SDK (not served by Maven; no push service here): only what this app calls, doing nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }
}
