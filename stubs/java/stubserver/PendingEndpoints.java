// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the pending order endpoints and the delivery plan.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** queryUntreatedList and deliveryPlansAdd. */
public class PendingEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryUntreatedList", r -> untreated(store, r));
        s.register("deliveryPlansAdd", r -> plansAdd(store, r));
    }

    /**
     * The open items (not closed, no delivery plan yet: 未查看 or 已查看) the user sees, each as one
     * row of order and item; attr1 (purVouchNo) and attr11 (vouchItemNo) narrow it when sent. A
     * supplier asking for one item has opened it: 未查看 becomes 已查看.
     */
    static Object untreated(Store store, Request r) {
        String user = r.get("user");
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        String purVouchNo = r.get("attr1");
        String vouchItemNo = r.get("attr11");
        boolean opened = !purVouchNo.isEmpty() && !vouchItemNo.isEmpty() && Store.SUPPLIER.equals(store.user(user).role);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Order o : store.visible(user, store.orders, o -> o.supplierAcct)) {
            if (!purVouchNo.isEmpty() && !o.purVouchNo.equals(purVouchNo)) {
                continue;
            }
            for (Store.OrderItem i : o.items) {
                boolean open = !"X".equals(i.delivFlag) && ("未查看".equals(i.orderStatus) || "已查看".equals(i.orderStatus));
                if (open && (vouchItemNo.isEmpty() || i.vouchItemNo.equals(vouchItemNo))) {
                    if (opened) {
                        i.orderStatus = "已查看";
                    }
                    rows.add(Store.row(o, i));
                }
            }
        }
        return rows;
    }

    /**
     * Sets the item's delivery plan (up to three date and count pairs, each both or neither) and
     * puts it up for audit (已回复交期). The counts must add up to between the ordered quantity
     * and that plus excessiveLimit percent.
     */
    static Object plansAdd(Store store, Request r) {
        Store.Order o = store.order(r.get("purVouchNo"));
        Store.OrderItem i = o == null || !store.sees(r.get("user"), o.supplierAcct) ? null : store.item(o, r.get("vouchItemNo"));
        if (i == null) {
            return Reply.failData("订单行不存在");
        }
        if ("X".equals(i.delivFlag)) {
            return Reply.failData("该订单已结案");
        }
        String[] n = {"first", "second", "third"};
        double sum = 0;
        for (String k : n) {
            if (r.get(k + "DeliveryDate").isEmpty() != r.get(k + "DeliveryCount").isEmpty()) {
                return Reply.failData("数量和日期须成对填写");
            }
            sum += Store.num(r.get(k + "DeliveryCount"));
        }
        double qty = Store.num(i.orderQuantity);
        if (sum < qty || sum > qty * (1 + Store.num(i.excessiveLimit) / 100)) {
            return Reply.failData("配送计划数量不符合配送规定");
        }
        i.firstDeliveryDate = r.get("firstDeliveryDate");
        i.firstDeliveryCount = r.get("firstDeliveryCount");
        i.secondDeliveryDate = r.get("secondDeliveryDate");
        i.secondDeliveryCount = r.get("secondDeliveryCount");
        i.thirdDeliveryDate = r.get("thirdDeliveryDate");
        i.thirdDeliveryCount = r.get("thirdDeliveryCount");
        i.orderStatus = "已回复交期";
        return "配送计划已提交";
    }
}
