package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.BaseResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.TicketAllRec;

import f.P;

import i.c.a_2;
import i.c.c_2;
import i.c.e_2;
import i.c.j;
import i.c.n;

import rx.Observable;

public interface TicketInterface {

    //供应商发票搜索
    @j("Accept: application/json")
    @e_2
    @n("querySupplierBillMange")
    Observable<BaseResponse<TicketAllRec>> querySupplierBillMange(@c_2("user") String user ,@c_2("page") int page ,
                                                                  @c_2("pageSize") int pageSize,@c_2("billNo") String billNo ,@c_2("startDate") String startDate ,@c_2("endDate") String endDate);

    //发票跟随物料单附件查询
    @j("Accept: application/json")
    @e_2
    @n("queryBillDetails")
    Observable<BaseResponse<DebitInvoiceResponse>> queryBillDetails(@c_2("user") String user ,@c_2("billNo") String billNo ,@c_2("serchVal") String serchVal);

    //发票删除
    @j("Accept: application/json")
    @e_2
    @n("removeInvoice")
    Observable<BaseResponse<String>> removeInvoice(@c_2("user") String user, @c_2("billNo") String billNo , @c_2("invoiceCode") String invoiceCode , @c_2("taxCode") String taxCode ,@c_2("fileName") String fileName);

    //确认结算
    @j("Accept: application/json")
    @e_2
    @n("confirmSettlement")
    Observable<BaseResponse<String>> confirmSettlement( @c_2("user") String user, @c_2("billNo") String billNo);


    //发票提交校验
    @j("Accept: application/json")
    @e_2
    @n("submitExam")
     Observable<BaseResponse<String>> submitExam(@c_2("user") String user, @c_2("billNo") String billNo);


    //发票提交
    @n("addInvoice")
    @j("Accept: application/json")
    Observable<BaseResponse<String>> addInvoice(@a_2 P  param);





}
