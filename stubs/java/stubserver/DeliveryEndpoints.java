// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// delivery-date confirmation, delivery-note creation and the delivery-plan audit.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * queryDeliveryConfirmList, queryDeliveryConfirmDetail, calAvailableQuantity, buildDelivery,
 * queryDeliveryAuditList, cancelDeliveryPlans and auditDelivery.
 */
public class DeliveryEndpoints {
    static final String AWAITING_AUDIT = "已回复交期";
    static final String CONFIRMED = "已确认";

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryDeliveryConfirmList", r -> confirmList(store, r));
        s.register("queryDeliveryConfirmDetail", r -> confirmDetail(store, r));
        s.register("calAvailableQuantity", r -> available(store, r));
        s.register("buildDelivery", r -> build(store, r));
        s.register("queryDeliveryAuditList", r -> auditList(store, r));
        s.register("cancelDeliveryPlans", r -> cancelPlans(store, r.get("ids")));
        s.register("auditDelivery", r -> audit(store, r.get("ids")));
    }

    /**
     * Every item of the orders the user sees, one row of order and item each; attr1 narrows to
     * order numbers containing it, attr2 to items due (reqDelivDate) that day.
     */
    static Object confirmList(Store store, Request r) {
        if (store.user(r.get("user")) == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Order o : store.visible(r.get("user"), store.orders, o -> o.supplierAcct)) {
            for (Store.OrderItem i : o.items) {
                if (o.purVouchNo.contains(r.get("attr1")) && i.reqDelivDate.startsWith(r.get("attr2"))) {
                    rows.add(Store.row(o, i));
                }
            }
        }
        return rows;
    }

    /** The items attr11 names ("10" or "10-20-") of order attr1, with their available quantity. */
    static Object confirmDetail(Store store, Request r) {
        Store.Order o = store.order(r.get("attr1"));
        if (o == null || !store.sees(r.get("user"), o.supplierAcct)) {
            return Reply.fail("订单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Store.OrderItem i : o.items) {
            if (Arrays.asList(r.get("attr11").split("-")).contains(i.vouchItemNo)) {
                JsonObject row = Store.row(o, i);
                row.addProperty("availableQuantity", Store.fmt(store.availableQuantity(o, i)));
                row.addProperty("delivQty", "0");
                rows.add(row);
            }
        }
        return rows;
    }

    /** data = what is left to deliver of item attr11 of order attr1. */
    static Object available(Store store, Request r) {
        Store.Order o = store.order(r.get("attr1"));
        Store.OrderItem i = o == null || !store.sees(r.get("user"), o.supplierAcct) ? null : store.item(o, r.get("attr11"));
        if (i == null) {
            return Reply.failData("订单行不存在");
        }
        return Store.fmt(store.availableQuantity(o, i));
    }

    /**
     * One delivery note ("已发货") for the lines of ids ("pv-item-qty,...") whose quantity is above
     * 0; all of one order, each confirmed (已确认), open and within its available quantity.
     * data = the new note's number.
     */
    static Object build(Store store, Request r) {
        if (r.get("deliveryDate").isEmpty()) {
            return Reply.failData("请选择送货日期");
        }
        Store.Order order = null;
        Store.Note note = new Store.Note();
        for (String entry : r.get("ids").split(",")) {
            String[] p = entry.split("-");
            if (p.length != 3 || Store.num(p[2]) == 0) {
                continue;
            }
            Store.Order o = store.order(p[0]);
            Store.OrderItem i = o == null || !store.sees(r.get("user"), o.supplierAcct) ? null : store.item(o, p[1]);
            if (i == null) {
                return Reply.failData("订单行不存在:" + entry);
            }
            if (order != null && order != o) {
                return Reply.failData("不同的订单不能创建同一送货单");
            }
            if (!CONFIRMED.equals(i.orderStatus) || "X".equals(i.delivFlag)) {
                return Reply.failData("订单行" + p[0] + "-" + p[1] + "不可送货");
            }
            if (Store.num(p[2]) < 0 || Store.num(p[2]) > store.availableQuantity(o, i)) {
                return Reply.failData("订单行" + p[0] + "-" + p[1] + "送货数量超出可送数量");
            }
            order = o;
            Store.NoteItem ni = new Store.NoteItem();
            ni.itemNo = String.valueOf((note.items.size() + 1) * 10);
            ni.purItemId = i.vouchItemNo;
            ni.delivQty = Store.fmt(Store.num(p[2]));
            ni.reqDelivDate = r.get("deliveryDate");
            ni.status = "已发货";
            note.items.add(ni);
        }
        if (order == null) {
            return Reply.failData("请填写送货数量");
        }
        note.delivOrderNo = store.next("delivOrderNo");
        note.inputDate = Store.now();
        note.supplierAcct = order.supplierAcct;
        note.supplierName = order.supplierName;
        note.companyTxt = order.companyTxt;
        note.delivAddr = order.shippingAddress;
        note.purId = order.purVouchNo;
        note.status = "已发货";
        note.qr = "DN" + note.delivOrderNo;
        store.notes.add(note);
        return note.delivOrderNo;
    }

    /**
     * Without attr11: the open items awaiting audit (已回复交期) of the orders the user sees, attr1
     * narrowing to order numbers containing it. With attr11 ("10-20-"): those items of order attr1.
     */
    static Object auditList(Store store, Request r) {
        if (store.user(r.get("user")) == null) {
            return Reply.fail("用户不存在");
        }
        List<String> named = Arrays.asList(r.get("attr11").split("-"));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Order o : store.visible(r.get("user"), store.orders, o -> o.supplierAcct)) {
            for (Store.OrderItem i : o.items) {
                boolean wanted = r.get("attr11").isEmpty()
                        ? o.purVouchNo.contains(r.get("attr1")) && AWAITING_AUDIT.equals(i.orderStatus) && !"X".equals(i.delivFlag)
                        : o.purVouchNo.equals(r.get("attr1")) && named.contains(i.vouchItemNo);
                if (wanted) {
                    JsonObject row = Store.row(o, i);
                    row.addProperty("row_id", o.purVouchNo + "-" + i.vouchItemNo);
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** Drops the delivery plans of ids ("pv-item,..."): the items go back to 已查看 for a new plan. */
    static Object cancelPlans(Store store, String ids) {
        Object items = awaitingAudit(store, ids);
        if (items instanceof Reply) {
            return items;
        }
        for (Store.OrderItem i : (List<Store.OrderItem>) items) {
            i.firstDeliveryDate = i.firstDeliveryCount = i.secondDeliveryDate = i.secondDeliveryCount = "";
            i.thirdDeliveryDate = i.thirdDeliveryCount = "";
            i.orderStatus = "已查看";
        }
        return "已取消审核";
    }

    /** Confirms the delivery plans of ids ("pv-item,..."): the items may then be delivered. */
    static Object audit(Store store, String ids) {
        Object items = awaitingAudit(store, ids);
        if (items instanceof Reply) {
            return items;
        }
        for (Store.OrderItem i : (List<Store.OrderItem>) items) {
            i.orderStatus = CONFIRMED;
        }
        return "审核成功";
    }

    /** The items of ids, each once and awaiting audit, or the failure naming the first that is not. */
    static Object awaitingAudit(Store store, String ids) {
        List<Store.OrderItem> items = new ArrayList<>();
        for (String entry : ids.split(",")) {
            String[] p = entry.split("-");
            Store.Order o = p.length == 2 ? store.order(p[0]) : null;
            Store.OrderItem i = o == null ? null : store.item(o, p[1]);
            if (i == null || items.contains(i) || !AWAITING_AUDIT.equals(i.orderStatus)) {
                return Reply.failData("订单行" + entry + "不是待审核状态");
            }
            items.add(i);
        }
        return items;
    }
}
