// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the notice endpoints.
package stubserver;

import java.util.Collections;

/** noticeList and noticeDetail. */
public class NoticeEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("noticeList", r -> store.notices);
        s.register("noticeDetail", r -> detail(store, r.get("rid")));
    }

    /** data = a list holding the notice with this rid. */
    static Object detail(Store store, String rid) {
        for (Store.Notice n : store.notices) {
            if (n.rid.equals(rid)) {
                return Collections.singletonList(n);
            }
        }
        return Reply.fail("公告不存在");
    }
}
