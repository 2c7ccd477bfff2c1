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

import i.c.c_2;
import i.c.e_2;
import i.c.n;

import rx.Observable;

/**
 * The Java method names do not follow the quoted endpoint names (deliveryGetAudioListInfo goes to
 * queryDeliveryAuditList), so search by the quoted string. historyGetOrderDetailedListInfo and
 * historyOrderGetDetailedListInfo differ only in word order but reach different endpoints with
 * different parameters. Twelve methods share ApplyNoticeBean as their result type, so a change to
 * that bean touches all of them. Every value, including dates and counts, is passed as a String,
 * so callers format them first. The attr1, attr2, attr7, attr9 and attr11 keys recur across
 * methods with no shared meaning shown here. noticeList is keyed "login" rather than "user", and
 * noticeDetail, queryDeliveryByQR, queryFactoryInventory and queryUnit take no user at all.
 * queryAllInspection2 adds only inspectionBatch to queryAllInspection.
 */
public interface QueryInterface {
    //供应商登录
    @e_2
    @n("login")
    Observable<SupplierLoginBean> supplierGetLoginListInfo(@c_2("user") String user ,@c_2("pwd") String pwd,@c_2("sign") String sign,@c_2("clientid") String clientid);

    //发货单确认
    @e_2
    @n("queryDeliveryConfirmList")
    Observable<ApplyNoticeBean> deliveryGetConfirmListInfo (@c_2("user") String user , @c_2("attr1") String attr1, @c_2("attr2") String attr2, @c_2("attr7") String attr7, @c_2("attr11") String attr11);

    //发货单确认详细信息
    @e_2
    @n("queryDeliveryConfirmDetail")
    Observable<ApplyNoticeBean> deliveryGetConfirmDetailListInfo (@c_2("user") String user , @c_2("attr1") String attr1, @c_2("attr11") String attr11);

    //发货单审核
    @e_2
    @n("queryDeliveryAuditList")
    Observable<ApplyNoticeBean> deliveryGetAudioListInfo (@c_2("user") String user , @c_2("attr1") String attr1, @c_2("attr11") String attr11);

    //发货单明细
    @e_2
    @n("queryDeliveryOrderDetail")
    Observable<ApplyNoticeBean> deliveryGetOrderDetailListInfo (@c_2("user") String user , @c_2("attr1") String attr1);

    //历史订单
    @e_2
    @n("queryHistoryOrderList")
    Observable<ApplyNoticeBean> historyGetOrderDetailedListInfo (@c_2("user") String user , @c_2("attr1") String attr1, @c_2("attr2") String attr2, @c_2("attr7") String attr7, @c_2("attr11") String attr11);

    //发货过程
    @e_2
    @n("queryDeliveryRecordList")
    Observable<ApplyNoticeBean> historyOrderGetDetailedListInfo (@c_2("user") String user , @c_2("attr7") String attr7, @c_2("attr9") String attr9);

    //queryDeliveryRecord2List
    @e_2
    @n("queryDeliveryRecord2List")
    Observable<ApplyNoticeBean> queryDeliveryRecord2List (@c_2("user") String user , @c_2("attr7") String attr7, @c_2("attr9") String attr9);

    //前置订单
    @e_2
    @n("queryPreStorageList")
    Observable<ApplyNoticeBean> queryPreStorageList (@c_2("user") String user , @c_2("attr1") String attr1);

    //订单数量
    @e_2
    @n("queryOrderCount")
    Observable<ApplyCountBean> applyQueryOrderCountListInfo (@c_2("user") String user);

    //订单总览
    @e_2
    @n("queryDeliveryOrderList")
    Observable<ApplyNoticeBean> deliveryGetNoteListInfo (@c_2("user") String user , @c_2("attr1") String attr1, @c_2("attr8") String attr8);

    //公告列表
    @e_2
    @n("noticeList")
    Observable<ApplyNoticeBean> applyGetNoticeListInfo (@c_2("login") String login);

    //待处理单据
    @e_2
    @n("queryUntreatedList")
    Observable<ApplyNoticeBean> applyGetPendTreatmentListInfo (@c_2("user") String user , @c_2("attr1") String attr1     , @c_2("attr2") String attr2,@c_2("attr7") String attr7,@c_2("attr11") String attr11);


   //公告详情
    @e_2
    @n("noticeDetail")
    Observable<ApplyNoticeBean> applyGetNoticeContentListInfo (@c_2("rid") String rid);

    //扫枪获取详情
    @e_2
    @n("queryDeliveryByQR")
    Observable<ScanningListBean> scanningCodeGetListInfo (@c_2("qr") String qr);

    //queryFactoryInventory
    @e_2
    @n("queryFactoryInventory")
    Observable<LocationListBean> queryLocationInfo (@c_2("factoryId") String factoryId);

    //queryUnit
    @e_2
    @n("queryUnit")
    Observable<UnitListBean> queryUnitInfo (@c_2("er") String er);

    //场景认证检测
    @e_2
    @n("SupplierSceneAttestPhone")
    Observable<fieldListBean> SupplierSceneAttestPhone(@c_2("user") String user , @c_2("attr1") String attr1);

    //queryInspectionByBatch
    @e_2
    @n("queryInspectionByBatch")
    Observable<ProductListBean> queryInspectionByBatch(@c_2("user") String user , @c_2("inspectionBatch") String inspectionBatch);


    //  queryInventoryLocation
    @e_2
    @n("queryInventoryLocation")
    Observable<inventoryLocationListBean> queryInventoryLocation(@c_2("user") String user , @c_2("attr7") String attr7);


//    queryAllInspection
    @e_2
    @n("queryAllInspection")
    Observable<InspectionListBean> queryAllInspection(@c_2("user") String user);

    //queryAllInspection2
    @e_2
    @n("queryAllInspection2")
    Observable<InspectionListBean> queryAllInspection2(@c_2("user") String user,@c_2("inspectionBatch") String inspectionBatch);


}
