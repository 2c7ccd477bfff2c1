// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the order-history endpoints (order items, their deliveries and their goods receipts).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** queryHistoryOrderList, queryDeliveryRecord2List, queryDeliveryRecordList. */
public class HistoryEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryHistoryOrderList", r -> orders(store, r.get("user"), r.get("attr1"), r.get("attr2"),
                r.get("attr7"), r.get("attr11")));
        s.register("queryDeliveryRecord2List", r -> deliveries(store, r.get("user"), r.get("attr7"), r.get("attr9")));
        s.register("queryDeliveryRecordList", r -> receipts(store, r.get("user"), r.get("attr7"), r.get("attr9")));
    }

    /**
     * One row per item of the orders the user sees, newest order first. purVouchNo is a part of the
     * order number, from/to bound the creation date (yyyy-MM-dd), vouchItemNo is exact; "" = any.
     */
    static Object orders(Store store, String user, String purVouchNo, String from, String to, String vouchItemNo) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Order o : store.visible(user, store.orders, o -> o.supplierAcct)) {
            String day = o.sapCreated.length() < 10 ? o.sapCreated : o.sapCreated.substring(0, 10);
            if (!o.purVouchNo.contains(purVouchNo) || (!from.isEmpty() && day.compareTo(from) < 0)
                    || (!to.isEmpty() && day.compareTo(to) > 0)) {
                continue;
            }
            for (Store.OrderItem i : o.items) {
                if (vouchItemNo.isEmpty() || vouchItemNo.equals(i.vouchItemNo)) {
                    out.add(Store.row(o, i));
                }
            }
        }
        out.sort((a, b) -> b.get("sapCreated").getAsString().compareTo(a.get("sapCreated").getAsString()));
        return out;
    }

    /** The delivery-note lines of an order item (all the user sees when purVouchNo is ""), newest first. */
    static Object deliveries(Store store, String user, String purVouchNo, String vouchItemNo) {
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Note n : store.visible(user, store.notes, n -> n.supplierAcct)) {
            if (!purVouchNo.isEmpty() && !purVouchNo.equals(n.purId)) {
                continue;
            }
            Store.Order o = store.order(n.purId);
            for (Store.NoteItem ni : n.items) {
                if (vouchItemNo.isEmpty() || vouchItemNo.equals(ni.purItemId)) {
                    Store.OrderItem i = store.item(o, ni.purItemId);
                    JsonObject row = Store.row(o, i, n, ni);
                    row.addProperty("vouPostDate", n.inputDate.substring(0, 10));
                    row.addProperty("orderStatus", ni.status);
                    row.addProperty("matName", i.matText);
                    row.addProperty("basicUnit", i.orderUnit);
                    out.add(row);
                }
            }
        }
        out.sort((a, b) -> b.get("inputDate").getAsString().compareTo(a.get("inputDate").getAsString()));
        return out;
    }

    /**
     * The goods receipts the user sees, newest first. number is a part of the order, delivery-note
     * or material document number; vouchItemNo is the exact order item; "" = any.
     */
    static Object receipts(Store store, String user, String number, String vouchItemNo) {
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Receipt rc : store.receipts) {
            Store.Order o = store.order(rc.purId);
            if (!store.sees(user, o.supplierAcct)
                    || !(rc.purId.contains(number) || rc.delivOrderNo.contains(number) || rc.matVouNo.contains(number))
                    || (!vouchItemNo.isEmpty() && !vouchItemNo.equals(rc.purItemId))) {
                continue;
            }
            JsonObject row = Store.row(o, store.item(o, rc.purItemId), rc);
            row.addProperty("matName", store.item(o, rc.purItemId).matText);
            out.add(row);
        }
        out.sort((a, b) -> b.get("vouPostDate").getAsString().compareTo(a.get("vouPostDate").getAsString()));
        return out;
    }
}
