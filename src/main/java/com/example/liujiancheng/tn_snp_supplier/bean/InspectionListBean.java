/*
 * Wraps a response made of a message, an int status and a list of InspectionBean rows, where each
 * row holds eight string fields. The classes only store values and do not check status, nulls or
 * an empty list.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class InspectionListBean {

    String message;
    int status;
    List<InspectionBean> data;

    /**
     * Leaves message and data null and status 0, for code that fills the fields through the
     * setters afterwards.
     */
    public InspectionListBean() {
    }

    public InspectionListBean(String message, int status, List<InspectionBean> data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public List<InspectionBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<InspectionBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * InspectionListBean. From outside the class it must be created as outer.new InspectionBean(),
     * because its constructors take the enclosing instance as a hidden first argument.
     */
    public class InspectionBean {

        String created;
        String factoryId;
        String inspectionBatch;
        /**
         * The quantity is kept as text, so callers must parse it before doing arithmetic.
         */
        String matCount;
        String matName;
        String nameFirst;
        String purId;
        String unit;

        public InspectionBean() {
        }

        /**
         * All eight arguments are Strings taken by position, so swapped values still compile. The
         * order starts inspectionBatch, created, purId, which is not the field order.
         */
        public InspectionBean(String inspectionBatch, String created, String purId, String matName, String nameFirst, String factoryId, String matCount, String unit) {
            this.inspectionBatch = inspectionBatch;
            this.created = created;
            this.purId = purId;
            this.matName = matName;
            this.nameFirst = nameFirst;
            this.factoryId = factoryId;
            this.matCount = matCount;
            this.unit = unit;
        }

        public String getCreated() {
            return created;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getInspectionBatch() {
            return inspectionBatch;
        }

        public String getMatCount() {
            return matCount;
        }

        public String getMatName() {
            return matName;
        }

        public String getNameFirst() {
            return nameFirst;
        }

        public String getPurId() {
            return purId;
        }

        public String getUnit() {
            return unit;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setInspectionBatch(String inspectionBatch) {
            this.inspectionBatch = inspectionBatch;
        }

        public void setMatCount(String matCount) {
            this.matCount = matCount;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setNameFirst(String nameFirst) {
            this.nameFirst = nameFirst;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
