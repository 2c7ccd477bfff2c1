/*
 * Robolectric tests drive the supplier's delivery-confirmation list and its detail screen against
 * the server's Store, checking what the rows show, which taps are refused with which toast, and
 * what a created delivery note writes back. The static helpers work the app's widgets by their
 * place in the view tree, so they depend on the layout of the date panel, the search view and the
 * list rows. Each test signs in before starting a screen, because the screen loads its rows for
 * the signed-in user as it starts. list then waits until both the adapter count and the laid-out
 * children reach the expected number, and only then are rows read by adapter position. The class
 * runs on a tall screen so that every row of a list counts as a laid-out child, and one test
 * overrides this with a short screen to force row reuse.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.Store;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [6/14] Delivery-date confirmation and delivery-note creation, as a supplier. */
@Config(qualifiers = "w480dp-h2400dp")
public class DeliveryConfirmTest extends AppTest {


    /** A day of next year (or of last year, back = true), as picked and as the app writes it. */
    static Calendar day(boolean back, int dayOfMonth) {
        // Starts from now, shifts the year by one and keeps the current month, so day(false, 10)
        // is the 10th of this month next year; callers pass 10 and 11, which exist in every month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, back ? -1 : 1);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    /**
     * The yyyy-MM-dd form is what the date field shows and what the stored note item carries; the
     * tests compare both against it.
     */
    static String dateText(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Sets the date picker that is open and confirms it. */
    static void pickDate(Activity a, Calendar c) {
        idle();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The picker panel is the last view added to the activity's content, and its first child
        // holds the panel itself; a picker opened in some other window would not be found here.
        ViewGroup panel = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        // The second child of the panel holds the year, month and day wheels in that order; the
        // month wheel counts from 1 while Calendar.MONTH counts from 0, hence the +1 below
        // (December, 11, is set as 12).
        ViewGroup wheels = (ViewGroup) panel.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(c.get(Calendar.MONTH) + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(c.get(Calendar.DAY_OF_MONTH));
        // The confirm button is found by its tag "submit" rather than by an id.
        click(panel.findViewWithTag("submit"));
    }

    /** Taps the view, types the number into the quantity dialog that opens and confirms it. */
    static Dialog enterNumber(View tapped, String number) {
        // The tap must open the quantity dialog, because getLatestDialog then returns it rather
        // than an older one.
        click(tapped);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_num)).setText(number);
        // The dialog is returned so that a caller can check it stayed open after a refused number,
        // as the 700 case in the last test does.
        click(d.findViewById(R.id.dialog_Pbutton));
        return d;
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-enables clicks there). */
    static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // performIdentifierAction with flag 0 runs the item's handler as a menu tap would, without
        // opening the toolbar menu.
        idle();
    }

    static void search(Activity a, String text) {
        menu(a, R.id.id_action_search);
        // The first child of the search view is taken as its text box.
        TextView box = (TextView) ((ViewGroup) a.findViewById(R.id.searchView)).getChildAt(0);
        box.setText(text);
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would; nothing else
        // triggers the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    void waitToast(String text) {
        // Comparing the expected text with the latest toast means no toast yet, or an older one,
        // simply keeps the wait going.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static View row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers wait with list before reading a row.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private RecyclerView list(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The child-count check makes the wait last until layout has caught up with the adapter;
        // with the count alone, row() could still find no holder.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return rv;
    }

    private DeliveryConfirmActivity confirmList() {
        // The role string is passed together with the user id for each sign-in in these tests.
        signIn("sup1", "供应商");
        return start(DeliveryConfirmActivity.class);
    }

    @Test
    public void listShowsTheSuppliersItemsAndOpensOnlyDeliverableOnes() {
        DeliveryConfirmActivity a = confirmList();
        RecyclerView rv = list(a, 5);
        String screen = screenText(a);
        assertTrue(screen, screen.contains("4500012302【10】【采购订单】2026-11-20"));
        assertTrue(screen.contains("【到货日期】2026-12-22"));
        assertTrue(!screen.contains("4500012303"));
        // Row 4 is the closed order refused at the tap below and shows its order number in red;
        // row 2, the one that opens the detail, is black.
        assertEquals(Color.RED, ((TextView) row(rv, 4, R.id.pend_num_order)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) row(rv, 2, R.id.pend_num_order)).getCurrentTextColor());

        click(row(rv, 0, R.id.linearLayout));
        assertEquals("当前订单状态不允许创建送货单，请确认后在操作", ShadowToast.getTextOfLatestToast());
        click(row(rv, 4, R.id.linearLayout));
        assertEquals("该订单已结案，请联系与你对接的禾润采购员！！！", ShadowToast.getTextOfLatestToast());
        click(row(rv, 2, R.id.linearLayout));
        // The intent the tap started carries the order number and item number that the detail
        // screen is opened with.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeliveryConfirmDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4500012302", next.getStringExtra("purVouchNo"));
        assertEquals("10", next.getStringExtra("vouchItemNo"));
    }

    @Test
    public void searchAndDateNarrowTheList() {
        DeliveryConfirmActivity a = confirmList();
        list(a, 5);
        search(a, "12301");
        // Searching "12301" narrows five rows down to two.
        RecyclerView rv = list(a, 2);
        assertTrue(screenText(a).contains("4500012301【20】"));

        Calendar due = Calendar.getInstance();
        due.set(2026, Calendar.DECEMBER, 22);
        menu(a, R.id.id_action_date);
        pickDate(a, due);
        // The date filter leaves one row, and that row's request date text ends with the picked
        // date.
        rv = list(a, 1);
        assertTrue(((TextView) row(rv, 0, R.id.pend_request_date)).getText().toString().endsWith("2026-12-22"));
    }

    @Test
    public void aRefusedOrEmptyReloadStopsTheSpinnerAndDropsTheOldRows() {
        signIn("sup1", "供应商");
        ActivityController<DeliveryConfirmActivity> c = Robolectric.buildActivity(DeliveryConfirmActivity.class).setup();
        DeliveryConfirmActivity a = c.get();
        RecyclerView rv = list(a, 5);
        signIn("nobody", "供应商");
        // The pause and resume trigger the reload under the new sign-in that the next lines wait
        // for; the refusal must stop the spinner, show the empty view and clear the old rows.
        c.pause().resume();
        waitToast("请求失败,用户不存在");
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.customEmptyView).getVisibility());
        assertEquals(0, rv.getChildCount());

        signIn("sup1", "供应商");
        c.pause().resume();
        list(a, 5);
        // A search matching no order gives the empty-result toast and also leaves no rows.
        search(a, "99999");
        waitToast("当前暂无查询到此类订单信息");
        assertEquals(0, rv.getChildCount());
    }

    @Test
    @Config(qualifiers = "w480dp-h400dp")
    public void aTickStaysWithItsItemWhenRowsAreReused() {
        DeliveryConfirmActivity a = confirmList();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        click(row(rv, 0, R.id.single_checkBox));
        // The list scrolls down 20 steps of 100 px, then back up, and after each step every
        // laid-out row's box must be ticked exactly when its adapter position is 0; a tick left on
        // a reused view would fail this.
        for (int dy : new int[]{100, -100}) {
            for (int i = 0; i < 20; i++) {
                rv.scrollBy(0, dy);
                idle();
                for (int k = 0; k < rv.getChildCount(); k++) {
                    View r = rv.getChildAt(k);
                    boolean ticked = ((CheckBox) r.findViewById(R.id.single_checkBox)).isChecked();
                    assertEquals(rv.getChildAdapterPosition(r) == 0, ticked);
                }
            }
        }
        assertEquals("创建送货单(1)", text(a, R.id.create_material));
    }

    @Test
    public void checkedItemsCountAndMustBeOneDeliverableOrder() {
        DeliveryConfirmActivity a = confirmList();
        RecyclerView rv = list(a, 5);
        TextView create = a.findViewById(R.id.create_material);
        click(create);
        assertEquals("请选择要提交的送货单", ShadowToast.getTextOfLatestToast());

        // Tapping a ticked box unticks it, so the counter in the button text follows each tap, and
        // the toasts below show which rule each mix of rows trips.
        click(row(rv, 2, R.id.single_checkBox));
        click(row(rv, 3, R.id.single_checkBox));
        assertEquals("创建送货单(2)", create.getText().toString());
        click(create);
        assertEquals("当前订单状态不允许创建送货单，请确认后在操作", ShadowToast.getTextOfLatestToast());

        click(row(rv, 3, R.id.single_checkBox));
        click(row(rv, 4, R.id.single_checkBox));
        click(create);
        assertEquals("该订单已结案，请联系与你对接的禾润采购员！！！", ShadowToast.getTextOfLatestToast());

        click(row(rv, 4, R.id.single_checkBox));
        // Rows 2 and 0 are now ticked; the count is 2 again, but the refusal is the one about
        // mixing different order numbers.
        click(row(rv, 0, R.id.single_checkBox));
        assertEquals("创建送货单(2)", create.getText().toString());
        click(create);
        assertEquals("当前暂不支持不同的订单号一起创建送货单，请重新选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmOpensTheDetailWithTheJoinedItems() {
        Store store = server.store();
        // Row 3, the one whose status refused the pair at the earlier check, is item 20 of the
        // same order; changing its status before the screen loads lets it pass.
        store.item(store.order("4500012302"), "20").orderStatus = "已确认";
        DeliveryConfirmActivity a = confirmList();
        RecyclerView rv = list(a, 5);
        click(row(rv, 2, R.id.single_checkBox));
        click(row(rv, 3, R.id.single_checkBox));
        click(a.findViewById(R.id.create_material));
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(d.getButton(Dialog.BUTTON_POSITIVE));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("4500012302", next.getStringExtra("purVouchNo"));
        // The joined item numbers are each followed by '-', so items 10 and 20 give "10-20-".
        assertEquals("10-20-", next.getStringExtra("vouchItemNo"));
    }

    private DeliveryConfirmDetailedActivity detail(String items, int rows) {
        signIn("sup1", "供应商");
        DeliveryConfirmDetailedActivity a = start(DeliveryConfirmDetailedActivity.class, new Intent()
                .putExtra("purVouchNo", "4500012302").putExtra("vouchItemNo", items));
        // The adapter holds two positions besides the item rows: position 0 carries the date
        // field, and with one item the item row is at position 2.
        list(a, rows + 2);
        return a;
    }

    @Test
    public void createsADeliveryNoteThatLowersTheAvailableQuantity() {
        Store store = server.store();
        Store.Order order = store.order("4500012302");
        DeliveryConfirmDetailedActivity a = detail("10", 1);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        String screen = screenText(a);
        assertTrue(screen, screen.contains("4500012302") && screen.contains("冷轧钢板 SPCC 1.5mm×1250mm"));
        // Before any note is created, 600 is still deliverable on item 10.
        assertEquals("600", ((TextView) row(rv, 2, R.id.deliver_little_number)).getText().toString());

        Calendar when = day(false, 10);
        click(row(rv, 0, R.id.deliver_order_date));
        pickDate(a, when);
        assertEquals(dateText(when), ((TextView) row(rv, 0, R.id.deliver_order_date)).getText().toString());
        TextView send = (TextView) row(rv, 2, R.id.deliver_send_number);
        enterNumber(send, "100");
        // The quantity is shown as a decimal, so "100" reads back as "100.0".
        assertEquals("100.0", send.getText().toString());
        TextView left = (TextView) row(rv, 2, R.id.deliver_little_number);
        // The remaining quantity updates in the same row: 600 - 100 = 500, shown as "500.0".
        waitFor(() -> "500.0".equals(left.getText().toString()));

        menu(a, R.id.id_create_order);
        // The new note number comes back in the success toast, and creating a note finishes the
        // screen.
        waitToast("送货单8000000105已创建成功");
        assertTrue(a.isFinishing());
        Store.Note note = store.note("8000000105");
        assertEquals("4500012302", note.purId);
        assertEquals("已发货", note.status);
        assertEquals("10", note.items.get(0).purItemId);
        assertEquals("100", note.items.get(0).delivQty);
        assertEquals(dateText(when), note.items.get(0).reqDelivDate);

        DeliveryConfirmDetailedActivity again = detail("10", 1);
        RecyclerView rv2 = again.findViewById(R.id.recycleView);
        assertEquals("500", ((TextView) row(rv2, 2, R.id.deliver_little_number)).getText().toString());
        // The delta 0 makes the double comparison exact: the Store's available quantity for item
        // 10 is now 500, matching the reopened screen.
        assertEquals(500, store.availableQuantity(order, store.item(order, "10")), 0);
        DeliveryNoteActivity notes = start(DeliveryNoteActivity.class);
        waitFor(() -> screenText(notes).contains("8000000105【送货单】"));
    }

    @Test
    public void createChecksDateAndQuantityAndShowsTheServersRefusal() {
        Store store = server.store();
        DeliveryConfirmDetailedActivity a = detail("10", 1);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        menu(a, R.id.id_create_order);
        // With no date and no quantity, create is refused on the device before any request.
        assertEquals("请填入时间或者数量再进行提交", ShadowToast.getTextOfLatestToast());

        TextView date = (TextView) row(rv, 0, R.id.deliver_order_date);
        click(date);
        pickDate(a, day(true, 10));
        // A date a year back is refused and the field stays empty; only the later date is
        // accepted.
        assertEquals("当前选择的时间不可小于今天，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("", date.getText().toString());
        click(date);
        pickDate(a, day(false, 11));

        TextView send = (TextView) row(rv, 2, R.id.deliver_send_number);
        Dialog d = enterNumber(send, "700");
        // 700 exceeds the 600 available, so the number is refused and the dialog stays open for
        // another try.
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d.dismiss();
        enterNumber(send, "200");

        store.item(store.order("4500012302"), "10").orderStatus = "已回复交期";
        // The status changes after the screen loaded, so the checks on the device pass and only
        // the server refuses; the screen stays open and the test asserts the Store's note count.
        menu(a, R.id.id_create_order);
        waitToast("送货单创建失败订单行4500012302-10不可送货");
        assertTrue(!a.isFinishing());
        assertEquals(5, store.notes.size());
    }
}
