/*
 * Wraps one StandardDebitResponse. The constructor and setter store the passed reference itself,
 * so edits to that object show through this wrapper, and null is accepted as is.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class TicketDetailBean {
    private StandardDebitResponse standardDebitResponse;


    public TicketDetailBean(StandardDebitResponse standardDebitResponse) {
        this.standardDebitResponse = standardDebitResponse;
    }

    public StandardDebitResponse getStandardDebitResponse() {
        return standardDebitResponse;
    }

    public void setStandardDebitResponse(StandardDebitResponse standardDebitResponse) {
        this.standardDebitResponse = standardDebitResponse;
    }
}
