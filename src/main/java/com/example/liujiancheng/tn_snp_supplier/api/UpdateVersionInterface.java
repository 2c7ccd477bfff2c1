/*
 * Declares one Retrofit form POST to getVerisionCode that sends the user field and returns an
 * RxJava 1 Observable of ApplyDetailedBean.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UpdateVersionInterface {

    //获取版本号
    @FormUrlEncoded
    @POST("getVerisionCode")
    Observable<ApplyDetailedBean> appGetVersionCodeListInfo (@Field("user") String user);

}
