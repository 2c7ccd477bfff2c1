package com.example.liujiancheng.tn_snp_supplier.bean;

public class PushDevice implements Comparable<PushDevice>{

    /**
     * Orders by hash code alone: equal hash codes give 0, otherwise the lower hash code comes first.
     * hashCode is inherited from Object, since this class does not override it.
     */
    @Override
    public int compareTo(PushDevice pushDevice) {
        if (this.hashCode() == pushDevice.hashCode()) {
            return 0;
        }
        return this.hashCode() < pushDevice.hashCode() ? -1 : 1;
    }

    private String resId;
    private String purVouchNo;
    private String vouchTypeTxt;

    public PushDevice() {
    }

    public PushDevice(String resId, String purVouchNo, String vouchTypeTxt) {
        this.resId = resId;
        this.purVouchNo = purVouchNo;
        this.vouchTypeTxt = vouchTypeTxt;
    }

    public String getPurVouchNo() {
        return purVouchNo;
    }

    public String getResId() {
        return resId;
    }

    public String getVouchTypeTxt() {
        return vouchTypeTxt;
    }

    public void setPurVouchNo(String purVouchNo) {
        this.purVouchNo = purVouchNo;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setVouchTypeTxt(String vouchTypeTxt) {
        this.vouchTypeTxt = vouchTypeTxt;
    }
}
