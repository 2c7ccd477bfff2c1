/*
 * Holds a list response: a message, an int status and a list of ApplyBean rows. ApplyBean is one
 * flat record of String fields filled by three constructors: a 39-argument one matching the keys
 * in its Javadoc, a 7-argument one for order fields, and a 14-argument one for notice, location
 * and delivery fields. Fields a constructor leaves out stay null, or false for the two flags,
 * until a setter fills them. Getters and setters only read and write their field, with no checks
 * or conversion.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ApplyNoticeBean {
    /**
     * message : string
     * data : [{"availableQty":"string","vouchTypeTxt":"string","contactUser":"string","itemCategory":"string","matName":"string","factoryId":"string","taxPrice":"string","orderQuantity":"string","orderUnit":"string","itemText":"string","excessiveLimit":"string","delivOrderNo":"string","inputDate":"string","purId":"string","status":"string","delivAddr":"string","linkman":"string","itemNo":"string","delivQty":"string","purItemId":"string","availableQuantity":"string","matText":"string","vouPostDate":"string","quantity":"string","moveType":"string","basicUnit":"string","matVouNo":"string","firstDeliveryDate":"string","firstDeliveryCount":"string","secondDeliveryDate":"string","secondDeliveryCount":"string","thirdDeliveryDate":"string","thirdDeliveryCount":"string","factoryTxt":"string","headText":"string","priceUnit":"string","supplierName":"string","supplierAcct":"string","sapCreatedBy":"string"}]
     * status : 0
     */

    private String message;
    /**
     * Response-level status code as an int; it is unrelated to the String status held on each
     * ApplyBean row.
     */
    private int status;
    /**
     * Row list; it stays null after the no-argument constructor until setData is called.
     */
    private List<ApplyBean> data;

    /**
     * Arguments run message, status, data; the list reference is stored as passed, not copied.
     */
    public ApplyNoticeBean(String message, int status, List<ApplyBean> data) {
        setMessage(message);
        setStatus(status);
        setData(data);
    }

    /**
     * Leaves message and data null and status 0, for filling later through the setters.
     */
    public ApplyNoticeBean() {
    }

    /**
     * Returns the stored list itself, so adding or removing rows on the result changes this bean.
     */
    public List<ApplyBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the whole list; passing null makes getData return null.
     */
    public void setData(List<ApplyBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class with no no-argument constructor: every row is created through an
     * ApplyNoticeBean instance, as in outer.new ApplyBean(...), and keeps a reference to it.
     * Quantities, prices and dates are all Strings, so callers must parse them, and handle null,
     * before comparing or adding.
     */
    public class ApplyBean {
        /**
         * availableQty : string
         * vouchTypeTxt : string
         * contactUser : string
         * itemCategory : string
         * matName : string
         * factoryId : string
         * taxPrice : string
         * orderQuantity : string
         * orderUnit : string
         * itemText : string
         * excessiveLimit : string
         * delivOrderNo : string
         * inputDate : string
         * purId : string
         * status : string
         * delivAddr : string
         * linkman : string
         * itemNo : string
         * delivQty : string
         * purItemId : string
         * availableQuantity : string
         * matText : string
         * vouPostDate : string
         * quantity : string
         * moveType : string
         * basicUnit : string
         * matVouNo : string
         * firstDeliveryDate : string
         * firstDeliveryCount : string
         * secondDeliveryDate : string
         * secondDeliveryCount : string
         * thirdDeliveryDate : string
         * thirdDeliveryCount : string
         * factoryTxt : string
         * headText : string
         * priceUnit : string
         * supplierName : string
         * supplierAcct : string
         * sapCreatedBy : string
         */

        private String availableQty;
        /**
         * This field and the rest down to sapCreatedBy, together with availableQty above, are the
         * 39 Javadoc keys; only the 39-argument constructor sets them all at once.
         */
        private String vouchTypeTxt;
        private String contactUser;
        private String itemCategory;
        private String matName;
        private String factoryId;
        private String taxPrice;
        private String orderQuantity;
        private String orderUnit;
        private String itemText;
        private String excessiveLimit;//超交限制
        private String delivOrderNo;
        private String inputDate;
        private String purId;
        /**
         * Row status as a String, separate from the outer int status.
         */
        private String status;
        private String delivAddr;
        private String linkman;
        private String itemNo;
        private String delivQty;
        private String purItemId;
        /**
         * Kept apart from availableQty; each is filled by its own argument or setter, and nothing
         * here keeps the two equal.
         */
        private String availableQuantity;
        private String matText;
        private String vouPostDate;
        private String quantity;
        private String moveType;
        private String basicUnit;
        private String matVouNo;
        /**
         * Three date and count pairs, first to third, each a String set only by the 39-argument
         * constructor or its own setter.
         */
        private String firstDeliveryDate;

        private String firstDeliveryCount;
        private String secondDeliveryDate;
        private String secondDeliveryCount;
        private String thirdDeliveryDate;
        private String thirdDeliveryCount;
        private String factoryTxt;
        private String headText;
        private String priceUnit;
        private String supplierName;
        private String supplierAcct;
        /**
         * Last of the 39 keys; sapCreated further down is a separate field that only the
         * 7-argument constructor sets.
         */
        private String sapCreatedBy;

        /**
         * Selection flag that no constructor sets: it starts false and changes only through
         * setChoosed, independent of isCheck.
         */
        private boolean isChoosed;

        /**
         * Fields from here to vouchItemNo are filled by the 7-argument constructor; vouchItemNo is
         * also set by the 14-argument one.
         */
        private String shippingAddress;
        private String sapCreated;
        private String orderStatus;
        private String reqDelivDate;
        private String companyTxt;
        private String purVouchNo;
        private String vouchItemNo;//凭证item

        /**
         * lackLimit, orderUnitRecqty and delivFlag are set only by the 14-argument constructor or
         * their own setters.
         */
        private String lackLimit;//欠交限制
        private String orderUnitRecqty;//送货数量（大单位数量）
        private String delivFlag;//送货完成
       /**
        * Declared without private, so classes in this package can read or write it directly as
        * well as through isCheck and setCheck; the 14-argument constructor sets it from its fourth
        * argument.
        */
       boolean isCheck;

        /**
         * Set by the 14-argument constructor, along with location and the notice fields below.
         */
        private String matId;
        //dialog
        private String location;

        //notice
        private String notice_gglx_info;
        private String notice_ggfl_info;
        private String notice_title;
        /**
         * rid, row_id, created and createdBy are separate String fields, also filled only by the
         * 14-argument constructor or their setters.
         */
        private String rid;

        private String row_id;
        private String created;
        private String createdBy;

        /**
         * Seven-argument form for order rows: positions are purVouchNo, sapCreated, orderStatus,
         * reqDelivDate, companyTxt, shippingAddress, vouchItemNo, all Strings, so a swapped pair
         * compiles and lands in the wrong field. The 39 Javadoc fields stay null.
         */
        public ApplyBean( String purVouchNo, String sapCreated, String orderStatus, String reqDelivDate, String companyTxt, String shippingAddress, String vouchItemNo) {
            setPurVouchNo(purVouchNo);
            setSapCreated(sapCreated);
            setOrderStatus(orderStatus);
            setReqDelivDate(reqDelivDate);
            setCompanyTxt(companyTxt);
            setShippingAddress(shippingAddress);
            setVouchItemNo(vouchItemNo);
        }
        /**
         * Fourteen-argument form; the boolean in fourth place goes to isCheck. Positions are
         * delivFlag, orderUnitRecqty, lackLimit, isCheck, location, matId, rid, row_id,
         * notice_title, notice_ggfl_info, notice_gglx_info, created, createdBy, vouchItemNo, while
         * the body sets them in another order. For example, arguments starting "A", "B", "C", true
         * give delivFlag A, orderUnitRecqty B, lackLimit C and isCheck true.
         */
        public ApplyBean(String delivFlag,String orderUnitRecqty,String lackLimit,boolean isCheck,String location,String matId,String rid,String row_id,String notice_title,String notice_ggfl_info,String notice_gglx_info,String created,String createdBy,String vouchItemNo) {
            setRid(rid);
            setNotice_title(notice_title);
            setNotice_ggfl_info(notice_ggfl_info);
            setNotice_gglx_info(notice_gglx_info);
            setCreated(created);
            setCreatedBy(createdBy);

            setRow_id(row_id);
            setVouchItemNo(vouchItemNo);
            setMatId(matId);
            // The last five values are assigned directly instead of through setters; since each
            // setter only assigns, the result is the same.
            this.location = location;
            this.isCheck=isCheck;
            this.lackLimit=lackLimit;
            this.orderUnitRecqty=orderUnitRecqty;
            this.delivFlag=delivFlag;

        }

        /**
         * Full form whose 39 parameters follow the Javadoc key order; fields outside that list,
         * such as purVouchNo, matId and the notice fields, stay null and both flags stay false.
         */
        public ApplyBean(String availableQty, String vouchTypeTxt, String contactUser, String itemCategory, String matName, String factoryId, String taxPrice, String orderQuantity, String orderUnit, String itemText, String excessiveLimit, String delivOrderNo, String inputDate, String purId, String status, String delivAddr, String linkman, String itemNo, String delivQty, String purItemId, String availableQuantity, String matText, String vouPostDate, String quantity, String moveType, String basicUnit, String matVouNo, String firstDeliveryDate, String firstDeliveryCount, String secondDeliveryDate, String secondDeliveryCount, String thirdDeliveryDate, String thirdDeliveryCount, String factoryTxt, String headText, String priceUnit, String supplierName, String supplierAcct, String sapCreatedBy) {
            setVouchTypeTxt(vouchTypeTxt);
            setContactUser(contactUser);
            setItemCategory(itemCategory);
            setMatName(matName);
            setFactoryId(factoryId);
            setTaxPrice(taxPrice);
            setOrderQuantity(orderQuantity);
            setOrderUnit(orderUnit);
            setItemText(itemText);
            setExcessiveLimit(excessiveLimit);
            setDelivOrderNo(delivOrderNo);
            setInputDate(inputDate);
            setPurId(purId);
            setStatus(status);
            setDelivAddr(delivAddr);
            setLinkman(linkman);
            setItemNo(itemNo);
            setDelivQty(delivQty);
            setPurItemId(purItemId);
            setAvailableQuantity(availableQuantity);
            setMatText(matText);
            setVouPostDate(vouPostDate);
            setQuantity(quantity);
            setMoveType(moveType);
            setBasicUnit(basicUnit);
            setMatVouNo(matVouNo);
            setFirstDeliveryDate(firstDeliveryDate);
            setFirstDeliveryCount(firstDeliveryCount);
            setSecondDeliveryDate(secondDeliveryDate);
            setSecondDeliveryCount(secondDeliveryCount);
            setThirdDeliveryDate(thirdDeliveryDate);
            setThirdDeliveryCount(thirdDeliveryCount);
            setFactoryTxt(factoryTxt);
            setHeadText(headText);
            setPriceUnit(priceUnit);
            setSupplierName(supplierName);
            setSupplierAcct(supplierAcct);
            setSapCreatedBy(sapCreatedBy);
            // availableQty is set last although it is the first parameter; the order makes no
            // difference because each setter only stores its own field.
            setAvailableQty(availableQty);
        }

        /**
         * Returns null unless the 39-argument constructor or setAvailableQty filled it.
         */
        public String getAvailableQty() {
            return availableQty;
        }

        public String getAvailableQuantity() {
            return availableQuantity;
        }

        public String getBasicUnit() {
            return basicUnit;
        }

        /**
         * companyTxt comes only from the 7-argument constructor or setCompanyTxt.
         */
        public String getCompanyTxt() {
            return companyTxt;
        }

        public String getContactUser() {
            return contactUser;
        }

        /**
         * created and createdBy come only from the 14-argument constructor or their setters.
         */
        public String getCreated() {
            return created;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getDelivAddr() {
            return delivAddr;
        }

        public String getDelivFlag() {
            return delivFlag;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public String getDelivQty() {
            return delivQty;
        }

        public String getExcessiveLimit() {
            return excessiveLimit;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getFactoryTxt() {
            return factoryTxt;
        }

        public String getFirstDeliveryCount() {
            return firstDeliveryCount;
        }

        public String getFirstDeliveryDate() {
            return firstDeliveryDate;
        }

        public String getHeadText() {
            return headText;
        }

        public String getInputDate() {
            return inputDate;
        }

        public String getItemCategory() {
            return itemCategory;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getItemText() {
            return itemText;
        }

        /**
         * Returns the String as stored; any numeric check against it has to parse it first and
         * handle null.
         */
        public String getLackLimit() {
            return lackLimit;
        }

        public String getLinkman() {
            return linkman;
        }

        /**
         * location is set by the 14-argument constructor's fifth argument or by setLocation.
         */
        public String getLocation() {
            return location;
        }

        public String getMatId() {
            return matId;
        }

        public String getMatName() {
            return matName;
        }

        public String getMatText() {
            return matText;
        }

        public String getMatVouNo() {
            return matVouNo;
        }

        public String getMoveType() {
            return moveType;
        }

        /**
         * The notice getters return the raw strings from the 14-argument constructor; nothing here
         * maps them to display text.
         */
        public String getNotice_ggfl_info() {
            return notice_ggfl_info;
        }

        public String getNotice_gglx_info() {
            return notice_gglx_info;
        }

        public String getNotice_title() {
            return notice_title;
        }

        public String getOrderQuantity() {
            return orderQuantity;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderUnit() {
            return orderUnit;
        }

        public String getOrderUnitRecqty() {
            return orderUnitRecqty;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getPurId() {
            return purId;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public String getPurVouchNo() {
            return purVouchNo;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * reqDelivDate is a String from the 7-argument constructor, not a parsed date.
         */
        public String getReqDelivDate() {
            return reqDelivDate;
        }

        public String getRid() {
            return rid;
        }

        public String getRow_id() {
            return row_id;
        }

        public String getSapCreated() {
            return sapCreated;
        }

        public String getSapCreatedBy() {
            return sapCreatedBy;
        }

        public String getSecondDeliveryCount() {
            return secondDeliveryCount;
        }

        public String getSecondDeliveryDate() {
            return secondDeliveryDate;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        /**
         * Row-level status String, distinct from ApplyNoticeBean.getStatus, which returns the int
         * response status.
         */
        public String getStatus() {
            return status;
        }

        public String getSupplierAcct() {
            return supplierAcct;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public String getThirdDeliveryCount() {
            return thirdDeliveryCount;
        }

        public String getThirdDeliveryDate() {
            return thirdDeliveryDate;
        }

        public String getVouPostDate() {
            return vouPostDate;
        }

        /**
         * vouchItemNo is the only field that both the 7- and 14-argument constructors set, so it
         * is filled whichever of the two built the row.
         */
        public String getVouchItemNo() {
            return vouchItemNo;
        }

        public String getVouchTypeTxt() {
            return vouchTypeTxt;
        }

        /**
         * isCheck and isChoosed are separate flags; reading one says nothing about the other.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public boolean isChoosed() {
            return isChoosed;
        }

        /**
         * Setters store the argument as given, including null or an empty string, with no
         * validation.
         */
        public void setAvailableQty(String availableQty) {
            this.availableQty = availableQty;
        }

        public void setAvailableQuantity(String availableQuantity) {
            this.availableQuantity = availableQuantity;
        }

        public void setBasicUnit(String basicUnit) {
            this.basicUnit = basicUnit;
        }

        /**
         * Writes isCheck only; isChoosed is changed through setChoosed.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * The only way isChoosed becomes true, since no constructor takes it.
         */
        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public void setCompanyTxt(String companyTxt) {
            this.companyTxt = companyTxt;
        }

        public void setContactUser(String contactUser) {
            this.contactUser = contactUser;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setDelivAddr(String delivAddr) {
            this.delivAddr = delivAddr;
        }

        public void setDelivFlag(String delivFlag) {
            this.delivFlag = delivFlag;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public void setDelivQty(String delivQty) {
            this.delivQty = delivQty;
        }

        public void setExcessiveLimit(String excessiveLimit) {
            this.excessiveLimit = excessiveLimit;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setFactoryTxt(String factoryTxt) {
            this.factoryTxt = factoryTxt;
        }

        public void setFirstDeliveryCount(String firstDeliveryCount) {
            this.firstDeliveryCount = firstDeliveryCount;
        }

        public void setFirstDeliveryDate(String firstDeliveryDate) {
            this.firstDeliveryDate = firstDeliveryDate;
        }

        public void setHeadText(String headText) {
            this.headText = headText;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public void setItemCategory(String itemCategory) {
            this.itemCategory = itemCategory;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setItemText(String itemText) {
            this.itemText = itemText;
        }

        public void setLackLimit(String lackLimit) {
            this.lackLimit = lackLimit;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setMatText(String matText) {
            this.matText = matText;
        }

        public void setMatVouNo(String matVouNo) {
            this.matVouNo = matVouNo;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        public void setNotice_ggfl_info(String notice_ggfl_info) {
            this.notice_ggfl_info = notice_ggfl_info;
        }

        public void setNotice_gglx_info(String notice_gglx_info) {
            this.notice_gglx_info = notice_gglx_info;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public void setOrderQuantity(String orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderUnit(String orderUnit) {
            this.orderUnit = orderUnit;
        }

        /**
         * orderUnitRecqty is stored as a String with no link to orderQuantity or orderUnit, so
         * changing one does not update the others.
         */
        public void setOrderUnitRecqty(String orderUnitRecqty) {
            this.orderUnitRecqty = orderUnitRecqty;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public void setPurVouchNo(String purVouchNo) {
            this.purVouchNo = purVouchNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setReqDelivDate(String reqDelivDate) {
            this.reqDelivDate = reqDelivDate;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public void setSapCreated(String sapCreated) {
            this.sapCreated = sapCreated;
        }

        public void setSapCreatedBy(String sapCreatedBy) {
            this.sapCreatedBy = sapCreatedBy;
        }

        public void setSecondDeliveryCount(String secondDeliveryCount) {
            this.secondDeliveryCount = secondDeliveryCount;
        }

        public void setSecondDeliveryDate(String secondDeliveryDate) {
            this.secondDeliveryDate = secondDeliveryDate;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        /**
         * Sets the row's String status; the outer int status has its own setter.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierAcct(String supplierAcct) {
            this.supplierAcct = supplierAcct;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public void setThirdDeliveryCount(String thirdDeliveryCount) {
            this.thirdDeliveryCount = thirdDeliveryCount;
        }

        public void setThirdDeliveryDate(String thirdDeliveryDate) {
            this.thirdDeliveryDate = thirdDeliveryDate;
        }

        public void setVouPostDate(String vouPostDate) {
            this.vouPostDate = vouPostDate;
        }

        /**
         * Overwrites vouchItemNo whichever constructor set it first.
         */
        public void setVouchItemNo(String vouchItemNo) {
            this.vouchItemNo = vouchItemNo;
        }

        public void setVouchTypeTxt(String vouchTypeTxt) {
            this.vouchTypeTxt = vouchTypeTxt;
        }
    }

}
