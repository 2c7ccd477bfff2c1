/*
 * Models a response holding a message, an int status and one ScanningBean, which describes a
 * delivery order together with its list of ScanningItemBean lines. Both nested classes carry a
 * boolean isCheck flag. A caller can therefore mark a whole order and individual lines as selected
 * independently, and nothing here keeps the two in step. Every other value is kept as a String,
 * including quantities, prices and dates, so any arithmetic or date handling has to parse them
 * first.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ScanningListBean {

    private String message;
    private int status;
    /**
     * Stays null after the no-argument constructor until setData is called.
     */
    private ScanningBean data;

    public ScanningListBean() {
    }

    public ScanningListBean(String message, int status, ScanningBean data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public ScanningBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(ScanningBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ScanningListBean, as in
     * outer.new ScanningBean(); ScanningItemBean has the same requirement.
     */
    public class ScanningBean {

        String created;
        String delivOrderNo;
        String factoryId;
        String inputDate;
        String lastUpdated;
        String delivAddr;
        String purGroupName;
        String purId;
        String row_id;
        /**
         * This is a String field of the order and is separate from the outer response's int
         * status.
         */
        String status;
        String supplierAcct;
        String supplierName;
        /**
         * False for every new instance unless the full constructor or setCheck sets it. The
         * accessors isCheck and setCheck follow the JavaBean boolean pattern, which names the
         * property check.
         */
        boolean isCheck;
        /**
         * Stored by reference and null after the no-argument constructor, so code that walks the
         * lines must handle null.
         */
        List<ScanningItemBean> deliveryItem;

        public ScanningBean() {
        }

        /**
         * The first parameter is the boolean flag, followed by twelve Strings and then the item
         * list. The Strings come in the order delivOrderNo, purId, created, supplierAcct,
         * supplierName, factoryId, inputDate, status, purGroupName, lastUpdated, delivAddr,
         * row_id, and a swapped pair still compiles.
         */
        public ScanningBean(boolean isCheck, String delivOrderNo, String purId, String created, String supplierAcct,
                            String supplierName, String factoryId, String inputDate, String status,
                            String purGroupName, String lastUpdated, String delivAddr, String row_id,List<ScanningItemBean> deliveryItem) {

            this.delivOrderNo = delivOrderNo;
            this.purId = purId;
            this.created = created;
            this.supplierAcct = supplierAcct;
            this.supplierName = supplierName;
            this.factoryId = factoryId;
            this.inputDate = inputDate;
            this.status = status;
            this.purGroupName = purGroupName;
            this.lastUpdated = lastUpdated;
            this.delivAddr = delivAddr;
            this.row_id = row_id;
            this.deliveryItem = deliveryItem;
            this.isCheck = isCheck;
        }

        public String getCreated() {
            return created;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getInputDate() {
            return inputDate;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public String getPurGroupName() {
            return purGroupName;
        }

        public String getPurId() {
            return purId;
        }

        public String getRow_id() {
            return row_id;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierAcct() {
            return supplierAcct;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getDelivAddr() {
            return delivAddr;
        }

        public void setDelivAddr(String delivAddr) {
            this.delivAddr = delivAddr;
        }

        public List<ScanningItemBean> getDeliveryItem() {
            return deliveryItem;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setPurGroupName(String purGroupName) {
            this.purGroupName = purGroupName;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierAcct(String supplierAcct) {
            this.supplierAcct = supplierAcct;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setDeliveryItem(List<ScanningItemBean> deliveryItem) {
            this.deliveryItem = deliveryItem;
        }
    }

    /**
     * One line of a delivery order. Fields such as delivOrderNo, supplierName, factoryId and
     * created also exist on ScanningBean, but each class stores its own copy, and nothing here
     * copies values between them.
     */
    public class ScanningItemBean {

        String created;
        String delivOrderNo;
        /**
         * The delivered and purchased quantities are both text, so comparing them needs parsing
         * first; as strings, "10" sorts before "9".
         */
        String delivQty;
        String factoryId;
        String itemNo;
        String matId;
        String matName;
        String moveType;
        String orderUnit;
        String orderUnitTxt;
        String priceUnit;
        String purItemId;
        String purQty;
        String reqDelivDate;
        String supplierName;
        String taxPrice;
        String vouNetPrice;
        /**
         * Stored and accessed on its own, independently of factoryId; neither setter touches the
         * other field.
         */
        String factoryId2;
        String inventoryLoc;//库存地点
        /**
         * Independent of the enclosing ScanningBean's isCheck, so setting one leaves the other
         * unchanged.
         */
        boolean isCheck;//判断是否选中

        public ScanningItemBean() {
        }

        /**
         * Takes twenty positional arguments, starting delivOrderNo, moveType, isCheck, orderUnit,
         * inventoryLoc, itemNo, matName, purQty, delivQty. Nineteen are Strings, so only the
         * boolean in third place is checked by type, and call sites must follow this exact order.
         */
        public ScanningItemBean(String delivOrderNo, String moveType, boolean isCheck, String orderUnit, String inventoryLoc,
                                String itemNo, String matName, String purQty, String delivQty, String factoryId,
                                String supplierName, String factoryId2, String priceUnit, String matId, String created,
                                String orderUnitTxt, String reqDelivDate, String taxPrice, String purItemId, String vouNetPrice) {

            this.itemNo = itemNo;
            this.matName = matName;
            this.purQty = purQty;
            this.delivQty = delivQty;
            this.factoryId = factoryId;
            this.supplierName = supplierName;
            this.factoryId2 = factoryId2;
            this.priceUnit = priceUnit;
            this.matId = matId;
            this.created = created;
            this.orderUnitTxt = orderUnitTxt;
            this.reqDelivDate = reqDelivDate;
            this.taxPrice = taxPrice;
            this.purItemId = purItemId;
            this.vouNetPrice = vouNetPrice;
            this.inventoryLoc = inventoryLoc;
            this.orderUnit = orderUnit;
            this.isCheck = isCheck;
            this.moveType = moveType;
            this.delivOrderNo = delivOrderNo;
        }

        public String getCreated() {
            return created;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public String getDelivQty() {
            return delivQty;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getFactoryId2() {
            return factoryId2;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getMatId() {
            return matId;
        }

        public String getMatName() {
            return matName;
        }

        public String getOrderUnit() {
            return orderUnit;
        }

        public String getOrderUnitTxt() {
            return orderUnitTxt;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getPurItemId() {
            return purItemId;
        }

        /**
         * The accessors for this field sit between the other getters rather than with the setters,
         * but they behave like the rest and store or return the value unchanged.
         */
        public String getInventoryLoc() {
            return inventoryLoc;
        }

        public void setInventoryLoc(String inventoryLoc) {
            this.inventoryLoc = inventoryLoc;
        }

        public String getVouNetPrice() {
            return vouNetPrice;
        }

        public String getPurQty() {
            return purQty;
        }

        public String getReqDelivDate() {
            return reqDelivDate;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        /**
         * Reports only this line's own selection; reading it says nothing about whether the
         * enclosing order is checked.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Move type is kept as plain text and is not checked against any set of allowed values
         * here.
         */
        public String getMoveType() {
            return moveType;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public void setDelivQty(String delivQty) {
            this.delivQty = delivQty;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setFactoryId2(String factoryId2) {
            this.factoryId2 = factoryId2;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setOrderUnit(String orderUnit) {
            this.orderUnit = orderUnit;
        }

        public void setOrderUnitTxt(String orderUnitTxt) {
            this.orderUnitTxt = orderUnitTxt;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public void setPurQty(String purQty) {
            this.purQty = purQty;
        }

        public void setReqDelivDate(String reqDelivDate) {
            this.reqDelivDate = reqDelivDate;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public void setVouNetPrice(String vouNetPrice) {
            this.vouNetPrice = vouNetPrice;
        }
    }
}
