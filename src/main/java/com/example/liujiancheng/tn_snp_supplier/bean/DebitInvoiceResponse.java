/*
 * Holds one debit invoice record and can be flattened into an Android Parcel and rebuilt from one.
 * The record is mostly strings, plus an int status and a list of StandardDebitResponse items.
 * writeToParcel writes thirteen strings and the int in a fixed sequence, and the protected Parcel
 * constructor reads them back in that same sequence, so the two methods must change together. The
 * getters and setters only expose the fields, and nothing here parses or checks the amount
 * strings.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DebitInvoiceResponse implements Parcelable{
    private String billNo;
    private String certifiedInvoiceAmount;
    private String certifiedInvoiceMoney;
    private String companyTxt;
    private String financeExamMessage;
    private String financeExamStatus;
    private String recordCreated;
    private String standardCurMoneyAmount;
    private String standardCurMoneyAmountC;
    /**
     * writeToParcel does not write this list and the Parcel constructor does not read it, so an
     * instance rebuilt through CREATOR has it null until setStandardDebitResponses is called.
     */
    private List<StandardDebitResponse> standardDebitResponses;
    private int status;
    private String statusDes;
    private String supplierCreditorAccount;
    private String vouCurrencyMoneyAmount;
    private String withhe;

    /**
     * Parcel values carry no names and are matched by position, so each read must match the type
     * and slot of the same field's write in writeToParcel. For example, status is read with
     * readInt as the ninth value; moving that read shifts every later value into the wrong field.
     * This is the only constructor, so instances come from a Parcel or from a subclass.
     */
    protected DebitInvoiceResponse(Parcel in) {
        billNo = in.readString();
        recordCreated = in.readString();
        supplierCreditorAccount = in.readString();
        standardCurMoneyAmount = in.readString();
        vouCurrencyMoneyAmount = in.readString();
        standardCurMoneyAmountC = in.readString();
        withhe = in.readString();
        companyTxt = in.readString();
        status = in.readInt();
        statusDes = in.readString();
        certifiedInvoiceAmount = in.readString();
        certifiedInvoiceMoney = in.readString();
        financeExamStatus = in.readString();
        financeExamMessage = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unmarshals a Parcelable;
     * createFromParcel simply hands the Parcel to the protected constructor.
     */
    public static final Creator<DebitInvoiceResponse> CREATOR = new Creator<DebitInvoiceResponse>() {
        @Override
        public DebitInvoiceResponse createFromParcel(Parcel in) {
            return new DebitInvoiceResponse(in);
        }

        @Override
        public DebitInvoiceResponse[] newArray(int size) {
            // The returned array has the requested length with every slot null; the caller fills
            // it.
            return new DebitInvoiceResponse[size];
        }
    };

    public String getBillNo() {
        return billNo;
    }

    public String getCertifiedInvoiceAmount() {
        return certifiedInvoiceAmount;
    }

    public String getCertifiedInvoiceMoney() {
        return certifiedInvoiceMoney;
    }

    public String getCompanyTxt() {
        return companyTxt;
    }

    public String getFinanceExamMessage() {
        return financeExamMessage;
    }

    public String getFinanceExamStatus() {
        return financeExamStatus;
    }

    public String getRecordCreated() {
        return recordCreated;
    }

    public String getStandardCurMoneyAmount() {
        return standardCurMoneyAmount;
    }

    public String getStandardCurMoneyAmountC() {
        return standardCurMoneyAmountC;
    }

    public List<StandardDebitResponse> getStandardDebitResponses() {
        return standardDebitResponses;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public String getSupplierCreditorAccount() {
        return supplierCreditorAccount;
    }

    public String getVouCurrencyMoneyAmount() {
        return vouCurrencyMoneyAmount;
    }

    public String getWithhe() {
        return withhe;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCertifiedInvoiceAmount(String certifiedInvoiceAmount) {
        this.certifiedInvoiceAmount = certifiedInvoiceAmount;
    }

    public void setCertifiedInvoiceMoney(String certifiedInvoiceMoney) {
        this.certifiedInvoiceMoney = certifiedInvoiceMoney;
    }

    public void setCompanyTxt(String companyTxt) {
        this.companyTxt = companyTxt;
    }

    public void setFinanceExamMessage(String financeExamMessage) {
        this.financeExamMessage = financeExamMessage;
    }

    public void setFinanceExamStatus(String financeExamStatus) {
        this.financeExamStatus = financeExamStatus;
    }

    public void setRecordCreated(String recordCreated) {
        this.recordCreated = recordCreated;
    }

    public void setStandardCurMoneyAmount(String standardCurMoneyAmount) {
        this.standardCurMoneyAmount = standardCurMoneyAmount;
    }

    public void setStandardCurMoneyAmountC(String standardCurMoneyAmountC) {
        this.standardCurMoneyAmountC = standardCurMoneyAmountC;
    }

    public void setStandardDebitResponses(List<StandardDebitResponse> standardDebitResponses) {
        this.standardDebitResponses = standardDebitResponses;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public void setSupplierCreditorAccount(String supplierCreditorAccount) {
        this.supplierCreditorAccount = supplierCreditorAccount;
    }

    public void setVouCurrencyMoneyAmount(String vouCurrencyMoneyAmount) {
        this.vouCurrencyMoneyAmount = vouCurrencyMoneyAmount;
    }

    public void setWithhe(String withhe) {
        this.withhe = withhe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billNo);
        dest.writeString(recordCreated);
        dest.writeString(supplierCreditorAccount);
        dest.writeString(standardCurMoneyAmount);
        dest.writeString(vouCurrencyMoneyAmount);
        dest.writeString(standardCurMoneyAmountC);
        dest.writeString(withhe);
        dest.writeString(companyTxt);
        dest.writeInt(status);
        dest.writeString(statusDes);
        dest.writeString(certifiedInvoiceAmount);
        dest.writeString(certifiedInvoiceMoney);
        dest.writeString(financeExamStatus);
        dest.writeString(financeExamMessage);
    }
}
