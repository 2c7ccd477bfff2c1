/*
 * Robolectric tests of the buyer's delivery-plan audit. One screen is the list that groups plans
 * by order and lets whole orders or single lines be selected, searched, refreshed, audited or
 * cancelled. The other is the detail screen that edits up to three deliveries for a line and
 * audits it. Tests set up cases by changing the server's store objects directly, then check the
 * store after the server answers. Dialog and date helpers come from DeliveryConfirmTest, and
 * rowWith and groups see only the rows that are laid out.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioDetailedActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stubserver.Store;


import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.day;
import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.enterNumber;
import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.pickDate;
import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.row;
import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.search;
import static com.example.liujiancheng.tn_snp_supplier.DeliveryConfirmTest.dateText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [7/14] Delivery-plan audit, as a buyer. */
@Config(qualifiers = "w480dp-h2400dp")
public class DeliveryAuditTest extends AppTest {


    /**
     * Returns the live store object, so assignments made in a test change what the server answers
     * next.
     */
    private Store.OrderItem item(String purVouchNo, String vouchItemNo) {
        return server.store().item(server.store().order(purVouchNo), vouchItemNo);
    }

    /** Waits for the list to show these groups, each with its one item, and the refresh to end. */
    private ExpandableListView groups(DeliveryAudioActivity a, int groups) {
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        PtrFrameLayout ptr = a.findViewById(R.id.mPtrframe);
        // Done when the refresh has ended and its header has closed (content back at top 0), and
        // the list shows exactly the expected groups, each laid out with its one item: 2 groups
        // give 4 child rows.
        waitFor(() -> !ptr.isRefreshing() && ptr.getContentView().getTop() == 0 && list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == groups && list.getChildCount() == 2 * groups);
        return list;
    }

    /** The shown row (group or item) with a text containing the given one. */
    private static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first laid-out row whose joined texts contain the text; group rows carry
            // 订单号:<order> and item rows <order>-<line>, which keeps the two apart.
            if (String.join("\n", texts(list.getChildAt(i))).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * The audit list, its pull-to-refresh header set to move at once: its scroller reposts itself
     * until its animation time has passed, which the paused main looper's clock never reaches.
     */
    private DeliveryAudioActivity auditList() {
        return auditList("buyer");
    }

    private DeliveryAudioActivity auditList(String user) {
        // Signs in with the buyer role under any user name, so "nobody" reaches the server's
        // unknown-user answer.
        signIn(user, "采购员");
        DeliveryAudioActivity a = start(DeliveryAudioActivity.class);
        PtrFrameLayout ptr = a.findViewById(R.id.mPtrframe);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        return a;
    }

    private void confirm() {
        // Presses OK on the most recent dialog, which has to be an androidx AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
    }

    @Test
    public void listGroupsPlansByOrderCountsChecksAndOpensTheAudit() {
        DeliveryAudioActivity a = auditList();
        ExpandableListView list = groups(a, 2);
        String screen = screenText(a);
        assertTrue(screen, screen.contains("订单号:4500012302") && screen.contains("订单号:4500012303"));
        assertTrue(screen.contains("4500012303-20【采购订单】2026-11-28"));
        TextView audit = a.findViewById(R.id.go_pay);
        click(audit);
        assertEquals("请选择要提交的订单", ShadowToast.getTextOfLatestToast());

        // Checking a group's box also checks its line, so the counts below are 2: one line from
        // each order.
        click(rowWith(list, "订单号:4500012302").findViewById(R.id.store_checkBox));
        click(rowWith(list, "4500012303-20").findViewById(R.id.single_checkBox));
        assertEquals("审核(2)", audit.getText().toString());
        assertEquals("取消审核(2)", ((TextView) a.findViewById(R.id.cancel_to_play)).getText().toString());
        assertEquals("待审核(2)", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(((android.widget.CheckBox) rowWith(list, "4500012302-20").findViewById(R.id.single_checkBox)).isChecked());
        click(audit);
        confirm();
        // Lines from two different orders cannot be audited together.
        assertEquals("当前暂不支持不同的订单号一起创建送货单，请重新选择", ShadowToast.getTextOfLatestToast());

        click(rowWith(list, "4500012303-20").findViewById(R.id.single_checkBox));
        assertEquals("审核(1)", audit.getText().toString());
        click(audit);
        confirm();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeliveryAudioDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4500012302", next.getStringExtra("purVouchNo"));
        assertEquals("20-", next.getStringExtra("vouchItemNo"));
    }

    @Test
    public void searchAndPullToRefreshReload() {
        DeliveryAudioActivity a = auditList();
        groups(a, 2);
        // Giving order 4500012304's line the status 已回复交期 adds that order to the list on the next
        // refresh, making three groups.
        item("4500012304", "10").orderStatus = "已回复交期";
        ((PtrFrameLayout) a.findViewById(R.id.mPtrframe)).autoRefresh();
        groups(a, 3);
        // Searching on part of an order number narrows the list to that one order.
        search(a, "12303");
        ExpandableListView list = groups(a, 1);
        rowWith(list, "订单号:4500012303");
    }

    @Test
    public void aRefusedLoadEndsTheRefreshAndSaysWhy() {
        PtrFrameLayout ptr = auditList("nobody").findViewById(R.id.mPtrframe);
        // An unknown user's load ends with the refusal toast, and the header must still close.
        waitFor(() -> "请求失败,用户不存在".equals(ShadowToast.getTextOfLatestToast()) && !ptr.isRefreshing());
    }

    @Test
    public void cancelDropsThePlansAndReloads() {
        DeliveryAudioActivity a = auditList();
        ExpandableListView list = groups(a, 2);
        click(a.findViewById(R.id.cancel_to_play));
        assertEquals("请选择要取消审核的订单", ShadowToast.getTextOfLatestToast());

        click(rowWith(list, "订单号:4500012303").findViewById(R.id.store_checkBox));
        click(a.findViewById(R.id.cancel_to_play));
        confirm();
        waitFor(() -> "取消审核成功".equals(ShadowToast.getTextOfLatestToast()));
        list = groups(a, 1);
        rowWith(list, "订单号:4500012302");
        // The server sets the cancelled line back to 已查看 and clears its first delivery count.
        assertEquals("已查看", item("4500012303", "20").orderStatus);
        assertEquals("", item("4500012303", "20").firstDeliveryCount);

        click(rowWith(list, "订单号:4500012302").findViewById(R.id.store_checkBox));
        // Changed in the store after the list loaded, so the list still offers the order while the
        // server refuses it.
        item("4500012302", "20").orderStatus = "已确认";
        click(a.findViewById(R.id.cancel_to_play));
        confirm();
        waitFor(() -> "取消审核失败,订单行4500012302-20不是待审核状态".equals(ShadowToast.getTextOfLatestToast()));
    }

    private DeliveryAudioDetailedActivity detail() {
        signIn("buyer", "采购员");
        DeliveryAudioDetailedActivity a = start(DeliveryAudioDetailedActivity.class, new Intent()
                .putExtra("purVouchNo", "4500012302").putExtra("vouchItemNo", "20-"));
        rows(a);
        return a;
    }

    private RecyclerView rows(DeliveryAudioDetailedActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The detail screen lays out four rows; position 2 holds the plan fields and position 3
        // the audit button.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 4);
        return rv;
    }

    /** Waits for the reload that follows a refused save, then enters and saves a whole plan. */
    private void setPlan(DeliveryAudioDetailedActivity a, String[] counts, Calendar[] dates) {
        RecyclerView rv = rows(a);
        // Waiting until row 2 again shows the stored first count of 300 keeps the new entries out
        // of rows that a reload is about to replace.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null
                && "300".equals(((TextView) row(rv, 2, R.id.pend_one_delivery_num)).getText().toString()));
        int[] num = {R.id.pend_one_delivery_num, R.id.pend_two_delivery_num, R.id.pend_three_delivery_num};
        int[] date = {R.id.pend_one_delivery_date, R.id.pend_two_delivery_date, R.id.pend_three_delivery_date};
        // Three deliveries, each a count and then a date picked in the picker dialog.
        for (int k = 0; k < 3; k++) {
            enterNumber(row(rv, 2, num[k]), counts[k]);
            click(row(rv, 2, date[k]));
            pickDate(a, dates[k]);
        }
        click(row(rv, 2, R.id.save_to_change));
    }

    @Test
    public void auditDetailSavesPlansWithinTheRules() {
        DeliveryAudioDetailedActivity a = detail();
        RecyclerView rv = rows(a);
        String screen = screenText(a);
        assertTrue(screen, screen.contains("不锈钢管 304 φ25×2mm") && screen.contains("2026-12-15"));
        TextView first = (TextView) row(rv, 2, R.id.pend_one_delivery_num);
        assertEquals("300", first.getText().toString());
        // 700 is refused with a toast and the dialog stays open, so it is closed by hand; an empty
        // entry also keeps it open.
        Dialog d = enterNumber(first, "700");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        d.dismiss();
        d = enterNumber(first, "");
        assertTrue(d.isShowing());
        d.dismiss();
        enterNumber(first, "200");
        // The entry is shown as a decimal: 200 reads 200.0.
        assertEquals("200.0", first.getText().toString());
        click(row(rv, 2, R.id.save_to_change));
        // With the first count lowered to 200 and the other deliveries as loaded, the plan breaks
        // the delivery rules.
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", ShadowToast.getTextOfLatestToast());

        Calendar[] dates = {day(false, 5), day(false, 15), day(true, 25)};
        setPlan(a, new String[]{"200", "200", "230"}, dates);
        // The refusal now concerns the date: the third date, built with day(true, 25), is earlier
        // than today.
        assertEquals("当前配送时间不能低于今日，请重新配送", ShadowToast.getTextOfLatestToast());

        dates[2] = day(false, 25);
        setPlan(a, new String[]{"200", "200", "230"}, dates);
        waitFor(() -> "修改保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.OrderItem i = item("4500012302", "20");
        // Counts are stored as the decimals shown, and dates as dateText formats them.
        assertEquals("230.0", i.thirdDeliveryCount);
        assertEquals(dateText(dates[2]), i.thirdDeliveryDate);
        // After saving, the screen reloads and shows the new first date.
        waitFor(() -> screenText(a).contains(dateText(dates[0])));
    }

    @Test
    public void aPlanOfTwoDeliveriesSaves() {
        Store.OrderItem i = item("4500012302", "20");
        // Two delivery dates are put in the store before opening, so the screen loads a
        // two-delivery plan.
        i.firstDeliveryDate = dateText(day(false, 5));
        i.secondDeliveryDate = dateText(day(false, 15));
        DeliveryAudioDetailedActivity a = detail();
        enterNumber(row(rows(a), 2, R.id.pend_one_delivery_num), "310");
        click(row(rows(a), 2, R.id.save_to_change));
        waitFor(() -> "修改保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the edited first count changes; the second keeps 300 and the third date stays
        // empty.
        assertEquals("310.0/300/", i.firstDeliveryCount + "/" + i.secondDeliveryCount + "/" + i.thirdDeliveryDate);
    }

    @Test
    public void anEmptyOrRefusedDetailShowsNoRows() {
        // An order with no lines loads as an empty list rather than an error.
        server.store().order("4500012302").items.clear();
        Intent items = new Intent().putExtra("purVouchNo", "4500012302").putExtra("vouchItemNo", "20-");
        signIn("buyer", "采购员");
        RecyclerView rv = start(DeliveryAudioDetailedActivity.class, items).findViewById(R.id.recycleView);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(0, rv.getAdapter().getItemCount());

        signIn("nobody", "采购员");
        DeliveryAudioDetailedActivity refused = start(DeliveryAudioDetailedActivity.class, items);
        waitFor(() -> "加载数据失败,用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused load shows the empty view.
        assertEquals(View.VISIBLE, refused.findViewById(R.id.customEmptyView).getVisibility());
    }

    @Test
    public void auditConfirmsEveryRowOnceEvenOnASecondTap() {
        DeliveryAudioDetailedActivity a = detail();
        RecyclerView rv = rows(a);
        // Set after the rows loaded, so the screen still offers the audit while the server refuses
        // it.
        item("4500012302", "20").orderStatus = "已确认";
        click(row(rv, 3, R.id.create_material));
        waitFor(() -> "审核失败,订单行4500012302-20不是待审核状态".equals(ShadowToast.getTextOfLatestToast()));

        // Restoring the awaited status lets a second tap succeed; the screen then closes and the
        // line is confirmed.
        item("4500012302", "20").orderStatus = "已回复交期";
        click(row(rv, 3, R.id.create_material));
        waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertEquals("已确认", item("4500012302", "20").orderStatus);
    }
}
