/*
 * Declares the read-side HTTP calls of the supplier client as a Retrofit service: login, delivery
 * order lists and details, history, pending items, notices, QR lookup, inventory locations, units
 * and inspection queries. Each method is a form-encoded POST to a path that Retrofit resolves
 * against the base URL of the instance that builds the service. Each returns an RxJava 1
 * Observable that runs the request when subscribed and emits the body converted to the named bean
 * type. Many endpoints share ApplyNoticeBean as their response type, so one bean shape serves most
 * list and detail results. No state is kept here, and no order between calls is enforced by this
 * interface.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyCountBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.InspectionListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.SupplierLoginBean;
import com.example.liujiancheng.tn_snp_supplier.bean.UnitListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.fieldListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QueryInterface {
    //供应商登录
    @FormUrlEncoded
    @POST("login")
    Observable<SupplierLoginBean> supplierGetLoginListInfo(@Field("user") String user ,@Field("pwd") String pwd,@Field("sign") String sign,@Field("clientid") String clientid);

    //发货单确认
    @FormUrlEncoded
    @POST("queryDeliveryConfirmList")
    Observable<ApplyNoticeBean> deliveryGetConfirmListInfo (@Field("user") String user , @Field("attr1") String attr1, @Field("attr2") String attr2, @Field("attr7") String attr7, @Field("attr11") String attr11);

    //发货单确认详细信息
    @FormUrlEncoded
    @POST("queryDeliveryConfirmDetail")
    Observable<ApplyNoticeBean> deliveryGetConfirmDetailListInfo (@Field("user") String user , @Field("attr1") String attr1, @Field("attr11") String attr11);

    //发货单审核
    @FormUrlEncoded
    @POST("queryDeliveryAuditList")
    Observable<ApplyNoticeBean> deliveryGetAudioListInfo (@Field("user") String user , @Field("attr1") String attr1, @Field("attr11") String attr11);

    //发货单明细
    @FormUrlEncoded
    @POST("queryDeliveryOrderDetail")
    Observable<ApplyNoticeBean> deliveryGetOrderDetailListInfo (@Field("user") String user , @Field("attr1") String attr1);

    //历史订单
    @FormUrlEncoded
    @POST("queryHistoryOrderList")
    Observable<ApplyNoticeBean> historyGetOrderDetailedListInfo (@Field("user") String user , @Field("attr1") String attr1, @Field("attr2") String attr2, @Field("attr7") String attr7, @Field("attr11") String attr11);

    //发货过程
    @FormUrlEncoded
    @POST("queryDeliveryRecordList")
    Observable<ApplyNoticeBean> historyOrderGetDetailedListInfo (@Field("user") String user , @Field("attr7") String attr7, @Field("attr9") String attr9);

    //queryDeliveryRecord2List
    @FormUrlEncoded
    @POST("queryDeliveryRecord2List")
    Observable<ApplyNoticeBean> queryDeliveryRecord2List (@Field("user") String user , @Field("attr7") String attr7, @Field("attr9") String attr9);

    //前置订单
    @FormUrlEncoded
    @POST("queryPreStorageList")
    Observable<ApplyNoticeBean> queryPreStorageList (@Field("user") String user , @Field("attr1") String attr1);

    //订单数量
    @FormUrlEncoded
    @POST("queryOrderCount")
    Observable<ApplyCountBean> applyQueryOrderCountListInfo (@Field("user") String user);

    //订单总览
    @FormUrlEncoded
    @POST("queryDeliveryOrderList")
    Observable<ApplyNoticeBean> deliveryGetNoteListInfo (@Field("user") String user , @Field("attr1") String attr1, @Field("attr8") String attr8);

    //公告列表
    @FormUrlEncoded
    @POST("noticeList")
    Observable<ApplyNoticeBean> applyGetNoticeListInfo (@Field("login") String login);

    //待处理单据
    @FormUrlEncoded
    @POST("queryUntreatedList")
    Observable<ApplyNoticeBean> applyGetPendTreatmentListInfo (@Field("user") String user , @Field("attr1") String attr1     , @Field("attr2") String attr2,@Field("attr7") String attr7,@Field("attr11") String attr11);


   //公告详情
    @FormUrlEncoded
    @POST("noticeDetail")
    Observable<ApplyNoticeBean> applyGetNoticeContentListInfo (@Field("rid") String rid);

    //扫枪获取详情
    @FormUrlEncoded
    @POST("queryDeliveryByQR")
    Observable<ScanningListBean> scanningCodeGetListInfo (@Field("qr") String qr);

    //queryFactoryInventory
    @FormUrlEncoded
    @POST("queryFactoryInventory")
    Observable<LocationListBean> queryLocationInfo (@Field("factoryId") String factoryId);

    //queryUnit
    @FormUrlEncoded
    @POST("queryUnit")
    Observable<UnitListBean> queryUnitInfo (@Field("er") String er);

    //场景认证检测
    @FormUrlEncoded
    @POST("SupplierSceneAttestPhone")
    Observable<fieldListBean> SupplierSceneAttestPhone(@Field("user") String user , @Field("attr1") String attr1);

    //queryInspectionByBatch
    @FormUrlEncoded
    @POST("queryInspectionByBatch")
    Observable<ProductListBean> queryInspectionByBatch(@Field("user") String user , @Field("inspectionBatch") String inspectionBatch);


    //  queryInventoryLocation
    @FormUrlEncoded
    @POST("queryInventoryLocation")
    Observable<inventoryLocationListBean> queryInventoryLocation(@Field("user") String user , @Field("attr7") String attr7);


//    queryAllInspection
    @FormUrlEncoded
    @POST("queryAllInspection")
    Observable<InspectionListBean> queryAllInspection(@Field("user") String user);

    //queryAllInspection2
    @FormUrlEncoded
    @POST("queryAllInspection2")
    Observable<InspectionListBean> queryAllInspection2(@Field("user") String user,@Field("inspectionBatch") String inspectionBatch);


}
