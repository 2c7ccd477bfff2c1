package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import i.c.c_2;
import i.c.e_2;
import i.c.n;

import rx.Observable;

/**
 * Reuses ApplyDetailedBean, the same result type as the upload calls.
 */
public interface UpdateVersionInterface {

    //获取版本号
    @e_2
    @n("getVerisionCode")
    Observable<ApplyDetailedBean> appGetVersionCodeListInfo (@c_2("user") String user);

}
