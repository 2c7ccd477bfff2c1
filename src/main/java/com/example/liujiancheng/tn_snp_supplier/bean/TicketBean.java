/*
 * Wraps one DebitInvoiceResponse. The constructor and setter keep the given reference rather than
 * a copy, so changes made through either holder are seen by the other.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class TicketBean {
    private DebitInvoiceResponse debitInvoiceResponse;

    public TicketBean(DebitInvoiceResponse debitInvoiceResponse) {
        this.debitInvoiceResponse = debitInvoiceResponse;
    }

    public DebitInvoiceResponse getDebitInvoiceResponse() {
        return debitInvoiceResponse;
    }

    public void setDebitInvoiceResponse(DebitInvoiceResponse debitInvoiceResponse) {
        this.debitInvoiceResponse = debitInvoiceResponse;
    }
}
