/*
 * Exercises the warehouse stock-in flow: the list of delivery notes waiting for stock-in, a note's
 * line-by-line stock-in with quantity, movement type and location chosen in dialogs, the QR scan
 * that opens a delivery, and the scanned delivery's own stock-in screen. Before each test the
 * computation scheduler is replaced by a TestScheduler, so a throttled go_pay opens again only
 * when a test advances that clock; the hooks are reset afterwards. Helpers pick an entry from the
 * latest list dialog by label prefix, type into the quantity dialog, scroll a row into view and
 * press go_pay. Results are checked against toasts and against the stub store's stock-ins, notes
 * and batches. One test carries a stored line through inspection of the batch it creates.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.BallScanActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.InspectionMenuActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ScanningCodeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ScanningCodeDetaileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [11/14] Scan-in stock (grid tile 8): notes waiting for stock-in, their stock-in, the QR scan. */
public class ScanInStockTest extends AppTest {
    /** The clock of go_pay's two-second throttle. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void holdTheThrottleClock() {
        // The hook is installed before any screen starts, so throttling built on the computation
        // scheduler uses the test clock. On the note detail screen, the tests move the clock three
        // seconds between presses of go_pay.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void releaseTheThrottleClock() {
        // reset clears every RxJava hook, including any IO hook a test set, not only the
        // computation one.
        RxJavaHooks.reset();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    /** Waits for a dialog other than a progress dialog, then picks the item whose label starts with the prefix. */
    private void pick(String prefix) {
        // The check is against the androidx AlertDialog, which android.app.ProgressDialog does not
        // extend, so a progress dialog still showing does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).toString().startsWith(prefix)) {
                // The click goes through the list with a null view and with position and id both
                // set to i, which fires the dialog's item listener.
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Fails the test with the prefix when no label matches, instead of leaving the dialog
        // open.
        throw new AssertionError("no item " + prefix);
    }

    /** Types a quantity into the open quantity dialog and confirms it. */
    private static void enterQuantity(String qty) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_num)).setText(qty);
        // Confirms through the dialog's own positive view; validation toasts come from this click.
        d.findViewById(R.id.dialog_Pbutton).performClick();
        idle();
    }

    /** The row at the adapter position, scrolled into view. */
    private static View row(Activity a, int position) {
        // Scrolling and then idling lets the list lay the row out; without it, rows beyond the
        // first screen have no view holder and this returns null.
        list(a).scrollToPosition(position);
        idle();
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /** go_pay, then what it posts: its click listener takes one click per frame. */
    private static void pay(Activity a) {
        a.findViewById(R.id.go_pay).performClick();
        idle();
    }

    private Store.StockIn lastStockIn() {
        // The newest stock-in in the store; it throws if the store holds none.
        return server.store().stockIns.get(server.store().stockIns.size() - 1);
    }

    private ProductPretreatmentDetaileActivity detail(String delivOrderNo) {
        ProductPretreatmentDetaileActivity a = start(ProductPretreatmentDetaileActivity.class,
                new Intent().putExtra("delivOrderNo", delivOrderNo));
        // A set adapter marks the note's lines as loaded.
        waitFor(() -> list(a).getAdapter() != null);
        return a;
    }

    @Test
    public void listShowsTheLinesWaitingForStockInAndSearchAndARowOpenTheirNote() {
        signIn("wms", "内部仓管员");
        ProductPretreatmentActivity a = start(ProductPretreatmentActivity.class);
        // getChildCount counts laid-out rows: two notes wait for stock-in, while 8000000101 is not
        // listed.
        waitFor(() -> list(a).getChildCount() == 2);
        String screen = screenText(a);
        assertTrue(screen.contains("8000000102【送货单】2026-12-07 14:02:33"));
        assertTrue(screen.contains("8000000103【送货单】2026-12-10 09:30:00"));
        assertTrue(screen.contains("【物料描述】:冷轧钢板 SPCC 1.5mm×1250mm"));
        assertFalse(screen.contains("8000000101"));

        shadowOf(a).clickMenuItem(R.id.id_demand_search);
        EditText query = (EditText) ((ViewGroup) a.findViewById(R.id.searchView)).getChildAt(0);
        query.setText("8000000102");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(a).getChildCount() == 1);
        // Searching one note number leaves only that note's row, with its header text.
        assertEquals("8000000102【送货单】2026-12-07 14:02:33", text(list(a).getChildAt(0), R.id.pend_num_order));

        list(a).getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductPretreatmentDetaileActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the row opens the note's detail screen, passing the note number as delivOrderNo.
        assertEquals("8000000102", next.getStringExtra("delivOrderNo"));
    }

    @Test
    public void storingALinePostsItAtTheChosenLocationAndTheNoteLeavesTheList() {
        signIn("wms", "内部仓管员");
        ProductPretreatmentDetaileActivity a = detail("8000000103");
        // Row 0 of the detail is the note header and row 2 is its first line, which shows 600KG
        // delivered.
        assertEquals("苏州恒达精密机械有限公司", text(row(a, 0), R.id.deliver_order_user));
        View row = row(a, 2);
        assertEquals("600KG", text(row, R.id.deliver_send_number));

        row.findViewById(R.id.deliver_little_number).performClick();
        enterQuantity("700");
        // 700 is more than the 600 delivered and is refused.
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // Toasts are cleared so the next check proves that the empty entry raised its own toast,
        // since its text is the same.
        ShadowToast.reset();
        enterQuantity("");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        enterQuantity("590");
        // 590 is accepted and shown as a decimal, 590.0.
        assertEquals("590.0", text(row, R.id.deliver_little_number));
        row.findViewById(R.id.deliver_module_moveType).performClick();
        pick("101");
        assertEquals("101", text(row, R.id.deliver_module_moveType));
        row.findViewById(R.id.deliver_module_address).performClick();
        // The opening parenthesis limits the match to the label whose code is exactly 1002, since
        // labels continue with a parenthesis after the code.
        pick("1002(");
        assertEquals("1002", text(row, R.id.deliver_module_address));
        row.findViewById(R.id.single_checkBox).performClick();
        // The button label counts the ticked rows, here one.
        assertEquals("去入库(1)", text(a.getWindow().getDecorView(), R.id.go_pay));

        pay(a);
        waitFor(a::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交数据成功,入库单号 6100000004"));
        Store.StockIn s = lastStockIn();
        // The store's new stock-in carries the row's note, line, location, quantity, unit and
        // movement type, and the note is marked received.
        assertEquals("8000000103-10-1002-590-KG-101", s.delivOrderNo + "-" + s.itemNo + "-" + s.location + "-" + s.qty + "-" + s.unit + "-" + s.moveType);
        assertEquals(Store.RECEIVED, server.store().note("8000000103").status);
        Store.Batch b = server.store().batches.get(server.store().batches.size() - 1);
        // Stock-in also creates an inspection batch for the same note, quantity and unit.
        assertEquals("8000000103/590/KG", b.deliveryNo + "/" + b.matCount + "/" + b.unit);

        ProductPretreatmentActivity l = start(ProductPretreatmentActivity.class);
        // The stored note leaves the waiting list, and the stock-in records list gains a fourth
        // entry at position 3 with the new number.
        waitFor(() -> list(l).getChildCount() == 1);
        assertFalse(screenText(l).contains("8000000103"));
        ApplyStorageOrderActivity records = start(ApplyStorageOrderActivity.class);
        waitFor(() -> list(records).getAdapter().getItemCount() == 4);
        assertTrue(text(row(records, 3), R.id.pend_num_order).startsWith("6100000004"));

        // the new batch has its material's characteristics: one is recorded, then the batch decided
        ProductInspectionDetaileActivity check = start(ProductInspectionDetaileActivity.class,
                new Intent().putExtra("inspectionBatch", b.inspectionBatch));
        RecyclerView characteristics = check.findViewById(R.id.recycle_Product_Inspection_detaile);
        waitFor(() -> characteristics.getChildCount() == 3);
        assertTrue(screenText(check).contains("厚度\n1.50±0.05mm\n结果录入"));
        characteristics.getChildAt(0).findViewById(R.id.item_product_inPut).performClick();
        // The input click starts InspectionMenuActivity; the test starts that intent itself to
        // record one result.
        InspectionMenuActivity menu = start(InspectionMenuActivity.class, shadowOf(check).getNextStartedActivity());
        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("实测1.51mm");
        click(menu, R.id.inspection_home_determine);
        // Picks the first item of the alert that the determine click opens, then uploads.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(menu, R.id.inspection_again_upload);
        waitFor(menu::isFinishing);
        click(check, R.id.delivery_order_result);
        pick("合格");
        click(check, R.id.delivery_order_numbers);
        enterQuantity("5");
        click(check, R.id.delivery_order_usingDecision);
        pick("接收");
        click(check, R.id.inspection_uoload);
        waitFor(check::isFinishing);
        // The recorded text and judgment of the first characteristic, plus the batch's result and
        // usage decision, all reach the store.
        assertEquals("实测1.51mm/合格/合格/接收", b.inspections.get(0).decision + "/" + b.inspections.get(0).judgment
                + "/" + b.qualityInspectionResults + "/" + b.usingDecision);
    }

    @Test
    public void storingChecksTheRowsAndWarnsOfAShortfallAndShowsTheServersRefusal() {
        signIn("wms", "内部仓管员");
        ProductPretreatmentDetaileActivity a = detail("8000000103");
        View row = row(a, 2);
        pay(a);
        // With no row ticked, go_pay only shows a toast.
        assertEquals("请选择当前数据在提交", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.single_checkBox).performClick();
        // The clock moves past the throttle window before the next press, otherwise the press
        // would be ignored.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        pay(a);
        // A ticked row without a location is refused next.
        assertEquals("请选择当前库位在提交", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.deliver_module_address).performClick();
        pick("1004(");
        row.findViewById(R.id.deliver_little_number).performClick();
        enterQuantity("500");
        // The note is cancelled in the store behind the screen, so the server will refuse the
        // line.
        server.store().note("8000000103").status = Store.CANCELLED;
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        pay(a);
        // Storing 500 of the 600 delivered raises a shortfall dialog first.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(android.R.id.message) != null
                && ((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("入库数量不足")));
        // nothing is sent before the user confirms the shortfall
        assertEquals("请选择当前库位在提交", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("提交数据失败"));
        assertEquals("提交数据失败，请重试,送货单行不可入库: 8000000103-10", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The refusal leaves the screen open and the store still holding its three earlier
        // stock-ins.
        assertEquals(3, server.store().stockIns.size());
    }

    private static ExpandableListView items(Activity a) {
        return a.findViewById(R.id.expandableListView);
    }

    @Test
    public void scanningANotesCodeOpensItsDeliveryAndTheCheckedItemsGoOn() {
        signIn("wms", "内部仓管员");
        ProductPretreatmentActivity list = start(ProductPretreatmentActivity.class);
        shadowOf(list).clickMenuItem(R.id.id_demand_scan);
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        BallScanActivity scanner = start(BallScanActivity.class, scan);
        // Both flashlight views have listeners, and clicking them must not fail under the test.
        assertTrue(scanner.findViewById(R.id.open_flashlight).hasOnClickListeners());
        assertTrue(scanner.findViewById(R.id.close_flashlight).hasOnClickListeners());
        scanner.findViewById(R.id.open_flashlight).performClick();
        scanner.findViewById(R.id.close_flashlight).performClick();
        scanner.onScanQRCodeSuccess("");
        // An empty scan result is refused and the scanner stays open.
        assertEquals("链接无效,请重新扫描", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        scanner.onScanQRCodeSuccess("DN8000000103");
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are fed back to the list, as if the scan had
        // returned.
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent found = shadowOf(list).getNextStartedActivity();
        // The list then opens the scanned delivery, passing the scanned text unchanged under
        // QRSCAN.
        assertEquals("DN8000000103", found.getStringExtra(TnSapConst.QRSCAN));

        ScanningCodeActivity a = start(ScanningCodeActivity.class, found);
        // The expandable list shows the note as a group header and its single line as a child.
        waitFor(() -> items(a).getChildCount() == 2);
        assertEquals("送货单:8000000103", text(items(a).getChildAt(0), R.id.store_name));
        assertEquals("冷轧钢板 SPCC 1.5mm×1250mm", text(items(a).getChildAt(1), R.id.item_scanning_describe));
        pay(a);
        assertEquals("请选择入库单再提交", ShadowToast.getTextOfLatestToast());
        items(a).getChildAt(1).findViewById(R.id.single_checkBox).performClick();
        idle();
        assertEquals("去入库(1)", text(a.getWindow().getDecorView(), R.id.go_pay));
        pay(a);
        assertEquals(ScanningCodeDetaileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The ticked note is handed to the next screen through the static mScanningBean, holding
        // the note and only its ticked item.
        assertEquals("8000000103", ScanningCodeDetaileActivity.mScanningBean.getDelivOrderNo());
        assertEquals(1, ScanningCodeDetaileActivity.mScanningBean.getDeliveryItem().size());

        ScanningCodeActivity unknown = start(ScanningCodeActivity.class, new Intent().putExtra(TnSapConst.QRSCAN, "DN8000000101"));
        waitFor(() -> unknown.findViewById(R.id.customEmptyView).getVisibility() == View.VISIBLE);
        // A note that is already stocked in shows the empty view and the server's message.
        assertEquals("请求数据失败,送货单已入库", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storingAScannedDeliverysItemSetsItsFieldsAndPutsItIntoStock() {
        signIn("wms", "内部仓管员");
        ScanningCodeActivity list = start(ScanningCodeActivity.class, new Intent().putExtra(TnSapConst.QRSCAN, "DN8000000102"));
        waitFor(() -> items(list).getChildCount() == 2);
        items(list).getChildAt(1).findViewById(R.id.item_scanning_unit).performClick();
        // Clicking the child's unit starts the detail screen; the test starts that intent.
        ScanningCodeDetaileActivity a = start(ScanningCodeDetaileActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("8000000102", text(row(a, 0), R.id.item_scanning_delivOrderNo));
        View row = row(a, 2);
        pay(a);
        assertEquals("请选择入库单再提交", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.single_checkBox).performClick();
        pay(a);
        // The checks on the scanned screen run in order: tick, movement type, unit and quantity,
        // then location.
        assertEquals("请选择移动类型再提交", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.item_scanning_number).performClick();
        // The quantity dialog opens filled with the current quantity, 20000.
        assertEquals("20000", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_num)).getText().toString());
        enterQuantity("20000");
        row.findViewById(R.id.item_scanning_unit).performClick();
        // The unit label has the form name(code); the code, ST, is what gets stored.
        pick("件(");
        row.findViewById(R.id.item_scanning_type).performClick();
        pick("105");
        pay(a);
        assertEquals("请选择库位再提交", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.item_scanning_location).performClick();
        pick("2002(南通电机工厂成品库");
        assertEquals("件(ST)/105/2002", text(row, R.id.item_scanning_unit) + "/" + text(row, R.id.item_scanning_type) + "/" + text(row, R.id.item_scanning_location));

        pay(a);
        // The submit with 20000 is refused, and the screen stays open for a change.
        waitFor(() -> "提交数据失败，请重试'".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        row.findViewById(R.id.item_scanning_number).performClick();
        enterQuantity("");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // The same row with 9000 then goes through, and the note becomes received.
        enterQuantity("9000");
        pay(a);
        waitFor(a::isFinishing);
        assertEquals("提数据成功,即将返回上一页", ShadowToast.getTextOfLatestToast());
        Store.StockIn s = lastStockIn();
        assertEquals("8000000102-10-2002-9000-ST-105", s.delivOrderNo + "-" + s.itemNo + "-" + s.location + "-" + s.qty + "-" + s.unit + "-" + s.moveType);
        assertEquals(Store.RECEIVED, server.store().note("8000000102").status);
    }

    @Test
    public void aDeliverysItemsKeepTheirTicksWhenRowsAreReusedAndOneWithoutADeliveredQuantityIsNotSent() {
        signIn("wms", "内部仓管员");
        Store.Note note = server.store().note("8000000102");
        note.items.get(0).delivQty = "";
        for (int n = 2; n <= 8; n++) {
            Store.NoteItem i = new Store.NoteItem();
            i.itemNo = n + "0";
            i.purItemId = "10";
            i.delivQty = "1000";
            note.items.add(i);
        }
        ScanningCodeActivity list = start(ScanningCodeActivity.class, new Intent().putExtra(TnSapConst.QRSCAN, "DN8000000102"));
        // Both conditions are needed: the group and one visible child are laid out, and the
        // adapter reports all eight children.
        waitFor(() -> items(list).getChildCount() == 2 && items(list).getExpandableListAdapter().getChildrenCount(0) == 8);
        items(list).getChildAt(1).findViewById(R.id.item_scanning_unit).performClick();
        ScanningCodeDetaileActivity a = start(ScanningCodeDetaileActivity.class, shadowOf(list).getNextStartedActivity());
        // Rows 2 to 9 hold the eight items; row 2 is the one whose delivQty was cleared.
        row(a, 2).findViewById(R.id.single_checkBox).performClick();
        // Scrolling from row 9 back to row 2 makes the list reuse row views, and only row 2 may
        // come back ticked.
        for (int p = 9; p >= 2; p--) {
            assertEquals("row " + p, p == 2, ((CheckBox) row(a, p).findViewById(R.id.single_checkBox)).isChecked());
        }

        View row = row(a, 2);
        row.findViewById(R.id.item_scanning_type).performClick();
        pick("105");
        row.findViewById(R.id.item_scanning_location).performClick();
        pick("2002(");
        pay(a);
        // A ticked row with no delivered quantity is refused before sending, and the store keeps
        // three stock-ins.
        assertEquals("请填写数量再提交", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.store().stockIns.size());
    }
}
