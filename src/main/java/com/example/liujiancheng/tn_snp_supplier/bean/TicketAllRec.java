/*
 * Holds a list of DebitInvoiceResponse rows plus total, a count set separately from the list, so
 * nothing keeps total equal to rows.size(); rows stays null until set.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class TicketAllRec {
    private List<DebitInvoiceResponse> rows;
    //总记录数
    private int total;

    public List<DebitInvoiceResponse> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<DebitInvoiceResponse> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
