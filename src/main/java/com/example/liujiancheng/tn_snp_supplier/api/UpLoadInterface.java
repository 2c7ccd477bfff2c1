package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import f.G;

import i.c.c_2;
import i.c.e_2;
import i.c.k;
import i.c.n;
import i.c.p;

import rx.Observable;

/**
 * Every call here returns ApplyDetailedBean. deliveryPlansAdd takes exactly three date and count
 * pairs, all as Strings. Several calls take one ids String even where more than one record is
 * meant. Method names do not follow the endpoints (applyAudioDeliveryListInfo goes to
 * auditDelivery).
 */
public interface UpLoadInterface {

    //批量上传申请
    @e_2
    @n("deliveryPlansAdd")
    Observable<ApplyDetailedBean> applyUploadListInfo (@c_2("user") String user ,@c_2("purVouchNo") String purVouchNo,
                                                       @c_2("vouchItemNo") String vouchItemNo,
                                                       @c_2("firstDeliveryDate") String firstDeliveryDate ,
                                                       @c_2("firstDeliveryCount") String firstDeliveryCount,
                                                       @c_2("secondDeliveryDate") String secondDeliveryDate,
                                                       @c_2("secondDeliveryCount") String secondDeliveryCount ,
                                                       @c_2("thirdDeliveryDate") String thirdDeliveryDate ,
                                                       @c_2("thirdDeliveryCount") String thirdDeliveryCount);

    //删除上传申请
    @e_2
    @n("cancelDeliveryPlans")
    Observable<ApplyDetailedBean> applyCancelDeliveryPlansListInfo (@c_2("ids") String ids);

    //批量生成发货单
    @e_2
    @n("buildDelivery")
    Observable<ApplyDetailedBean> applyBuildDeliveryListInfo (@c_2("user") String user , @c_2("ids") String ids,@c_2("deliveryDate") String deliveryDate);

    // 审核发货单
    @e_2
    @n("auditDelivery")
    Observable<ApplyDetailedBean> applyAudioDeliveryListInfo (@c_2("ids") String ids);

    //删除发货单
    @e_2
    @n("cancelDeliveryOrder")
    Observable<ApplyDetailedBean> applyUpLoadCancelListInfo (@c_2("delivOrderNo") String delivOrderNo);

    // 修改发货单
    @e_2
    @n("updateDelivery")
    Observable<ApplyDetailedBean> applyUpDateDeliveryListInfo (@c_2("ids") String ids ,@c_2("delivOrderNo") String delivOrderNo);

    //扫枪上传
    @e_2
    @n("putStorage")
    Observable<ApplyDetailedBean> applyScanningUpLoadInfo(@c_2("user") String user , @c_2("item") String item);

    //计算可用数量
    @e_2
    @n("calAvailableQuantity")
    Observable<ApplyDetailedBean> applyCalAvailableQuantityInfo(@c_2("user") String user , @c_2("attr2") String attr2, @c_2("attr1") String attr1, @c_2("attr11") String attr11);

    //Scene认证
    @e_2
    @n("SceneAttestSingle")
    Observable<ApplyDetailedBean> SceneAttestSingle(@c_2("attr3") String attr3 , @c_2("user") String user,@c_2("supWarp") String supWarp ,@c_2("supWeft") String supWeft);

    //删除库存明细
    @e_2
    @n("removeInventory")
    Observable<ApplyDetailedBean> removeInventory(@c_2("ids") String ids);

    //createInspection
    @e_2
    @n("createInspection")
    Observable<ApplyDetailedBean> createInspection(@c_2("user") String user, @c_2("ids") String ids);

    //inspectionBatchDecision
    @e_2
    @n("inspectionBatchDecision")
    Observable<ApplyDetailedBean> inspectionBatchDecision(@c_2("user") String user, @c_2("inspectionBatch") String inspectionBatch,@c_2("inspectionId") String inspectionId, @c_2("decision") String decision, @c_2("judgment") String judgment);


    //inspectionBatchSubmit
    @e_2
    @n("inspectionBatchSubmit")
    Observable<ApplyDetailedBean> inspectionBatchSubmit (@c_2("inspectionBatch") String inspectionBatch ,@c_2("qualityInspectionResults") String qualityInspectionResults,
                                                                 @c_2("usingDecision") String usingDecision, @c_2("checkNum") String checkNum, @c_2("failNum") String failNum);

    @k
    @n("SceneAttestUpFile")
    Observable<ApplyDetailedBean> SceneAttestUpFile (@p("user") String user ,@p("rowId") String rowId, @p("checkType") String checkType , @p G.b_2 file);


    /**
     * Same parameter layout as SceneAttestUpFile. Only the endpoint and the name of the last
     * parameter differ.
     */
    @k
    @n("SceneAttestUpVideo")
    Observable<ApplyDetailedBean> SceneAttestUpVideo (@p("user") String user ,@p("rowId") String rowId, @p("checkType") String checkType , @p G.b_2 video);




    /**
     * Goes to inspectionFileUpload, not to inspectionBatchSubmit, despite the method name. It
     * takes only the batch and one file part.
     */
    @k
    @n("inspectionFileUpload")
    Observable<ApplyDetailedBean> gggginspectionBatchSubmit (@p("inspectionBatch") String inspectionBatch , @p G.b_2 file);




}
