/*
 * Tracks activities in one static list and looks them up by fully qualified class name. The name
 * is taken from the text before "@" in Object.toString(). Other static helpers finish every
 * tracked activity, exit the process, find a fragment in a BaseActivity by id or tag, and read a
 * drawable id from R.drawable by field name. getInstance creates one lazily built instance, but
 * the activity list is static, so the static methods and the instance methods share it.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *单例模式  作用： 1.用于记录activity 所在的包名
 *并且提供获取activity 包名的方法
 *2.根据名称获取图片资源id
 */
public class ActivityManager {

    /**
     * Built on the first getInstance call and reused after that.
     */
    private static ActivityManager instance;
    private static  SharedPreferences sp;
    public static   void setSp(SharedPreferences sp) {
        ActivityManager.sp = sp;
    }
    private ActivityManager() {
    }

    public static ActivityManager getInstance(){
        if(instance==null){
            instance=new ActivityManager();
        }
        return instance;
    }

    /**
     * The copy-on-write list iterates over a snapshot, so remove() can delete entries during its
     * for-each loop without a ConcurrentModificationException.
     */
    private static   List<Activity> activityList =new CopyOnWriteArrayList<>();

    //获取activity 包名
    public static String getCurrentActivity(Context context){
        // For example, "com.x.MainActivity@1a2b" becomes "com.x.MainActivity". If the text has no
        // "@", indexOf returns -1 and substring throws.
        String currentActivity = context.toString();
        //结果包名+类@哈希  String  indexOf 返回字符串位置索引
        int i = currentActivity.indexOf("@");
        currentActivity= currentActivity.substring(0,i);
        return currentActivity;
    }
    public  static boolean isCurrentActiviy(Context context, Class<?> clazz) {
        String currentActivity = getCurrentActivity(context);
        // Matches the exact class name only, so an instance of a subclass does not count as clazz.
        return currentActivity.equals(clazz.getName());
    }

    public static void remove(Class<?> clazz) {
        // Removes every matching entry, not just the first one.
        for (Activity activity : activityList) {
            if (activity != null && getCurrentActivity(activity).equals(clazz.getName())) {
                activityList.remove(activity);
            }
        }
    }

    /**
     * Returns the earliest-added activity of that class, or null when none is tracked.
     */
    public  Activity getCurrentActivity(Class<?> clazz) {
        for (Activity activity : activityList) {
            if (activity!= null && getCurrentActivity(activity).equals(clazz.getName())) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Appends with no duplicate check, so adding the same activity twice lists it twice.
     */
    public void addActivity(Activity activity){
        activityList.add(activity);
    }

    public static void finish() {
        // Asks each activity to finish but leaves the list unchanged.
        for (Activity activity : activityList) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    //关闭所有activity并退出进程
    public static  void exit() {
        finish();
        // Ends the process with status 0 right after the finish requests are made.
        System.exit(0);
    }

    public static Fragment getFragment(Context cxt,int tagid){
        Fragment fragment=null;
        if(cxt==null){
            return null;
        }
        try {
            // If the context is not a BaseActivity, the cast throws. The exception is caught and
            // the method returns null, as it does when no fragment has this id.
            fragment=((BaseActivity)cxt).getSupportFragmentManager().findFragmentById(tagid);
        } catch (Exception e) {
        }
        return fragment;
    }
    public static Fragment getFragment(Context cxt,String tagid){
        Fragment fragment=null;
        if(cxt==null){
            return null;
        }
        try {
            fragment=((BaseActivity)cxt).getSupportFragmentManager().findFragmentByTag(tagid);
        } catch (Exception e) {
        }
        return fragment;
    }


    /**
     * Looks up a public static field of R.drawable by name, so "head" returns R.drawable.head. An
     * unknown name returns defaultIcon, and an access failure also leaves id at defaultIcon.
     */
    public static int getIdByName(String name,int defaultIcon){
        Class<R.drawable> cls = R.drawable.class;
        int id = defaultIcon;
        try {
            //获取字段
            Field field=cls.getField(name);
            //获取字段中的值
            id = field.getInt(new R.drawable());
        } catch (NoSuchFieldException nsfe) {
            return defaultIcon;
        } catch (IllegalAccessException iae) {
            iae.printStackTrace();
        }
        return id;
    }





}
