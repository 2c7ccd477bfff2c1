// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the stock-in endpoints (pre-storage, QR scan, storage locations, units, stock-in records).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * queryPreStorageList, queryFactoryInventory, createInspection, queryDeliveryByQR, queryUnit,
 * putStorage, queryInventoryLocation and removeInventory.
 *
 * A delivery line waits for stock-in while it and its note are neither received (D) nor
 * cancelled. Storing it posts a goods receipt, a stock-in record at the location and an inspection
 * batch with the characteristics of its material's plan, and marks the line received (the note too
 * once no line waits).
 */
public class StockEndpoints {
    private static final Pattern QTY_UNIT = Pattern.compile("(\\d+(?:\\.\\d+)?)(\\D.*)");

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryPreStorageList", r -> preStorage(store, r));
        s.register("queryFactoryInventory", r -> locations(store, r.get("factoryId")));
        s.register("createInspection", r -> createInspection(store, r));
        s.register("queryDeliveryByQR", r -> byQr(store, r.get("qr")));
        s.register("queryUnit", r -> store.units);
        s.register("putStorage", r -> putStorage(store, r));
        s.register("queryInventoryLocation", r -> inventory(store, r));
        s.register("removeInventory", r -> remove(store, r.get("ids")));
    }

    static boolean waiting(Store.Note n, Store.NoteItem i) {
        return !Store.RECEIVED.equals(n.status) && !Store.CANCELLED.equals(n.status)
                && !Store.RECEIVED.equals(i.status) && !Store.CANCELLED.equals(i.status);
    }

    /** One row of order, item, note and line; orderQuantity is the quantity to store, at first the delivered one. */
    static JsonObject line(Store store, Store.Note n, Store.NoteItem i) {
        Store.OrderItem oi = orderItem(store, n, i);
        JsonObject row = Store.row(store.order(n.purId), oi, n, i);
        row.addProperty("matName", oi.matText);
        row.addProperty("orderQuantity", i.delivQty);
        row.addProperty("location", "");
        row.addProperty("moveType", "");
        return row;
    }

    /** The waiting lines of the notes the user sees; attr1 (delivOrderNo) narrows it to one note. */
    static Object preStorage(Store store, Request r) {
        String user = r.get("user");
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        String no = r.get("attr1");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Note n : store.visible(user, store.notes, n -> n.supplierAcct)) {
            for (Store.NoteItem i : n.items) {
                if ((no.isEmpty() || n.delivOrderNo.equals(no)) && waiting(n, i)) {
                    rows.add(line(store, n, i));
                }
            }
        }
        return rows;
    }

    static List<Store.Location> locations(Store store, String factoryId) {
        List<Store.Location> out = new ArrayList<>();
        for (Store.Location l : store.locations) {
            if (l.factoryId.equals(factoryId)) {
                out.add(l);
            }
        }
        return out;
    }

    /** ids = "delivOrderNo-itemNo-qty-location-orderUnit-moveType," per line; location is one of the item's factory. */
    static Object createInspection(Store store, Request r) {
        List<String[]> lines = new ArrayList<>();
        for (String id : r.get("ids").split(",")) {
            String[] f = id.split("-", -1);
            if (f.length != 6) {
                return Reply.failData("参数错误: " + id);
            }
            Store.Note n = store.note(f[0]);
            String err = n == null || !store.sees(r.get("user"), n.supplierAcct) ? "送货单不存在: " + f[0]
                    : check(store, n, f[1], f[2]);
            if (err == null && locations(store, orderItem(store, n, item(n, f[1])).factoryId).stream()
                    .noneMatch(l -> l.inventoryId.equals(f[3]))) {
                err = "库位不存在: " + f[3];
            }
            if (err != null) {
                return Reply.failData(err);
            }
            lines.add(f);
        }
        return store(store, lines);
    }

    /**
     * item = per line delivOrderNo + itemNo + moveType (3 characters) + location + quantity + unit
     * + ",", with no separators: known note numbers, item numbers and location codes (a storage
     * location or a factory) split it. A unit picked as "name(val)" is stored as val.
     */
    static Object putStorage(Store store, Request r) {
        List<String[]> lines = new ArrayList<>();
        for (String s : r.get("item").split(",")) {
            String[] f = scanned(store, s);
            Store.Note n = f == null ? null : store.note(f[0]);
            String err = n == null || !store.sees(r.get("user"), n.supplierAcct) ? "参数错误: " + s : check(store, n, f[1], f[2]);
            if (err != null) {
                return Reply.failData(err);
            }
            f[4] = f[4].replaceAll(".*\\((.*)\\)$", "$1");
            lines.add(f);
        }
        return store(store, lines);
    }

    /** {delivOrderNo, itemNo, qty, location, unit, moveType}, or null. */
    static String[] scanned(Store store, String s) {
        for (Store.Note n : store.notes) {
            for (Store.NoteItem i : n.items) {
                String head = n.delivOrderNo + i.itemNo;
                if (!s.startsWith(head) || s.length() < head.length() + 3) {
                    continue;
                }
                String rest = s.substring(head.length() + 3);
                for (Store.Location l : store.locations) {
                    String loc = l.inventoryId;
                    Matcher m = QTY_UNIT.matcher(rest.startsWith(loc) ? rest.substring(loc.length()) : "");
                    if (m.matches()) {
                        return new String[]{n.delivOrderNo, i.itemNo, m.group(1), loc, m.group(2), s.substring(head.length(), head.length() + 3)};
                    }
                }
            }
        }
        return null;
    }

    static Store.OrderItem orderItem(Store store, Store.Note n, Store.NoteItem i) {
        return store.item(store.order(n.purId), i.purItemId);
    }

    static Store.NoteItem item(Store.Note n, String itemNo) {
        for (Store.NoteItem i : n.items) {
            if (i.itemNo.equals(itemNo)) {
                return i;
            }
        }
        return null;
    }

    /** The line must wait for stock-in, and the quantity be above 0 and within the excess limit. */
    static String check(Store store, Store.Note n, String itemNo, String qty) {
        Store.NoteItem i = item(n, itemNo);
        if (i == null || !waiting(n, i)) {
            return "送货单行不可入库: " + n.delivOrderNo + "-" + itemNo;
        }
        double q;
        try {
            q = Store.num(qty);
        } catch (NumberFormatException e) {
            return "数量有误: " + qty;
        }
        Store.OrderItem oi = orderItem(store, n, i);
        if (q <= 0 || q > Store.num(i.delivQty) * (1 + Store.num(oi.excessiveLimit) / 100)) {
            return "入库数量超出范围: " + n.delivOrderNo + "-" + itemNo;
        }
        return null;
    }

    /** Stores the checked lines; data = the new stock-in numbers. */
    static Object store(Store store, List<String[]> lines) {
        if (lines.isEmpty()) {
            return Reply.failData("没有入库数据");
        }
        List<String> numbers = new ArrayList<>();
        for (String[] f : lines) {
            Store.Note n = store.note(f[0]);
            Store.NoteItem i = item(n, f[1]);
            Store.OrderItem oi = orderItem(store, n, i);
            String now = Store.now();
            String qty = Store.fmt(Store.num(f[2]));
            Store.Receipt rc = new Store.Receipt();
            rc.matVouNo = store.next("matVouNo");
            rc.vouPostDate = now.substring(0, 10);
            rc.delivOrderNo = n.delivOrderNo;
            rc.itemNo = i.itemNo;
            rc.purId = n.purId;
            rc.purItemId = i.purItemId;
            rc.moveType = f[5];
            rc.orderUnitRecqty = qty;
            rc.basicUnit = f[4];
            store.receipts.add(rc);
            Store.StockIn s = new Store.StockIn();
            s.inventoryNo = store.next("inventoryNo");
            s.matVouNo = rc.matVouNo;
            s.inventoryDate = now;
            s.delivOrderNo = n.delivOrderNo;
            s.itemNo = i.itemNo;
            s.purId = n.purId;
            s.purItemId = i.purItemId;
            s.location = f[3];
            s.qty = qty;
            s.unit = f[4];
            s.moveType = f[5];
            s.synStatus = "同步成功";
            store.stockIns.add(s);
            Store.Batch b = new Store.Batch();
            b.inspectionBatch = store.next("inspectionBatch");
            b.created = now;
            b.purId = n.purId;
            b.purItemId = i.purItemId;
            b.deliveryNo = n.delivOrderNo;
            b.itemNo = i.itemNo;
            b.materialNo = oi.matId;
            b.matName = oi.matText;
            b.nameFirst = n.supplierName;
            b.factoryId = oi.factoryId;
            b.matCount = qty;
            b.unit = f[4];
            for (Store.Plan p : store.plans) {
                if (p.matId.equals(oi.matId)) {
                    for (Store.Inspection planned : p.inspections) {
                        Store.Inspection x = new Store.Inspection();
                        x.attributeId = planned.attributeId;
                        x.attrText = planned.attrText;
                        x.specifications = planned.specifications;
                        x.inspectionId = String.valueOf(b.inspections.size() + 1);
                        b.inspections.add(x);
                    }
                }
            }
            store.batches.add(b);
            i.status = Store.RECEIVED;
            if (n.items.stream().noneMatch(x -> waiting(n, x))) {
                n.status = Store.RECEIVED;
            }
            numbers.add(s.inventoryNo);
        }
        return "入库单号 " + String.join(",", numbers);
    }

    /** The delivery whose QR code this is, with its waiting lines; purQty is the ordered quantity. */
    static Object byQr(Store store, String qr) {
        for (Store.Note n : store.notes) {
            if (!n.qr.isEmpty() && n.qr.equals(qr)) {
                if (Store.CANCELLED.equals(n.status)) {
                    return Reply.fail("送货单已取消");
                }
                if (Store.RECEIVED.equals(n.status)) {
                    return Reply.fail("送货单已入库");
                }
                JsonObject bean = Store.row(n);
                bean.addProperty("created", n.inputDate);
                JsonArray items = new JsonArray();
                for (Store.NoteItem i : n.items) {
                    if (waiting(n, i)) {
                        JsonObject row = line(store, n, i);
                        Store.OrderItem oi = orderItem(store, n, i);
                        row.addProperty("purQty", oi.orderQuantity);
                        row.addProperty("factoryId2", oi.factoryId);
                        row.addProperty("inventoryLoc", "");
                        row.addProperty("created", n.inputDate);
                        items.add(row);
                    }
                }
                bean.add("deliveryItem", items);
                return bean;
            }
        }
        return Reply.fail("二维码无效: " + qr);
    }

    /** The stock-in records of the notes the user sees; attr7 narrows them to delivery numbers containing it. */
    static Object inventory(Store store, Request r) {
        String user = r.get("user");
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Store.StockIn s : store.stockIns) {
            Store.Note n = store.note(s.delivOrderNo);
            if (store.sees(user, n.supplierAcct) && s.delivOrderNo.contains(r.get("attr7"))) {
                Store.OrderItem oi = store.item(store.order(s.purId), s.purItemId);
                JsonObject row = Store.row(s);
                row.addProperty("matId", oi.matId);
                row.addProperty("matName", oi.matText);
                row.addProperty("factoryId", oi.factoryId);
                row.addProperty("factoryTxt", oi.factoryTxt);
                row.addProperty("supplierAcct", n.supplierAcct);
                row.addProperty("supplierName", n.supplierName);
                rows.add(row);
            }
        }
        return rows;
    }

    /** ids = "delivOrderNo-itemNo": flags that line's stock-in records (not yet deleted) as deleted. */
    static Object remove(Store store, String ids) {
        int removed = 0;
        for (Store.StockIn s : store.stockIns) {
            if ((s.delivOrderNo + "-" + s.itemNo).equals(ids) && s.removeFlag.isEmpty()) {
                s.removeFlag = "X";
                removed++;
            }
        }
        return removed == 0 ? Reply.failData("入库单不存在或已删除") : "删除成功";
    }
}
