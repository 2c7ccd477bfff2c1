/*
 * Holds a parsed response whose data lists units, each a display name with its value string, next
 * to status and message. There are no setters, so the fields are filled reflectively by the
 * parser.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

/**
 * Response wrapper of queryUnit: units as name and value pairs.
 */
public class UnitListBean {
    private String message;
    private int status;
    private List<UnitBean> data;

    public List<UnitBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public class UnitBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
