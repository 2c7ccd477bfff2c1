// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the invoice endpoints, settlement bills and the invoices attached to them.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * querySupplierBillMange, queryBillDetails, confirmSettlement, addInvoice, removeInvoice and
 * submitExam. A bill moves 0 待确认 → (confirmSettlement) 1 待开票 → (submitExam) 2 审核中; finance
 * then passes it (3) or rejects it (4). Invoices may be added or removed at 1 and 4 only.
 */
public class TicketEndpoints {
    /** The VAT rate the invoices carry. */
    static final double VAT = 0.13;

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("querySupplierBillMange", r -> bills(store, r));
        s.register("queryBillDetails", r -> details(store, r));
        s.register("confirmSettlement", r -> confirm(store, r));
        s.register("addInvoice", r -> addInvoice(store, r));
        s.register("removeInvoice", r -> removeInvoice(s, r));
        s.register("submitExam", r -> submit(store, r));
    }

    /**
     * The user's bills, newest first, whose billNo contains the search text and, when dates are
     * sent, created on or after startDate and before endDate; one page of pageSize.
     */
    static Object bills(Store store, Request r) {
        List<Store.Bill> found = new ArrayList<>();
        for (Store.Bill b : store.visible(r.get("user"), store.bills, b -> b.supplierCreditorAccount)) {
            String day = b.recordCreated.length() < 10 ? b.recordCreated : b.recordCreated.substring(0, 10);
            if (b.billNo.contains(r.get("billNo"))
                    && (r.get("startDate").isEmpty() || day.compareTo(r.get("startDate")) >= 0)
                    && (r.get("endDate").isEmpty() || day.compareTo(r.get("endDate")) < 0)) {
                found.add(b);
            }
        }
        found.sort((a, b) -> b.recordCreated.compareTo(a.recordCreated));
        int size = Math.max(1, Integer.parseInt(r.get("pageSize")));
        int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(r.get("page"))) - 1) * size);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Bill b : found.subList(from, Math.min(found.size(), from + size))) {
            rows.add(Store.row(b));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        data.put("total", found.size());
        return data;
    }

    /** The bill with those of its invoices whose invoice or tax code contains serchVal. */
    static Object details(Store store, Request r) {
        Store.Bill b = bill(store, r);
        if (b == null) {
            return Reply.fail("对账单不存在");
        }
        List<Store.Invoice> shown = new ArrayList<>();
        for (Store.Invoice i : b.standardDebitResponses) {
            if (i.invoiceCode.contains(r.get("serchVal")) || i.taxCode.contains(r.get("serchVal"))) {
                shown.add(i);
            }
        }
        JsonObject data = Store.row(b);
        data.add("standardDebitResponses", new Gson().toJsonTree(shown));
        return data;
    }

    static Object confirm(Store store, Request r) {
        Store.Bill b = bill(store, r);
        if (b == null) {
            return Reply.fail("对账单不存在");
        }
        if (b.status != 0) {
            return Reply.fail("对账单" + b.billNo + "已确认结算");
        }
        status(b, 1, "待开票");
        return "";
    }

    /**
     * Keeps the uploaded image as a new invoice of the bill. Reading the invoice off the image is
     * the finance system's work: the invoice is taken to cover what the bill still lacks, tax
     * included, under a new tax code.
     */
    static Object addInvoice(Store store, Request r) {
        Store.Bill b = bill(store, r);
        if (b == null) {
            return Reply.fail("对账单不存在");
        }
        if (!editable(b)) {
            return Reply.fail("对账单" + b.statusDes + "，不能上传发票");
        }
        Request.Upload upload = r.file("file");
        if (upload == null) {
            return Reply.fail("请选择发票图片");
        }
        long taxCode = 0;
        for (Store.Bill other : store.bills) {
            for (Store.Invoice i : other.standardDebitResponses) {
                taxCode = Math.max(taxCode, Long.parseLong(i.taxCode));
            }
        }
        double total = Math.max(0, Store.num(b.standardCurMoneyAmount) - Store.num(b.certifiedInvoiceMoney));
        Store.Invoice i = new Store.Invoice();
        i.invoiceCode = "3200" + new SimpleDateFormat("yyMMdd").format(new Date());
        i.taxCode = String.format(Locale.ROOT, "%08d", taxCode + 1);
        i.created = Store.now();
        i.invoiceTotal = money(total);
        i.invoiceAmountSmall = money(total / (1 + VAT));
        i.allInvocieAountSmall = i.invoiceAmountSmall;
        i.invoiceTotalTax = money(total - Store.num(i.invoiceAmountSmall));
        i.invoiceFile = upload.file.getName();
        i.invoiceExamStatus = "0";
        i.invoiceExamStatusDes = "待审核";
        b.standardDebitResponses.add(i);
        sum(b);
        return "";
    }

    static Object removeInvoice(SupplierServer s, Request r) {
        Store.Bill b = bill(s.store(), r);
        if (b == null) {
            return Reply.fail("对账单不存在");
        }
        if (!editable(b)) {
            return Reply.fail("对账单" + b.statusDes + "，不能删除发票");
        }
        for (Store.Invoice i : b.standardDebitResponses) {
            if (i.invoiceCode.equals(r.get("invoiceCode")) && i.taxCode.equals(r.get("taxCode"))
                    && i.invoiceFile.equals(r.get("fileName"))) {
                b.standardDebitResponses.remove(i);
                new File(s.uploads(), i.invoiceFile).delete();
                sum(b);
                return "";
            }
        }
        return Reply.fail("发票不存在");
    }

    /** Sends the bill's invoices to finance for checking. */
    static Object submit(Store store, Request r) {
        Store.Bill b = bill(store, r);
        if (b == null) {
            return Reply.fail("对账单不存在");
        }
        if (!editable(b)) {
            return Reply.fail("对账单" + b.statusDes + "，不能提交");
        }
        if (b.standardDebitResponses.isEmpty()) {
            return Reply.fail("请先上传发票");
        }
        for (Store.Invoice i : b.standardDebitResponses) {
            i.invoiceExamStatus = "0";
            i.invoiceExamStatusDes = "待审核";
        }
        status(b, 2, "审核中");
        b.financeExamStatus = "1";
        b.financeExamMessage = "";
        return new Reply(0, "已提交审核", "");
    }

    /** The bill billNo if the user sees it, else null. */
    static Store.Bill bill(Store store, Request r) {
        for (Store.Bill b : store.visible(r.get("user"), store.bills, b -> b.supplierCreditorAccount)) {
            if (b.billNo.equals(r.get("billNo"))) {
                return b;
            }
        }
        return null;
    }

    static boolean editable(Store.Bill b) {
        return b.status == 1 || b.status == 4;
    }

    static void status(Store.Bill b, int status, String des) {
        b.status = status;
        b.statusDes = des;
    }

    /** The bill's invoice count and invoiced amount. */
    static void sum(Store.Bill b) {
        double money = 0;
        for (Store.Invoice i : b.standardDebitResponses) {
            money += Store.num(i.invoiceTotal);
        }
        b.certifiedInvoiceAmount = String.valueOf(b.standardDebitResponses.size());
        b.certifiedInvoiceMoney = money(money);
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }
}
