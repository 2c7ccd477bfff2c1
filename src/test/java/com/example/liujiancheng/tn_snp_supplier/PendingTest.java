/*
 * Covers the pending order-item list, the detail screen of one item where a supplier fills up to
 * three delivery rows (count and date) and submits a delivery plan, and how that plan reaches a
 * buyer's audit list. Helpers read an item straight from the stub store, open the detail screen
 * and wait for its order number, fill one row through the date picker, and press submit. Checks
 * read both the screen and the store's OrderItem fields, so they see what the server recorded as
 * well as what was shown. Two tests replace the IO scheduler or stop the server to reach the
 * not-yet-loaded path and the failing path.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pending order items (grid tile 1): the list, an item, its delivery plan. */
public class PendingTest extends AppTest {

    private Store.OrderItem item(String purVouchNo, String vouchItemNo) {
        // Looks up the line in the server's store itself, so tests can assert on or change
        // server-side state without a request.
        return server.store().item(server.store().order(purVouchNo), vouchItemNo);
    }

    private PendTreatDetailedActivity openItem(String purVouchNo, String vouchItemNo) {
        PendTreatDetailedActivity detail = start(PendTreatDetailedActivity.class,
                new Intent().putExtra("purVouchNo", purVouchNo).putExtra("vouchItemNo", vouchItemNo));
        // Seeing the order number on screen marks the item's data as loaded; submit depends on
        // that.
        waitFor(() -> screenText(detail).contains(purVouchNo));
        return detail;
    }

    /** Types a row's count and picks its date (today) in the date picker; idles so the next click counts. */
    private static void plan(PendTreatDetailedActivity detail, int countId, int dateId, String count) {
        ((TextView) detail.findViewById(countId)).setText(count);
        detail.findViewById(dateId).performClick();
        // The date confirm is found by its tag submit anywhere under the window's decor view.
        detail.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    private static void submit(PendTreatDetailedActivity detail) {
        detail.findViewById(R.id.pend_treat_plan_submit).performClick();
        idle();
    }

    @Test
    public void listsTheUsersOpenItemsAndOpensOne() {
        signIn("sup1", "供应商");
        PendTreatmentActivity list = start(PendTreatmentActivity.class);
        waitFor(() -> screenText(list).contains("4500012301【10】【采购订单】2026-12-01"));
        String text = screenText(list);
        assertTrue(text.contains("4500012301【20】【采购订单】2026-12-01\n已查看\n【供应商】100023苏州恒达精密机械有限公司"));
        assertFalse(text.contains("4500012302"));
        assertFalse(text.contains("100057"));

        ((RecyclerView) list.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PendTreatDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4500012301", next.getStringExtra("purVouchNo"));
        assertEquals("20", next.getStringExtra("vouchItemNo"));
    }

    @Test
    public void showsAnItemAndReadOnlyForBuyers() {
        signIn("sup1", "供应商");
        PendTreatDetailedActivity detail = openItem("4500012301", "10");
        assertTrue(screenText(detail).contains("六角螺栓 M8×30 8.8级 镀锌"));
        assertTrue(screenText(detail).contains("0.35元/1ST"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pend_treat_plan_submit).getVisibility());
        // Opening the detail screen changes the stored orderStatus to the viewed value.
        assertEquals("已查看", item("4500012301", "10").orderStatus);

        signIn("buyer", "采购员");
        PendTreatDetailedActivity buyer = openItem("4500012301", "20");
        // A buyer gets the same screen with the total line and the plan submit button hidden.
        assertEquals(View.GONE, buyer.findViewById(R.id.pend_total_line).getVisibility());
        assertEquals(View.GONE, buyer.findViewById(R.id.pend_treat_plan_submit).getVisibility());
    }

    @Test
    public void plansDeliveriesAndTheItemLeavesTheList() {
        signIn("sup1", "供应商");
        PendTreatDetailedActivity detail = openItem("4500012301", "10");
        // Rows one and three are filled and row two is left blank. The plan totals 3000 + 2100 =
        // 5100, which the rules accept.
        plan(detail, R.id.pend_one_delivery_num, R.id.pend_one_delivery_date, "3000");
        plan(detail, R.id.pend_third_delivery_num, R.id.pend_third_delivery_date, "2100");
        String today = ((TextView) detail.findViewById(R.id.pend_one_delivery_date)).getText().toString();
        // The picked date must have the form yyyy-MM-dd; it is then compared with what the store
        // saved.
        assertTrue(today.matches("\\d{4}-\\d{2}-\\d{2}"));
        submit(detail);
        waitFor(detail::isFinishing);
        assertEquals("配送计划创建成功", ShadowToast.getTextOfLatestToast());

        Store.OrderItem planned = item("4500012301", "10");
        // After the plan, the status is the replied value, and the untouched second row is stored
        // as an empty string.
        assertEquals("已回复交期", planned.orderStatus);
        assertEquals("3000", planned.firstDeliveryCount);
        assertEquals(today, planned.firstDeliveryDate);
        assertEquals("", planned.secondDeliveryCount);
        assertEquals("2100", planned.thirdDeliveryCount);

        PendTreatmentActivity list = start(PendTreatmentActivity.class);
        waitFor(() -> screenText(list).contains("4500012301【20】"));
        assertFalse(screenText(list).contains("4500012301【10】"));

        signIn("buyer", "采购员");
        DeliveryAudioActivity audit = start(DeliveryAudioActivity.class);
        // The buyer's audit list shows the planned line as order-line, here 4500012301-10.
        waitFor(() -> screenText(audit).contains("4500012301-10"));
    }

    @Test
    public void planRulesHoldBeforeTheServer() {
        signIn("sup1", "供应商");
        PendTreatDetailedActivity detail = openItem("4500012301", "10");
        submit(detail);
        // With no row filled, submit is refused before any request is made.
        assertEquals("请输入数量和日期再进行配送计划的提交", ShadowToast.getTextOfLatestToast());

        ((TextView) detail.findViewById(R.id.pend_two_delivery_num)).setText("5000");
        submit(detail);
        // A count without its date gets a second, different message.
        assertEquals("请输入对应的数量或者日期再进行配送计划的提交", ShadowToast.getTextOfLatestToast());

        plan(detail, R.id.pend_two_delivery_num, R.id.pend_two_delivery_date, "4999");
        submit(detail);
        // A full row of 4999 is refused, and 5251 is refused too. 5100 was accepted above and 5000
        // is used as a valid plan later, so the rule is a range on the total and not exact
        // equality.
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.pend_two_delivery_num)).setText("5251");
        submit(detail);
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.pend_two_delivery_num)).setText(".");
        submit(detail);
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // After all refusals the screen stays open and the store's status is still only viewed, so
        // no request reached the server.
        assertEquals("已查看", item("4500012301", "10").orderStatus);
    }

    @Test
    public void aPlanSentBeforeTheLoadOrRefusedByTheServerKeepsTheScreen() {
        signIn("sup1", "供应商");
        TestScheduler io = new TestScheduler();
        // A TestScheduler holds every IO job until triggerActions, so the plan can be submitted
        // while the item's load is still pending.
        RxJavaHooks.setOnIOScheduler(s -> io);
        PendTreatDetailedActivity detail = start(PendTreatDetailedActivity.class,
                new Intent().putExtra("purVouchNo", "4500012301").putExtra("vouchItemNo", "10"));
        plan(detail, R.id.pend_one_delivery_num, R.id.pend_one_delivery_date, "5000");
        submit(detail);
        // Submitting before the load is refused on the screen itself.
        assertEquals("订单数据未加载，请稍后再进行配送计划的提交", ShadowToast.getTextOfLatestToast());

        io.triggerActions();
        waitFor(() -> screenText(detail).contains("4500012301"));
        // Setting delivFlag in the store makes the server refuse the next plan with its
        // closed-order message.
        item("4500012301", "10").delivFlag = "X";
        submit(detail);
        // The submit request is itself IO-scheduled, so it only runs when the actions are
        // triggered again.
        io.triggerActions();
        waitFor(() -> "配送计划创建失败,该订单已结案".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        // The refused plan leaves the stored first count empty and the screen open.
        assertEquals("", item("4500012301", "10").firstDeliveryCount);
    }

    @Test
    public void unknownUserAndServerDown() {
        signIn("nobody", "供应商");
        PendTreatmentActivity list = start(PendTreatmentActivity.class);
        // An unknown user gets the list's no-orders message.
        waitFor(() -> screenText(list).contains("没有查询到订单信息，请重试"));

        signIn("sup1", "供应商");
        PendTreatDetailedActivity detail = openItem("4500012301", "10");
        plan(detail, R.id.pend_one_delivery_num, R.id.pend_one_delivery_date, "5000");
        // The server is stopped after the screen has loaded, so only the submit request fails.
        server.stop();
        submit(detail);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("配送计划创建失败,"));
        assertFalse(detail.isFinishing());
        // A new stub server is started on port 0, which lets the system choose a free port, and is
        // put back in the shared field after the stop above.
        server = stubserver.SupplierServer.start(0);
    }
}
