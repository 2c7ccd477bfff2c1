/*
 * Holds a reply of message, numeric status and a list of inventoryLocationBean rows. Each row
 * carries material, factory, location, quantity, purchase, delivery, supplier and sync fields.
 * Both classes only store and hand back what they are given. Nothing parses quantities or dates or
 * checks codes, so every value, qty included, stays a String for the caller to interpret.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class inventoryLocationListBean {
    /**
     * These three fields have package access rather than private, so other classes in the bean
     * package can read or change them without going through the accessors.
     */
    String message;
    int status;
    List<inventoryLocationBean> data;

    /**
     * Leaves message and data null and status 0, so getData() then returns null and callers should
     * check it before iterating.
     */
    public inventoryLocationListBean() {
    }

    public inventoryLocationListBean(String message, int status, List<inventoryLocationBean> data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public List<inventoryLocationBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<inventoryLocationBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so every row keeps a reference to its enclosing list bean. Code
     * outside an instance of the outer class needs listInstance.new inventoryLocationBean(...) to
     * build one.
     */
    public class inventoryLocationBean {
        private String matVouNo;
        private String inventoryNo;
        private String inventoryDate;
        private String matId;
        private String matName;
        private String factoryId;
        private String factoryTxt;
        private String location;
        private String locationTxt;
        /**
         * qty is a String, so summing or comparing quantities needs parsing by the caller, and an
         * empty or non-numeric value is stored unchanged.
         */
        private String qty;
        private String unit;
        private String moveType;
        private String purId;
        private String purItemId;
        private String delivOrderNo;
        private String itemNo;
        private String supplierAcct;
        private String supplierName;
        /**
         * synStatus and synMsg are stored side by side but independently; nothing here ties a
         * message to any particular status value.
         */
        private String synStatus;
        private String synMsg;
        /**
         * removeFlag is a String rather than a boolean, so whatever text arrives is kept without
         * being interpreted.
         */
        private String removeFlag;

        /**
         * Leaves all twenty-one fields null until the setters fill them.
         */
        public inventoryLocationBean() {
        }

        /**
         * Takes all twenty-one fields as Strings in declaration order, from matVouNo to
         * removeFlag. Because every parameter has the same type, swapping two arguments, such as
         * location and locationTxt, still compiles and silently misplaces both values.
         */
        public inventoryLocationBean(String matVouNo, String inventoryNo, String inventoryDate, String matId, String matName, String factoryId, String factoryTxt, String location, String locationTxt, String qty, String unit, String moveType, String purId, String purItemId, String delivOrderNo, String itemNo, String supplierAcct, String supplierName, String synStatus, String synMsg, String removeFlag) {
            this.matVouNo = matVouNo;
            this.inventoryNo = inventoryNo;
            this.inventoryDate = inventoryDate;
            this.matId = matId;
            this.matName = matName;
            this.factoryId = factoryId;
            this.factoryTxt = factoryTxt;
            this.location = location;
            this.locationTxt = locationTxt;
            this.qty = qty;
            this.unit = unit;
            this.moveType = moveType;
            this.purId = purId;
            this.purItemId = purItemId;
            this.delivOrderNo = delivOrderNo;
            this.itemNo = itemNo;
            this.supplierAcct = supplierAcct;
            this.supplierName = supplierName;
            this.synStatus = synStatus;
            this.synMsg = synMsg;
            this.removeFlag = removeFlag;

        }

        /**
         * Each getter returns the stored reference unchanged, and null for any field that neither
         * the constructor nor a setter has filled.
         */
        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getFactoryTxt() {
            return factoryTxt;
        }

        public String getInventoryDate() {
            return inventoryDate;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getLocation() {
            return location;
        }

        public String getLocationTxt() {
            return locationTxt;
        }

        public String getMatId() {
            return matId;
        }

        public String getMatName() {
            return matName;
        }

        public String getMatVouNo() {
            return matVouNo;
        }

        public String getMoveType() {
            return moveType;
        }

        public String getPurId() {
            return purId;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public String getQty() {
            return qty;
        }

        public String getRemoveFlag() {
            return removeFlag;
        }

        public String getSupplierAcct() {
            return supplierAcct;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSynMsg() {
            return synMsg;
        }

        public String getSynStatus() {
            return synStatus;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Setters assign the given value directly, with no trimming or checks, so empty strings
         * and null are both stored exactly as passed.
         */
        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setFactoryTxt(String factoryTxt) {
            this.factoryTxt = factoryTxt;
        }

        public void setInventoryDate(String inventoryDate) {
            this.inventoryDate = inventoryDate;
        }

        public void setInventoryNo(String inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLocationTxt(String locationTxt) {
            this.locationTxt = locationTxt;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setMatVouNo(String matVouNo) {
            this.matVouNo = matVouNo;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setRemoveFlag(String removeFlag) {
            this.removeFlag = removeFlag;
        }

        public void setSupplierAcct(String supplierAcct) {
            this.supplierAcct = supplierAcct;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setSynMsg(String synMsg) {
            this.synMsg = synMsg;
        }

        public void setSynStatus(String synStatus) {
            this.synStatus = synStatus;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
