/*
 * Holds a reply made of message, numeric status and a list of fieldBean entries, each holding
 * eight strings such as sociCreditCode, entName, attestTime and sceneState. The outer and inner
 * types only store and return values: no member converts, trims or checks what it is given, so
 * callers must interpret and validate every string themselves.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class fieldListBean {
    private String message;
    private int status;
    private List<fieldBean> data;
    /**
     * Leaves data null, so iterating getData() without a null check throws NullPointerException.
     */
    public fieldListBean(){}

    public fieldListBean(String message,int status,List<fieldBean> data){
        this.message=message ;
        this.status=status;
        this.data=data;
    }

    public List<fieldBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<fieldBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing fieldListBean.
     * Code outside an instance of the outer class must create one with outerInstance.new
     * fieldBean(...).
     */
    public class fieldBean {
        private String sociCreditCode;
        private String entName;
        private String attestMan;
        private String attestTime;
        private String entAddress;
        private String busiRange;
        private String remark1;
        /**
         * sceneState is a free String; no set of allowed values is checked anywhere in this class.
         */
        private String sceneState;

        public fieldBean(){}
        /**
         * The parameters come in a different order from the field declarations, starting with
         * sceneState and remark1 and ending with attestMan and attestTime. All eight are Strings,
         * so a call that follows the field order compiles but stores values in the wrong fields.
         */
        public fieldBean(String sceneState,String remark1,String busiRange,String entAddress ,String sociCreditCode,String entName,String attestMan,String attestTime ){
            this.sociCreditCode=sociCreditCode;
            this.entName=entName;
            this.attestMan=attestMan;
            this.attestTime=attestTime;
            this.entAddress=entAddress;
            this.busiRange=busiRange;
            this.remark1=remark1;
            this.sceneState=sceneState;
        }

        public String getAttestMan() {
            return attestMan;
        }

        public String getAttestTime() {
            return attestTime;
        }

        public String getBusiRange() {
            return busiRange;
        }

        public String getEntAddress() {
            return entAddress;
        }

        public String getEntName() {
            return entName;
        }

        public String getRemark1() {
            return remark1;
        }

        public String getSceneState() {
            return sceneState;
        }

        public String getSociCreditCode() {
            return sociCreditCode;
        }

        public void setAttestMan(String attestMan) {
            this.attestMan = attestMan;
        }

        public void setAttestTime(String attestTime) {
            this.attestTime = attestTime;
        }

        public void setBusiRange(String busiRange) {
            this.busiRange = busiRange;
        }

        public void setEntAddress(String entAddress) {
            this.entAddress = entAddress;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public void setSceneState(String sceneState) {
            this.sceneState = sceneState;
        }

        public void setSociCreditCode(String sociCreditCode) {
            this.sociCreditCode = sociCreditCode;
        }
    }
}
