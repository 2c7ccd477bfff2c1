// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the delivery-note endpoints (list, detail, change the quantities, cancel).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** queryDeliveryOrderList, queryDeliveryOrderDetail, updateDelivery, cancelDeliveryOrder. */
public class NoteEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryDeliveryOrderList", r -> list(store, r.get("user"), r.get("attr1"), r.get("attr8")));
        s.register("queryDeliveryOrderDetail", r -> detail(store, r.get("user"), r.get("attr1")));
        s.register("updateDelivery", r -> update(store, r.get("ids"), r.get("delivOrderNo")));
        s.register("cancelDeliveryOrder", r -> cancel(store, r.get("delivOrderNo")));
    }

    /** The notes the user sees, newest first; number is a part of delivOrderNo, status the exact status ("" = any). */
    static Object list(Store store, String user, String number, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Note n : store.visible(user, store.notes, n -> n.supplierAcct)) {
            if (n.delivOrderNo.contains(number) && (status.isEmpty() || status.equals(n.status))) {
                out.add(Store.row(n));
            }
        }
        out.sort((a, b) -> b.get("inputDate").getAsString().compareTo(a.get("inputDate").getAsString()));
        return out;
    }

    /** One row per line of the note: the note, its line, and the order item it delivers. */
    static Object detail(Store store, String user, String delivOrderNo) {
        Store.Note n = store.note(delivOrderNo);
        if (n == null || !store.sees(user, n.supplierAcct)) {
            return Reply.fail("送货单不存在");
        }
        Store.Order o = store.order(n.purId);
        List<JsonObject> out = new ArrayList<>();
        for (Store.NoteItem ni : n.items) {
            Store.OrderItem i = store.item(o, ni.purItemId);
            JsonObject row = Store.row(o, i, n, ni);
            row.addProperty("vouchItemNo", i.vouchItemNo);
            row.addProperty("matName", i.matText);
            row.addProperty("availableQuantity", Store.fmt(store.availableQuantity(o, i)));
            out.add(row);
        }
        return out;
    }

    /**
     * ids: "itemNo_reqDelivDate_qty_purId_purItemId," per line. Each new quantity must be above 0 and
     * at most the line's quantity plus what is left to deliver of its order item. All lines are
     * checked before any is changed.
     */
    static Object update(Store store, String ids, String delivOrderNo) {
        Store.Note n = store.note(delivOrderNo);
        if (n == null) {
            return Reply.failData("送货单不存在");
        }
        if (Store.RECEIVED.equals(n.status) || Store.CANCELLED.equals(n.status)) {
            return Reply.failData("送货单已收货或已取消，不能修改");
        }
        List<String[]> lines = new ArrayList<>();
        List<Store.NoteItem> items = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            String[] f = id.split("_", -1);
            Store.NoteItem ni = f.length == 5 ? line(n, f[0]) : null;
            if (ni == null || !f[3].equals(n.purId) || !f[4].equals(ni.purItemId)) {
                return Reply.failData("送货单行不存在:" + id);
            }
            double qty;
            try {
                qty = Double.parseDouble(f[2]);
            } catch (NumberFormatException e) {
                return Reply.failData("数量有误:" + f[2]);
            }
            Store.Order o = store.order(n.purId);
            double max = Store.num(ni.delivQty) + store.availableQuantity(o, store.item(o, ni.purItemId));
            if (qty <= 0 || qty > max) {
                return Reply.failData("行" + ni.itemNo + "的送货数量须在0~" + Store.fmt(max) + "之间");
            }
            lines.add(f);
            items.add(ni);
        }
        if (items.isEmpty()) {
            return Reply.failData("没有要修改的行");
        }
        for (int k = 0; k < items.size(); k++) {
            items.get(k).delivQty = Store.fmt(Double.parseDouble(lines.get(k)[2]));
            items.get(k).reqDelivDate = lines.get(k)[1];
        }
        return delivOrderNo;
    }

    /** An open note (neither received nor cancelled) and all its lines become 已取消. */
    static Object cancel(Store store, String delivOrderNo) {
        Store.Note n = store.note(delivOrderNo);
        if (n == null) {
            return Reply.failData("送货单不存在");
        }
        if (Store.RECEIVED.equals(n.status)) {
            return Reply.failData("送货单已收货，不能取消");
        }
        if (Store.CANCELLED.equals(n.status)) {
            return Reply.failData("送货单已取消");
        }
        n.status = Store.CANCELLED;
        for (Store.NoteItem ni : n.items) {
            ni.status = Store.CANCELLED;
        }
        return delivOrderNo;
    }

    private static Store.NoteItem line(Store.Note n, String itemNo) {
        for (Store.NoteItem ni : n.items) {
            if (ni.itemNo.equals(itemNo)) {
                return ni;
            }
        }
        return null;
    }
}
