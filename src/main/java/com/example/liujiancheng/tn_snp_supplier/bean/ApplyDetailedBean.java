package com.example.liujiancheng.tn_snp_supplier.bean;

/**
 * Response wrapper of the upload calls: message, status (0 = success) and a plain String data.
 */
public class ApplyDetailedBean {
    private String message;
    private int status;
    private String data;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
