// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the account endpoints, login and the home screen's counts.
package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/** login and queryOrderCount. */
public class AccountEndpoints {
    /** The salt the app appends before signing (LoginActivity). */
    static final String SIGN_SALT = "<SIGN_SALT>";

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("login", r -> login(store, r));
        s.register("queryOrderCount", r -> orderCount(store, r.get("user")));
    }

    /** data = the user's role; sign must be the lowercase hex MD5 of user + pwd + salt. */
    static Object login(Store store, Request r) {
        String user = r.get("user");
        String pwd = r.get("pwd");
        if (!md5(user + pwd + SIGN_SALT).equals(r.get("sign"))) {
            return Reply.failData("签名错误");
        }
        Store.User u = store.user(user);
        if (u == null || !u.pwd.equals(pwd)) {
            return Reply.failData("用户名或密码错误");
        }
        u.clientid = r.get("clientid");
        return u.role;
    }

    /**
     * Counted over the orders and notes the user sees:
     * untreatedCount - open items not yet answered with a delivery plan (未查看 or 已查看);
     * delivConfirmCount - open items whose plan is confirmed (已确认) and still have quantity to deliver;
     * deliveryCount - delivery notes neither received (D) nor cancelled.
     * An item is open unless delivFlag is "X".
     */
    static Object orderCount(Store store, String user) {
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        int untreated = 0;
        int confirm = 0;
        for (Store.Order o : store.visible(user, store.orders, o -> o.supplierAcct)) {
            for (Store.OrderItem i : o.items) {
                if ("X".equals(i.delivFlag)) {
                    continue;
                }
                if ("未查看".equals(i.orderStatus) || "已查看".equals(i.orderStatus)) {
                    untreated++;
                } else if ("已确认".equals(i.orderStatus) && store.availableQuantity(o, i) > 0) {
                    confirm++;
                }
            }
        }
        int deliveries = 0;
        for (Store.Note n : store.visible(user, store.notes, n -> n.supplierAcct)) {
            if (!Store.RECEIVED.equals(n.status) && !Store.CANCELLED.equals(n.status)) {
                deliveries++;
            }
        }
        Map<String, Integer> data = new LinkedHashMap<>();
        data.put("untreatedCount", untreated);
        data.put("delivConfirmCount", confirm);
        data.put("deliveryCount", deliveries);
        return data;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
