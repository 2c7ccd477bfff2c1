/*
 * Declares the invoice and settlement calls of the supplier client as a Retrofit service: paged
 * invoice search, bill detail lookup, invoice removal, settlement confirmation, a submission check
 * and invoice submission. Every method sends an Accept: application/json header. Each returns an
 * RxJava 1 Observable of BaseResponse wrapping the payload, which is either a typed record or a
 * plain String.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.BaseResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.TicketAllRec;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Search is paged by the int page and pageSize fields; as primitives they are always sent, while a
 * null billNo or null date bound is dropped from the form. addInvoice is the only method that is
 * not form-encoded: the RequestBody built by the caller is sent as it is, with its own content
 * type.
 */
public interface TicketInterface {

    //供应商发票搜索
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("querySupplierBillMange")
    Observable<BaseResponse<TicketAllRec>> querySupplierBillMange(@Field("user") String user ,@Field("page") int page ,
                                                                  @Field("pageSize") int pageSize,@Field("billNo") String billNo ,@Field("startDate") String startDate ,@Field("endDate") String endDate);

    //发票跟随物料单附件查询
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("queryBillDetails")
    Observable<BaseResponse<DebitInvoiceResponse>> queryBillDetails(@Field("user") String user ,@Field("billNo") String billNo ,@Field("serchVal") String serchVal);

    //发票删除
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("removeInvoice")
    Observable<BaseResponse<String>> removeInvoice(@Field("user") String user, @Field("billNo") String billNo , @Field("invoiceCode") String invoiceCode , @Field("taxCode") String taxCode ,@Field("fileName") String fileName);

    //确认结算
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("confirmSettlement")
    Observable<BaseResponse<String>> confirmSettlement( @Field("user") String user, @Field("billNo") String billNo);


    //发票提交校验
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("submitExam")
     Observable<BaseResponse<String>> submitExam(@Field("user") String user, @Field("billNo") String billNo);


    //发票提交
    @POST("addInvoice")
    @Headers("Accept: application/json")
    Observable<BaseResponse<String>> addInvoice(@Body RequestBody  param);





}
