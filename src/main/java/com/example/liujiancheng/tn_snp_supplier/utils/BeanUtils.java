/*
 * Converts between objects, maps and org.json values using reflection. createInstance builds
 * target objects, including non-static inner classes. The copy methods walk the target class and
 * then its superclasses. They skip static and final fields, fields whose declaration text names
 * List, ArrayList, HashMap, Map or Set, and fields marked @Transient. Most exceptions are printed
 * and swallowed, so a caller can get a partly filled object or null. The String overload hands the
 * whole job to Gson.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.util.Log;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：javabean和java对象，json，map对象相互转换的一些工具方法
 */
public class BeanUtils {


    /**
     * 初始化一个BEAN对象实例
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T createInstance(Class<T> clazz){
        // Any of the caught exceptions makes the method return null instead of throwing.
        try {
            //如果是内部类，按照内部类处理
            if(clazz.toString().contains("$") && !Modifier.isStatic(clazz.getModifiers())){
                // "class a.b.Outer$Inner" becomes "a.b.Outer". The outer class is built with its
                // no-arg constructor and passed to the inner class's first declared constructor,
                // which must take only that instance. A static nested class needs no outer instance.
                Class<?> outerClass = Class.forName(clazz.toString().split("\\$")[0].substring("class ".length()));
                //获取构造器
                Constructor<T>[] constructors = (Constructor<T>[]) clazz.getDeclaredConstructors();
                // Making the constructor accessible allows a private inner-class constructor to be
                // used.
                constructors[0].setAccessible(true);
                return constructors[0].newInstance(outerClass.newInstance());
            }
            // Needs an accessible no-argument constructor. Without one, an exception is caught and
            // the method returns null.
            return  clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加强版 getDeclaredField 可以获取当前类及父类属性
     * @param clazz
     * @param field
     * @return
     */
    public static Field getDeclaredFieldIncludeSuper(Class clazz,String field){
        // Searches from the given class upward. For example, field "id" declared only in Base and
        // asked for on Child fails on Child, logs the miss, and is then found on Base. Null is
        // returned after Object's superclass, which is null.
        while(clazz!=null){
            try {
                return clazz.getDeclaredField(field);
            } catch (NoSuchFieldException e1) {
                Log.d("BeanUtils",field+"在"+clazz.toString()+"中不存在，查找父类");
                clazz=clazz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * 将一个bean的所有相同属性转换到另一个bean
     * @param obj 原始bean
     * @param clazz 目标bean的class
     * @return 新建的bean属性
     */
    public static <T> T transBeanToBean(Object obj,Class<T> clazz){
        try{
            //初始化一个目标bean对象实例
            T t = createInstance(clazz);
            // When the target cannot be built, the method returns null.
            if(t!=null){
                //目标bean的父类循环查找属性
                while(clazz!=null){
                    //以目标bean的每个属性为基准，去寻找原始bean属性相同的
                    for(Field trg:clazz.getDeclaredFields()){
                        //跳过常量和枚举
                        if(Modifier.isStatic(trg.getModifiers())||Modifier.isFinal(trg.getModifiers())){
                            continue;
                        }
                        //跳过 List ArrayList HashMap Map Set 结构
                        if(trg.toString().contains("java.util.List")||trg.toString().contains("java.util.ArrayList")||
                                trg.toString().contains("java.util.HashMap")||trg.toString().contains("java.util.Map")||
                                trg.toString().contains("java.util.Set")){
                            continue;
                        }
                        //跳过标记为@Transient 注解的属性
                        Transient anno_method = trg.getAnnotation(Transient.class);
                        Transient anno_field = trg.getAnnotation(Transient.class);
                        // Fields carrying @Transient keep the default value the target was built
                        // with.
                        if(anno_method!=null||anno_field!=null){
                            continue;
                        }
                        trg.setAccessible(true);
                        // For each target field, the source's class chain is searched from the
                        // source's own class upward, and the first same-named field wins.
                        Class<?> src = obj.getClass();
                        //子类未匹配继续往父类找
                        while(src!=null){
                            try{
                                Field src1 = src.getDeclaredField(trg.getName());
                                src1.setAccessible(true);
                                //匹配的情况下，赋予源属性的值
                                trg.set(t,src1.get(obj));
                                break;
                            }catch(SecurityException e){
                                e.printStackTrace();
                            } catch (NoSuchFieldException e) {
                                // If no class in the source chain has the name, src becomes null
                                // and the target field keeps its default.
                                src=src.getSuperclass();
                            }catch(IllegalAccessException e2){
                                src=src.getSuperclass();
                            } catch (IllegalArgumentException e1) {
                                src=src.getSuperclass();
                            }

                        }
                    }
                    //目标bean的父类循环查找属性
                    clazz=(Class<T>) clazz.getSuperclass();
                }
            }
            return t;
        }catch(SecurityException e){
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Javabean 转 Map
     * @param obj
     * @return
     */
    public static Map<String,Object>  transBeanToMap(Object obj) {
        // Keys are field names. Subclass fields are put first, so a same-named superclass field
        // overwrites them: Child.name "a" and Base.name "b" give "name" mapped to "b".
        Map<String,Object> map = new HashMap<>();
        // A null obj throws NullPointerException here.
        Class<?> clazz = obj.getClass();
        while(clazz!=null) {
            try {
                for(Field field:clazz.getDeclaredFields()){
                    //跳过常量和枚举
                    if(Modifier.isStatic(field.getModifiers())||Modifier.isFinal(field.getModifiers())){
                        continue;
                    }
                    //跳过 List ArrayList HashMap Map Set 结构
                    if(field.toString().contains("java.util.List")||field.toString().contains("java.util.ArrayList")||
                            field.toString().contains("java.util.HashMap")||field.toString().contains("java.util.Map")||
                            field.toString().contains("java.util.Set") ){
                        continue;
                    }
                    field.setAccessible(true);
                    map.put(field.getName(),field.get(obj));
                }
                //子类继续往父类拿值
                clazz= clazz.getSuperclass();
            }catch(SecurityException e){
                e.printStackTrace();
            }catch(IllegalAccessException e2){
                // An access failure drops the rest of the current class's fields and moves on to
                // its superclass.
                clazz= clazz.getSuperclass();
            }catch(IllegalArgumentException e1){
                clazz= clazz.getSuperclass();
            }
        }
        return map;
    }


    /**
     * JSONObject 转 Java Bean
     * @param obj
     * @param clazz 对象原型
     * @return
     */
    public static <T> T transJsonToBean(JSONObject obj,Class<T> clazz){

        // When the bean cannot be built, the method returns null.
        T bean = createInstance(clazz);
        if(bean!=null){
            while(clazz!=null){
                for(Field field:clazz.getDeclaredFields()){
                    //源属性为空则跳过
                    if(obj.isNull(field.getName())){
                        continue;
                    }
                    //跳过 List ArrayList HashMap Map Set 结构
                    if(field.toString().contains("java.util.List")||field.toString().contains("java.util.ArrayList")||
                            field.toString().contains("java.util.HashMap")||field.toString().contains("java.util.Map")||
                            field.toString().contains("java.util.Set") ){
                        continue;
                    }
                    //跳过常量和枚举
                    if(Modifier.isStatic(field.getModifiers())||Modifier.isFinal(field.getModifiers())){
                        continue;
                    }
                    //跳过标记为@Transient 注解的属性
                    Transient anno_method = field.getAnnotation(Transient.class);
                    Transient anno_field = field.getAnnotation(Transient.class);
                    if(anno_method!=null||anno_field!=null){
                        continue;
                    }
                    //给属性赋值
                    field.setAccessible(true);
                    try {
                        // obj.get returns JSON types such as Integer, Double, String, Boolean,
                        // JSONObject or JSONArray. For example, 9.5 into an int field throws
                        // IllegalArgumentException, which is printed, and the field stays 0. A
                        // nested JSONObject into a bean-typed field fails the same way.
                        field.set(bean,obj.get(field.getName()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        System.out.println("属性："+field.getName()+"，转换出错");
                        e.printStackTrace();
                    }

                }
                //子类继续寻找父类属性
                clazz=(Class<T>) clazz.getSuperclass();
            }

        }

        return bean;
    }

    /**
     * JsonArray 转 BeanList
     * @param array
     * @param clazz
     * @return
     */
    public static <T> List<T>  transJsonArrayToList(JSONArray array,Class<T> clazz){
        // A null or empty array gives an empty list.
        List<T> list = new ArrayList<T>();
        if(array!=null&&array.length()>0){
            for(int i =0;i<array.length();i++){
                try {
                    // An element that is not an object throws JSONException and is skipped. An
                    // element whose bean could not be built is added as null.
                    list.add(transJsonToBean(array.getJSONObject(i), clazz));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }
    /**
     * 由json字符串生成bean
     * @param jsonStr
     * @param clazz 对象类的 class
     * @return
     */
    public static <T> T  transJsonToBean(String jsonStr,Class<T> clazz){
        // Delegates entirely to Gson; none of the field rules coded in this class apply here.
        return new GsonBuilder().create().fromJson(jsonStr,clazz);
    }
}
