/*
 * Carries one invoice record as eleven String fields and lets Android pass it between components
 * as a Parcelable. writeToParcel puts the fields into a Parcel in a fixed sequence, and CREATOR
 * rebuilds an object through the Parcel constructor, which reads them back in that same sequence.
 * The two sequences must match field for field. Amounts, dates and status values all stay Strings,
 * so parsing and formatting are left to the caller.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is protected and takes a Parcel, so code outside this package and its
 * subclasses gets instances through CREATOR. After that, the setters change fields in place.
 */
public class StandardDebitResponse implements Parcelable {
    /**@see{发票号}*/
    private String invoiceCode;
    /** @see{开票方纳税人识别号} */
    private String taxCode;
    /** @see{日期} */
    private String created;
    /** @see{发票总金额} */
    private String invoiceTotal;
    /** @see{下载文件名} */
    private String invoiceFile;
    /** @see{发票总税额} */
    private String invoiceTotalTax;
    /** @see{本发票金额小写} */
    private String invoiceAmountSmall;
    /** @see{全部的红冲金额} */
    private String allInvocieAountSmall;
    /** @see{下载链接} */
    private String invoiceHttpUrl;
    /**
     * Unlike the fields above, the two status fields have no label; they travel through the Parcel
     * last, after invoiceHttpUrl.
     */
    private String invoiceExamStatus;
    private String invoiceExamStatusDes;

    /**
     * Reads eleven strings in the order writeToParcel wrote them. Parcel data carries no field
     * names, so moving one read, for example swapping taxCode and created, silently puts each
     * value into the other field.
     */
    protected StandardDebitResponse(Parcel in) {
        invoiceCode = in.readString();
        taxCode = in.readString();
        created = in.readString();
        invoiceTotal = in.readString();
        invoiceFile = in.readString();
        invoiceTotalTax = in.readString();
        invoiceAmountSmall = in.readString();
        allInvocieAountSmall = in.readString();
        invoiceHttpUrl = in.readString();
        invoiceExamStatus = in.readString();
        invoiceExamStatusDes = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class, for example from an
     * Intent extra or a Bundle. Renaming or removing it makes that lookup fail at run time.
     */
    public static final Creator<StandardDebitResponse> CREATOR = new Creator<StandardDebitResponse>() {
        @Override
        public StandardDebitResponse createFromParcel(Parcel in) {
            return new StandardDebitResponse(in);
        }

        @Override
        public StandardDebitResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots when it unparcels an array.
            return new StandardDebitResponse[size];
        }
    };

    public String getAllInvocieAountSmall() {
        return allInvocieAountSmall;
    }

    public String getCreated() {
        return created;
    }

    public String getInvoiceAmountSmall() {
        return invoiceAmountSmall;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceExamStatus() {
        return invoiceExamStatus;
    }

    public String getInvoiceExamStatusDes() {
        return invoiceExamStatusDes;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public String getInvoiceHttpUrl() {
        return invoiceHttpUrl;
    }

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public String getInvoiceTotalTax() {
        return invoiceTotalTax;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setAllInvocieAountSmall(String allInvocieAountSmall) {
        this.allInvocieAountSmall = allInvocieAountSmall;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setInvoiceAmountSmall(String invoiceAmountSmall) {
        this.invoiceAmountSmall = invoiceAmountSmall;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceExamStatus(String invoiceExamStatus) {
        this.invoiceExamStatus = invoiceExamStatus;
    }

    public void setInvoiceExamStatusDes(String invoiceExamStatusDes) {
        this.invoiceExamStatusDes = invoiceExamStatusDes;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public void setInvoiceHttpUrl(String invoiceHttpUrl) {
        this.invoiceHttpUrl = invoiceHttpUrl;
    }

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public void setInvoiceTotalTax(String invoiceTotalTax) {
        this.invoiceTotalTax = invoiceTotalTax;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors, which matches a class that
        // writes only strings.
        return 0;
    }

    /**
     * The flags argument i is ignored. A null field is written as a null string and readString
     * gives null back, so unset fields come through the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(invoiceCode);
        parcel.writeString(taxCode);
        parcel.writeString(created);
        parcel.writeString(invoiceTotal);
        parcel.writeString(invoiceFile);
        parcel.writeString(invoiceTotalTax);
        parcel.writeString(invoiceAmountSmall);
        parcel.writeString(allInvocieAountSmall);
        parcel.writeString(invoiceHttpUrl);
        parcel.writeString(invoiceExamStatus);
        parcel.writeString(invoiceExamStatusDes);
    }
}
