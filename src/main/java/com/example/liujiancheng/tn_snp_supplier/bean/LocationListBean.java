/*
 * Holds a parsed response whose data lists storage locations. Each location pairs a factory id and
 * name with an inventory id and name. No field has a setter or constructor, so the fields can only
 * be filled reflectively, as a JSON parser does.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

/**
 * Response wrapper of queryFactoryInventory: the storage locations of one factory.
 */
public class LocationListBean {
    private String message;
    private int status;
    private List<LocationBean> data;

    public List<LocationBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing LocationListBean.
     */
    public class LocationBean {
        private String factoryId;
        private String factoryName;
        private String inventoryId;
        private String inventoryName;

        public String getFactoryId() {
            return factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public String getInventoryName() {
            return inventoryName;
        }
    }
}
