package com.example.liujiancheng.tn_snp_supplier.bean;

/**
 * Response wrapper of the ticket calls: message, status (0 = success) and a typed data part.
 */
public class BaseResponse<T> {
    private String message;
    private int status;
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
