/*
 * Plain holder for a login reply made of message, numeric status, notice_content, data and
 * baseCode, filled through constructors or setters.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class SupplierLoginBean {
    private String message;
    private int status;
    private String notice_content;
    private String data;
    private String baseCode;


    public SupplierLoginBean(){}
    /**
     * Leaves data and baseCode null; with the no-argument constructor, status also starts at 0.
     */
    public SupplierLoginBean(String message,int status,String notice_content ){
        this.setMessage(message);
        this.setStatus(status);
        this.setNotice_content(notice_content);
    }

    /**
     * Here the third argument is data, while in the three-argument form it is notice_content. Both
     * are Strings, so the compiler will not catch a value passed in the wrong slot. No constructor
     * sets baseCode; only its setter does.
     */
    public SupplierLoginBean(String message,int status,String data ,String notice_content){
        this.setMessage(message);
        this.setStatus(status);
        this.setData(data);
        this.setNotice_content(notice_content);
    }

    public String getBaseCode() {
        return baseCode;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public int getStatus() {
        return status;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
