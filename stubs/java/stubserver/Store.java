// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// its data, held in memory, seeded from /supplier-data.json and changed by the endpoints.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * All the backend's data. The fields carry the names the app's beans read, so a record (or a
 * {@link #row} merged from several) serializes straight into them. Every String field defaults to
 * "" and every number is a String, as the app expects.
 *
 * Order item life cycle (orderStatus): 未查看 → 已查看 (the supplier opened it) → 已回复交期 (a
 * delivery plan was sent and awaits audit) → 已确认 (the plan was audited; delivery notes may be
 * built). delivFlag "X" closes the item (fully delivered). Delivery note status: 已发货 (open),
 * D (received), 已取消.
 */
public class Store {
    public static final String SUPPLIER = "供应商";
    public static final String CANCELLED = "已取消";
    public static final String RECEIVED = "D";

    public List<User> users = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Note> notes = new ArrayList<>();
    public List<Receipt> receipts = new ArrayList<>();
    public List<StockIn> stockIns = new ArrayList<>();
    public List<Location> locations = new ArrayList<>();
    public List<NameVal> units = new ArrayList<>();
    public List<Batch> batches = new ArrayList<>();
    public List<Plan> plans = new ArrayList<>();
    public List<NameVal> decisions = new ArrayList<>();
    public List<NameVal> results = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Attest> attests = new ArrayList<>();
    /** Last number handed out per kind (delivOrderNo, matVouNo, inventoryNo, inspectionBatch). */
    public Map<String, Long> counters;

    /** A login. supplierAcct is set for the role 供应商 only. */
    public static class User {
        public String user = "", pwd = "", role = "", supplierAcct = "", clientid = "";
    }

    /** A purchase order header (purVouchNo) with its items. */
    public static class Order {
        public String purVouchNo = "", sapCreated = "", sapCreatedBy = "", vouchTypeTxt = "", companyTxt = "",
                supplierAcct = "", supplierName = "", shippingAddress = "", headText = "";
        public List<OrderItem> items = new ArrayList<>();
    }

    /** A purchase order item with its delivery plan (up to three date/count pairs). */
    public static class OrderItem {
        public String vouchItemNo = "", matId = "", matText = "", factoryId = "", factoryTxt = "", taxPrice = "",
                priceUnit = "", orderQuantity = "", orderUnit = "", excessiveLimit = "", lackLimit = "",
                reqDelivDate = "", itemText = "", orderStatus = "", delivFlag = "",
                firstDeliveryDate = "", firstDeliveryCount = "", secondDeliveryDate = "", secondDeliveryCount = "",
                thirdDeliveryDate = "", thirdDeliveryCount = "";
    }

    /** A delivery note (送货单) for one purchase order (purId); qr is the text of its QR code. */
    public static class Note {
        public String delivOrderNo = "", inputDate = "", supplierAcct = "", supplierName = "", companyTxt = "",
                delivAddr = "", purId = "", status = "", qr = "";
        public List<NoteItem> items = new ArrayList<>();
    }

    /** A delivery note line; purItemId is the order's vouchItemNo. */
    public static class NoteItem {
        public String itemNo = "", purItemId = "", delivQty = "", reqDelivDate = "", status = "";
    }

    /** A goods receipt (收货) of a delivery note line, posted as material document matVouNo. */
    public static class Receipt {
        public String matVouNo = "", vouPostDate = "", delivOrderNo = "", itemNo = "", purId = "", purItemId = "",
                moveType = "", orderUnitRecqty = "", basicUnit = "";
    }

    /** A stock-in record (入库单) at a storage location; removeFlag "X" = deleted. */
    public static class StockIn {
        public String inventoryNo = "", matVouNo = "", inventoryDate = "", delivOrderNo = "", itemNo = "",
                purId = "", purItemId = "", location = "", qty = "", unit = "", moveType = "",
                synStatus = "", synMsg = "", removeFlag = "";
    }

    /** A storage location of a factory. */
    public static class Location {
        public String factoryId = "", factoryName = "", inventoryId = "", inventoryName = "";
    }

    /** A choice: units, usage decisions and inspection results. */
    public static class NameVal {
        public String name = "", val = "";
    }

    /**
     * An inspection batch of a received delivery line. qualityInspectionResults and usingDecision
     * hold the chosen names ("" = not yet inspected); images are saved upload file names.
     */
    public static class Batch {
        public String inspectionBatch = "", created = "", purId = "", purItemId = "", deliveryNo = "", itemNo = "",
                materialNo = "", matName = "", nameFirst = "", factoryId = "", matCount = "", unit = "",
                qualityInspectionResults = "", usingDecision = "", checkNum = "", failNum = "";
        public List<String> images = new ArrayList<>();
        public List<Inspection> inspections = new ArrayList<>();
    }

    /** One inspection characteristic of a batch; judgment 合格/不合格 or "" when not recorded. */
    public static class Inspection {
        public String attributeId = "", attrText = "", specifications = "", inspectionId = "", judgment = "",
                decision = "";
    }

    /** The inspection plan of a material (matId): the characteristics each new batch of it gets. */
    public static class Plan {
        public String matId = "";
        public List<Inspection> inspections = new ArrayList<>();
    }

    /**
     * A settlement bill (对账单) of supplierCreditorAccount. status 0 待确认, 1 待开票 (confirmed,
     * invoices to add), 2 审核中, 3 审核通过, 4 审核驳回.
     */
    public static class Bill {
        public String billNo = "", certifiedInvoiceAmount = "", certifiedInvoiceMoney = "", companyTxt = "",
                financeExamMessage = "", financeExamStatus = "", recordCreated = "", standardCurMoneyAmount = "",
                standardCurMoneyAmountC = "", statusDes = "", supplierCreditorAccount = "",
                vouCurrencyMoneyAmount = "", withhe = "";
        public int status;
        public List<Invoice> standardDebitResponses = new ArrayList<>();
    }

    /** An invoice attached to a bill; invoiceFile is the saved upload file name. */
    public static class Invoice {
        public String invoiceCode = "", taxCode = "", created = "", invoiceTotal = "", invoiceTotalTax = "",
                invoiceAmountSmall = "", allInvocieAountSmall = "", invoiceFile = "", invoiceHttpUrl = "",
                invoiceExamStatus = "", invoiceExamStatusDes = "";
    }

    /** A notice (公告); rid identifies it, notice_content is its text. */
    public static class Notice {
        public String row_id = "", rid = "", notice_gglx_info = "", notice_ggfl_info = "", notice_title = "",
                created = "", createdBy = "", notice_content = "";
    }

    /**
     * An on-site certification (实地认证) of a company. remark1 is the record's row id (the list hands
     * it to the detail screen; uploads send it as rowId). sceneState "1" = certified. supWarp and
     * supWeft are the longitude and latitude where it was attested. supplierAcct is "" for a company
     * that is not yet a supplier.
     */
    public static class Attest {
        public String sociCreditCode = "", entName = "", attestMan = "", attestTime = "", entAddress = "",
                busiRange = "", remark1 = "", sceneState = "", supplierAcct = "", supWarp = "", supWeft = "";
        public List<Check> checks = new ArrayList<>();
    }

    /** One checked area of a certification (checkType 1 办公场所, 2 生产车间, 3 仓库及产品). */
    public static class Check {
        public String checkType = "", checkName = "", state = "", video = "", text = "";
        public List<String> photos = new ArrayList<>();
    }

    /** A fresh store from the seed file on the class path. */
    public static Store load() {
        InputStream in = Store.class.getResourceAsStream("/supplier-data.json");
        if (in == null) {
            throw new IllegalStateException("/supplier-data.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Store.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public User user(String name) {
        for (User u : users) {
            if (u.user.equals(name)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Who sees what: a 供应商 user sees only rows of its own supplier account, every other role
     * sees all rows, an unknown user sees none.
     */
    public boolean sees(String user, String supplierAcct) {
        User u = user(user);
        return u != null && (!SUPPLIER.equals(u.role) || u.supplierAcct.equals(supplierAcct));
    }

    /** The rows the user sees, acct giving each row's supplier account. */
    public <T> List<T> visible(String user, List<T> rows, Function<T, String> acct) {
        List<T> out = new ArrayList<>();
        for (T row : rows) {
            if (sees(user, acct.apply(row))) {
                out.add(row);
            }
        }
        return out;
    }

    public Order order(String purVouchNo) {
        for (Order o : orders) {
            if (o.purVouchNo.equals(purVouchNo)) {
                return o;
            }
        }
        return null;
    }

    public OrderItem item(Order o, String vouchItemNo) {
        for (OrderItem i : o.items) {
            if (i.vouchItemNo.equals(vouchItemNo)) {
                return i;
            }
        }
        return null;
    }

    public Note note(String delivOrderNo) {
        for (Note n : notes) {
            if (n.delivOrderNo.equals(delivOrderNo)) {
                return n;
            }
        }
        return null;
    }

    /** Ordered quantity less what the item's delivery notes (bar cancelled ones) carry, not below 0. */
    public double availableQuantity(Order o, OrderItem i) {
        double left = num(i.orderQuantity);
        for (Note n : notes) {
            if (n.purId.equals(o.purVouchNo) && !CANCELLED.equals(n.status)) {
                for (NoteItem ni : n.items) {
                    if (ni.purItemId.equals(i.vouchItemNo) && !CANCELLED.equals(ni.status)) {
                        left -= num(ni.delivQty);
                    }
                }
            }
        }
        return Math.max(left, 0);
    }

    /** The next number of a kind (see counters). */
    public String next(String kind) {
        long n = counters.get(kind) + 1;
        counters.put(kind, n);
        return String.valueOf(n);
    }

    /** One flat JSON row from the fields of the parts, later parts winning; lists are left out. */
    public static JsonObject row(Object... parts) {
        JsonObject out = new JsonObject();
        for (Object part : parts) {
            for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(part).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    /** A numeric String as a number, "" as 0. */
    public static double num(String s) {
        return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
    }

    /** A number as the app shows it: "800", "12.5". */
    public static String fmt(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** The time now as the backend writes it, yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
