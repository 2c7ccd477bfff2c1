/*
 * Robolectric tests that drive the supplier's bill list, settlement confirmation and bill-detail
 * screens against a stub server, seeding and then inspecting its `Store`. The helpers find
 * title-bar parts by child position, wait until a list has settled, work the date picker, and pass
 * for-result intents between screens by hand. `open` records the intent it starts into `started`,
 * and `back` returns the finished screen's result against that intent, so each `back` must follow
 * the `open` of the same screen. Some tests repoint the `snp.server` system property or stop the
 * server to make requests fail.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.TicketConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.TicketDetailActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.TicketMainListActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.TicketMainAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [14/14] Invoices: the bill list, settlement confirmation and a bill's invoices, as a supplier. */
@Config(qualifiers = "w480dp-h2400dp")
public class InvoiceTest extends AppTest {
    /**
     * Set by `open` and read by `back`. A second `open` overwrites it, so `back` always answers
     * the most recently opened screen.
     */
    private Intent started;

    /** The title bar's right button. */
    static View titleButton(Activity a) {
        // Index 2 is taken to be the right-hand button in the title bar's child order, so
        // reordering that layout breaks every test that taps it.
        return ((ViewGroup) a.findViewById(R.id.title_bar)).getChildAt(2);
    }

    /**
     * Reads the second child of the title bar's middle group. It returns "" when that child is
     * hidden, which is how the tests check that a date filter was cleared.
     */
    static String tip(Activity a) {
        View tip = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.title_bar)).getChildAt(1)).getChildAt(1);
        return tip.getVisibility() == View.VISIBLE ? ((TextView) tip).getText().toString() : "";
    }

    static View row(RecyclerView rv, int position, int id) {
        // `findViewHolderForAdapterPosition` yields null for a row that is not laid out, and this
        // then throws. Call it only after `list` has waited for the rows.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Waits until the list shows the rows and its refresh is over. */
    private RecyclerView list(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        SmartRefreshLayout srl = a.findViewById(R.id.swipeRefreshLayout);
        // All four conditions are needed. A matching count alone can be seen before layout or
        // pending adapter updates have run, or while the refresh layout is still refreshing, and
        // assertions would then read stale rows.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && !rv.isLayoutRequested()
                && !rv.hasPendingAdapterUpdates() && srl.getState() == RefreshState.None);
        return rv;
    }

    /** Opens the date picker from the title bar and confirms the day, or cancels when day is 0. */
    static void pickDay(Activity a, int year, int month, int day) {
        click(titleButton(a));
        ViewGroup content = a.findViewById(android.R.id.content);
        // Takes the last child added to the content view as the picker overlay and its first child
        // as the panel, so the picker must be the newest view on top.
        ViewGroup panel = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        if (day > 0) {
            // The panel's second child holds the wheels in year, month, day order.
            ViewGroup wheels = (ViewGroup) panel.getChildAt(1);
            ((NumberPicker) wheels.getChildAt(0)).setValue(year);
            ((NumberPicker) wheels.getChildAt(1)).setValue(month);
            ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        }
        // Buttons are found by tag. With day 0 the wheels are left untouched and the picker is
        // cancelled.
        click(panel.findViewWithTag(day > 0 ? "submit" : "cancel"));
    }

    private TicketMainListActivity bills(int rows) {
        // Signs in as a supplier before the screen starts, so the first page loads for that
        // account. The call then returns only once `rows` rows are shown.
        signIn("sup1", "供应商");
        TicketMainListActivity a = start(TicketMainListActivity.class);
        list(a, rows);
        return a;
    }

    /** Taps the row and starts the screen it asks for with that intent. */
    private <T extends Activity> T open(TicketMainListActivity list, int position, Class<T> cls, int request) {
        click(((RecyclerView) list.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(position).itemView);
        // Takes the queued for-result start and checks its target class and request code: 1001 for
        // confirmation, 1002 for detail.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(request, next.requestCode);
        started = next.intent;
        // Starts the target with the very intent the list built, so it sees the same extras the
        // app passed.
        return start(cls, next.intent);
    }

    /** Hands the finished screen's result back to the list. */
    private void back(TicketMainListActivity list, Activity done) {
        // The screen must already be finishing. Its result code and data are read from its shadow
        // and delivered as if the system returned them.
        assertTrue(done.isFinishing());
        shadowOf(list).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void listPagesFiltersByDayAndSearchesByBillNumber() {
        Store store = server.store();
        // Adds 25 bills, JS2026100011 to JS2026100035, created 2026-10-01 to 2026-10-25. Days
        // below 10 are zero-padded.
        for (int i = 1; i <= 25; i++) {
            Store.Bill b = new Store.Bill();
            b.billNo = "JS20261000" + (10 + i);
            b.recordCreated = "2026-10-" + (i < 10 ? "0" + i : i) + " 08:00:00";
            b.supplierCreditorAccount = "100023";
            b.statusDes = "审核通过";
            b.status = 3;
            store.bills.add(b);
        }
        // With the 3 seeded bills there are 28 in all, and the first page holds 20, with
        // JS2026120001 first.
        TicketMainListActivity a = bills(20);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertEquals("JS2026120001", ((TextView) row(rv, 0, R.id.ticket_title)).getText());
        assertEquals("待确认", ((TextView) row(rv, 0, R.id.statusDes)).getText());
        assertEquals("创建时间：2026-12-02 09:00:00", ((TextView) row(rv, 0, R.id.publish_data)).getText());
        assertEquals("供应商：100023 金额：12480.00 扣款：200.00", ((TextView) row(rv, 0, R.id.ticket_info)).getText());
        SmartRefreshLayout srl = a.findViewById(R.id.swipeRefreshLayout);
        // a failed page is asked for again by the next load
        System.setProperty("snp.server", server.url() + "gone/");
        // A base URL under "gone/" makes the page request fail with a 404. After that the list
        // must still hold its 20 rows.
        assertTrue(srl.autoLoadMore());
        waitFor(() -> "请求失败,HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
        list(a, 20);
        System.setProperty("snp.server", server.url());
        assertTrue(srl.autoLoadMore());
        // With the real URL restored, the retried page adds the remaining 8 rows: 20 + 8 = 28. A
        // further `autoLoadMore` then returns false.
        list(a, 28);
        assertFalse(srl.autoLoadMore());

        // Filtering by 2026-11-25 shows the date in the tip and leaves one matching bill.
        pickDay(a, 2026, 11, 25);
        assertEquals("2026-11-25", tip(a));
        list(a, 1);
        assertEquals("JS2026110015", ((TextView) row(rv, 0, R.id.ticket_title)).getText());
        // Cancelling the picker clears both the tip and the filter, and the list returns to a
        // first page of 20.
        pickDay(a, 0, 0, 0);
        assertEquals("", tip(a));
        list(a, 20);

        ((SearchView) a.findViewById(R.id.search_view)).setQuery("202611", true);
        list(a, 2);
        assertTrue(screenText(a).contains("JS2026110009"));
    }

    @Test
    public void confirmsASettlementAndTheListShowsIt() {
        TicketMainListActivity list = bills(3);
        TicketConfirmActivity a = open(list, 0, TicketConfirmActivity.class, 1001);
        assertEquals("JS2026120001", text(a, R.id.ticket_title));
        assertTrue(text(a, R.id.ticket_content_text).contains("本币金额(含税)：12680.00"));
        assertEquals("公司：华东动力设备有限公司", text(a, R.id.ticket_content_original));

        // The negative button only closes the dialog. The screen stays open and the stored status
        // stays 0.
        click(titleButton(a));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        click(d.getButton(Dialog.BUTTON_NEGATIVE));
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertEquals(0, server.store().bills.get(0).status);

        click(titleButton(a));
        // The positive button sends the confirmation. The screen finishes once the server has set
        // status 1.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        waitFor(a::isFinishing);
        assertEquals(1, server.store().bills.get(0).status);
        // The result holds a Bundle under the "ticketId" extra, which carries the bill number and
        // a refresh flag.
        Bundle result = shadowOf(a).getResultIntent().getBundleExtra("ticketId");
        assertEquals("JS2026120001", result.getString("ticketId"));
        assertTrue(result.getBoolean("needRefresh"));

        back(list, a);
        RecyclerView rv = list(list, 3);
        // Handing the result back makes the list reload. The wait lasts until row 0's status text
        // changes, since the reload can finish after the row count already matches.
        waitFor(() -> "待开票".equals(((TextView) row(rv, 0, R.id.statusDes)).getText().toString()));
    }

    /** Tapping a row opens the bill it shows, also after a row above it went. */
    @Test
    public void aRowOpensItsOwnBillAfterRowsMove() {
        TicketMainListActivity list = bills(3);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        ((TicketMainAdapter) rv.getAdapter()).getData().remove(0);
        rv.getAdapter().notifyItemRemoved(0);
        list(list, 2);
        TicketDetailActivity a = open(list, 0, TicketDetailActivity.class, 1002);
        assertEquals("JS2026110015", text(a, R.id.ticket_title));
    }

    @Test
    public void failuresAreShownAndTheScreensStay() {
        TicketMainListActivity list = bills(3);
        // Both screens stay open at once, so failures can be checked on each.
        TicketConfirmActivity confirm = open(list, 0, TicketConfirmActivity.class, 1001);
        TicketDetailActivity detail = open(list, 1, TicketDetailActivity.class, 1002);
        RecyclerView rv = list(detail, 1);
        // With the server stopped, each action must show a toast starting "请求失败," and leave its
        // screen in place.
        server.stop();
        click(titleButton(confirm));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败,"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(confirm.isFinishing());

        // Clears the last toast so the next wait sees a new one rather than the earlier failure.
        ShadowToast.reset();
        click(row(rv, 0, R.id.ticket_del));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败,"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        click(detail.findViewById(R.id.btn_return));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败,"));
        ShadowToast.reset();
        ((SmartRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败,"));
        // A failed refresh keeps the rows that were already shown.
        list(detail, 1);

        // A new server replaces the stopped one and the property points at its URL. Removing bill
        // 1 makes the detail refresh report the bill missing while its title stays.
        server = stubserver.SupplierServer.start(0);
        System.setProperty("snp.server", server.url());
        server.store().bills.remove(1);
        ((SmartRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        waitFor(() -> "对账单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("JS2026110015", text(detail, R.id.ticket_title));
    }

    @Test
    public void aConfirmedBillCannotBeConfirmedAgain() {
        TicketConfirmActivity a = open(bills(3), 0, TicketConfirmActivity.class, 1001);
        // The bill is confirmed on the server after the screen opened, so the screen still offers
        // confirmation. The server must refuse it, and the screen must stay open.
        server.store().bills.get(0).status = 1;
        click(titleButton(a));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        waitFor(() -> "对账单JS2026120001已确认结算".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void addsDeletesAndSubmitsInvoicesOfABill() throws Exception {
        // Bill 1 is the one on list row 1, and it starts with a single invoice of 5000.00.
        Store.Bill bill = server.store().bills.get(1);
        TicketMainListActivity list = bills(3);
        TicketDetailActivity a = open(list, 1, TicketDetailActivity.class, 1002);
        RecyclerView rv = list(a, 1);
        assertEquals("JS2026110015", text(a, R.id.ticket_title));
        assertEquals("已认证发票数：1 已认证金额：5000.00", text(a, R.id.ticket_content_original));
        assertEquals("3200261130", ((TextView) row(rv, 0, R.id.ticket_title)).getText());
        assertEquals("价税合计：5000.00 税额：575.22 金额：4424.78", ((TextView) row(rv, 0, R.id.ticket_content_original)).getText());

        click(a.findViewById(R.id.btn_scan));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        File image = File.createTempFile("invoice", ".jpg");
        // A few bytes are written so the upload can later be compared byte for byte with the
        // server's stored copy.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Delivers the picker's result as a `PictureBean` under "picture_result", which starts the
        // upload.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(image.getPath(), null, false)));
        list(a, 2);
        // The totals must become 2 invoices and 5000.00 + 3232.00 = 8232.00.
        waitFor(() -> text(a, R.id.ticket_content_original).equals("已认证发票数：2 已认证金额：8232.00"));
        Store.Invoice added = bill.standardDebitResponses.get(1);
        // The stored fields of the new invoice satisfy 371.82 + 2860.18 = 3232.00.
        assertEquals(Arrays.asList("08812346", "3232.00", "371.82", "2860.18"),
                Arrays.asList(added.taxCode, added.invoiceTotal, added.invoiceTotalTax, added.invoiceAmountSmall));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(server.uploads(), added.invoiceFile).toPath()));

        ((SearchView) a.findViewById(R.id.search_view)).setQuery("08812345", true);
        list(a, 1);
        click(row(rv, 0, R.id.ticket_del));
        list(a, 0);
        assertEquals(1, bill.standardDebitResponses.size());
        assertEquals("08812346", bill.standardDebitResponses.get(0).taxCode);

        ((SearchView) a.findViewById(R.id.search_view)).setQuery("", false);
        click(a.findViewById(R.id.btn_return));
        waitFor(() -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()));
        // Submitting moves the bill from status 1 to 2.
        assertEquals(2, bill.status);
        list(a, 1);
        // Going back puts a Bundle under `TICKET_DETAIL` holding the row position and the updated
        // bill. The list uses it to update row 1 once the looper runs.
        a.onBackPressed();
        Bundle result = shadowOf(a).getResultIntent().getBundleExtra(TicketMainListActivity.TICKET_DETAIL);
        assertEquals(1, result.getInt(TicketMainListActivity.POSITION));
        assertEquals(2, ((DebitInvoiceResponse) result.getParcelable(TicketMainListActivity.TICKET_DETAIL)).getStatus());
        back(list, a);
        idle();
        assertEquals("审核中", ((TextView) row(list.findViewById(R.id.recycleView), 1, R.id.statusDes)).getText());
    }

    @Test
    public void detailRulesAndItsDateButton() {
        Store.Bill bill = server.store().bills.get(1);
        // With no invoices, submitting is refused and the bill keeps status 1.
        bill.standardDebitResponses.clear();
        TicketDetailActivity a = open(bills(3), 1, TicketDetailActivity.class, 1002);
        list(a, 0);
        click(a.findViewById(R.id.btn_return));
        waitFor(() -> "请先上传发票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, bill.status);

        click(a.findViewById(R.id.btn_scan));
        // A cancelled picker returns null data, and no invoice is added.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, bill.standardDebitResponses.size());

        // The detail screen's title bar uses the same date picker as the list.
        pickDay(a, 2026, 12, 1);
        assertEquals("2026-12-01", tip(a));
    }

    @Test
    public void invoicesOfABillUnderAuditStay() throws Exception {
        // Bill 2 is under audit with status 2. Uploading, deleting and submitting are each refused
        // with a toast, and the store stays unchanged.
        Store.Bill bill = server.store().bills.get(2);
        TicketDetailActivity a = open(bills(3), 2, TicketDetailActivity.class, 1002);
        RecyclerView rv = list(a, 1);
        assertEquals("待审核", ((TextView) row(rv, 0, R.id.ticket_states)).getText());
        File image = File.createTempFile("invoice", ".jpg");
        click(a.findViewById(R.id.btn_scan));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("picture_result", new PictureBean(image.getPath(), null, false)));
        waitFor(() -> "对账单审核中，不能上传发票".equals(ShadowToast.getTextOfLatestToast()));
        click(row(rv, 0, R.id.ticket_del));
        waitFor(() -> "对账单审核中，不能删除发票".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.btn_return));
        waitFor(() -> "对账单审核中，不能提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, bill.standardDebitResponses.size());
        assertEquals(2, bill.status);
    }
}
