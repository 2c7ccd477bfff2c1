/*
 * Declares the write-side calls of the supplier client as a Retrofit service. These cover creating
 * and cancelling delivery plans; building, auditing, updating and cancelling delivery orders;
 * scanner put-away; available-quantity calculation; scene attestation; inventory removal; and the
 * inspection steps. There are also multipart uploads of files and video. Every method posts to a
 * relative path and returns an RxJava 1 Observable of ApplyDetailedBean, so all these operations
 * report their outcome through one response type.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UpLoadInterface {

    //批量上传申请
    @FormUrlEncoded
    @POST("deliveryPlansAdd")
    Observable<ApplyDetailedBean> applyUploadListInfo (@Field("user") String user ,@Field("purVouchNo") String purVouchNo,
                                                       @Field("vouchItemNo") String vouchItemNo,
                                                       @Field("firstDeliveryDate") String firstDeliveryDate ,
                                                       @Field("firstDeliveryCount") String firstDeliveryCount,
                                                       @Field("secondDeliveryDate") String secondDeliveryDate,
                                                       @Field("secondDeliveryCount") String secondDeliveryCount ,
                                                       @Field("thirdDeliveryDate") String thirdDeliveryDate ,
                                                       @Field("thirdDeliveryCount") String thirdDeliveryCount);

    //删除上传申请
    @FormUrlEncoded
    @POST("cancelDeliveryPlans")
    Observable<ApplyDetailedBean> applyCancelDeliveryPlansListInfo (@Field("ids") String ids);

    //批量生成发货单
    @FormUrlEncoded
    @POST("buildDelivery")
    Observable<ApplyDetailedBean> applyBuildDeliveryListInfo (@Field("user") String user , @Field("ids") String ids,@Field("deliveryDate") String deliveryDate);

    // 审核发货单
    @FormUrlEncoded
    @POST("auditDelivery")
    Observable<ApplyDetailedBean> applyAudioDeliveryListInfo (@Field("ids") String ids);

    //删除发货单
    @FormUrlEncoded
    @POST("cancelDeliveryOrder")
    Observable<ApplyDetailedBean> applyUpLoadCancelListInfo (@Field("delivOrderNo") String delivOrderNo);

    // 修改发货单
    @FormUrlEncoded
    @POST("updateDelivery")
    Observable<ApplyDetailedBean> applyUpDateDeliveryListInfo (@Field("ids") String ids ,@Field("delivOrderNo") String delivOrderNo);

    //扫枪上传
    @FormUrlEncoded
    @POST("putStorage")
    Observable<ApplyDetailedBean> applyScanningUpLoadInfo(@Field("user") String user , @Field("item") String item);

    //计算可用数量
    @FormUrlEncoded
    @POST("calAvailableQuantity")
    Observable<ApplyDetailedBean> applyCalAvailableQuantityInfo(@Field("user") String user , @Field("attr2") String attr2, @Field("attr1") String attr1, @Field("attr11") String attr11);

    //Scene认证
    @FormUrlEncoded
    @POST("SceneAttestSingle")
    Observable<ApplyDetailedBean> SceneAttestSingle(@Field("attr3") String attr3 , @Field("user") String user,@Field("supWarp") String supWarp ,@Field("supWeft") String supWeft);

    //删除库存明细
    @FormUrlEncoded
    @POST("removeInventory")
    Observable<ApplyDetailedBean> removeInventory(@Field("ids") String ids);

    //createInspection
    @FormUrlEncoded
    @POST("createInspection")
    Observable<ApplyDetailedBean> createInspection(@Field("user") String user, @Field("ids") String ids);

    //inspectionBatchDecision
    @FormUrlEncoded
    @POST("inspectionBatchDecision")
    Observable<ApplyDetailedBean> inspectionBatchDecision(@Field("user") String user, @Field("inspectionBatch") String inspectionBatch,@Field("inspectionId") String inspectionId, @Field("decision") String decision, @Field("judgment") String judgment);


    //inspectionBatchSubmit
    @FormUrlEncoded
    @POST("inspectionBatchSubmit")
    Observable<ApplyDetailedBean> inspectionBatchSubmit (@Field("inspectionBatch") String inspectionBatch ,@Field("qualityInspectionResults") String qualityInspectionResults,
                                                                 @Field("usingDecision") String usingDecision, @Field("checkNum") String checkNum, @Field("failNum") String failNum);

    @Multipart
    @POST("SceneAttestUpFile")
    Observable<ApplyDetailedBean> SceneAttestUpFile (@Part("user") String user ,@Part("rowId") String rowId, @Part("checkType") String checkType , @Part MultipartBody.Part file);


    /**
     * Same part layout as SceneAttestUpFile, but posted to SceneAttestUpVideo, with the video as
     * the unnamed MultipartBody.Part.
     */
    @Multipart
    @POST("SceneAttestUpVideo")
    Observable<ApplyDetailedBean> SceneAttestUpVideo (@Part("user") String user ,@Part("rowId") String rowId, @Part("checkType") String checkType , @Part MultipartBody.Part video);




    /**
     * Takes only the batch and one file part.
     */
    @Multipart
    @POST("inspectionFileUpload")
    Observable<ApplyDetailedBean> inspectionFileUpload (@Part("inspectionBatch") String inspectionBatch , @Part MultipartBody.Part file);




}
