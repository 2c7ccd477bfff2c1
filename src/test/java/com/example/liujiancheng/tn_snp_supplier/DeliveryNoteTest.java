/*
 * Robolectric tests of the delivery-note list and a note's detail screen run against the server's
 * Store, which the tests edit directly to set up cases and read back to check results. The helpers
 * find the list, wait for rows, open a note by number, tap the first line's send quantity and fill
 * in the quantity dialog; tapQuantity resets ShadowDialog first, so a null result means the tap
 * opened no dialog. The tests cover what the list and a note show and how search narrows the list,
 * editing a quantity within the limit the dialog states, the roles and note states that block
 * editing or cancelling, and refusals the server returns after the screen has loaded.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteDetailedActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery notes (grid tile 3): the list, a note, changing a send quantity, cancelling a note. */
public class DeliveryNoteTest extends AppTest {

    private static RecyclerView list(Activity a) {
        // The view is looked up on every call, so callers get the current list of whatever
        // activity they pass.
        return a.findViewById(R.id.recycleView);
    }

    private void waitForRows(Activity a) {
        // This waits only for at least one laid-out row, not for a count, so tests assert counts
        // afterwards.
        waitFor(() -> list(a).getAdapter() != null && list(a).getChildCount() > 0);
    }

    private DeliveryNoteDetailedActivity openNote(String delivOrderNo) {
        // The note number travels as the "delivOrderNo" extra; this does not sign in, so the
        // caller signs in first.
        DeliveryNoteDetailedActivity a = start(DeliveryNoteDetailedActivity.class,
                new Intent().putExtra("delivOrderNo", delivOrderNo));
        waitForRows(a);
        return a;
    }

    /** Taps the send quantity of the note's first line and returns the dialog it opens (or null). */
    private Dialog tapQuantity(Activity a) {
        // Clearing earlier dialogs lets getLatestDialog return null when the tap opens none, which
        // the buyer case relies on.
        ShadowDialog.reset();
        // Adapter position 2 holds the note's first line, as on the confirm detail screen.
        list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deliver_send_number).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private void confirm(Dialog d, String qty) {
        ((EditText) d.findViewById(R.id.dialog_num)).setText(qty);
        // This only types and presses the positive button; whether the dialog closed is left to
        // the caller to assert.
        d.findViewById(R.id.dialog_Pbutton).performClick();
        idle();
    }

    private Store.Note note(String no) {
        // The Store's own Note object is returned, so changes the server made show up in later
        // assertions.
        return server.store().note(no);
    }

    @Test
    public void listShowsTheUsersNotesSearchesAndOpensOne() {
        signIn("sup1", "供应商");
        DeliveryNoteActivity a = start(DeliveryNoteActivity.class);
        waitForRows(a);
        // sup1 sees four notes, and note 8000000102 is not among them.
        assertEquals(4, list(a).getAdapter().getItemCount());
        String text = screenText(a);
        assertTrue(text, text.contains("8000000103【送货单】2026-12-10 09:30:00\n【供应商】:100023苏州恒达精密机械有限公司"));
        assertTrue(text.contains("订单号:4500012302"));
        assertFalse(text.contains("8000000102"));

        shadowOf(a).clickMenuItem(R.id.id_action_search);
        TextView query = (TextView) ((MaterialSearchView) a.findViewById(R.id.searchView)).getChildAt(0);
        query.setText("0101");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "0101" narrows the list to the single matching note.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertTrue(screenText(a).contains("8000000101【送货单】"));

        // Tapping a row opens the detail screen with that note's number as the extra.
        list(a).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeliveryNoteDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8000000101", next.getStringExtra("delivOrderNo"));
    }

    @Test
    public void noteShowsHeaderAndLinesForTheSignedInUser() {
        signIn("sup1", "供应商");
        String text = screenText(openNote("8000000103"));
        assertTrue(text, text.contains("8000000103\n日期:2026-12-10\n苏州恒达精密机械有限公司\n4500012302\n华东动力设备有限公司"));
        // line: item, order item, material, ordered, sent, still deliverable (2000 - 800 received - 600 sent)
        assertTrue(text, text.contains("10\n10\n冷轧钢板 SPCC 1.5mm×1250mm\n2000\n600\n600.0"));
    }

    @Test
    public void changeASendQuantityWithinTheLimitAndTheOtherLineKeepsItsOwn() {
        Store.NoteItem second = new Store.NoteItem();
        second.itemNo = "20";
        second.purItemId = "20";
        second.delivQty = "180";
        note("8000000103").items.add(second);
        signIn("sup1", "供应商");
        DeliveryNoteDetailedActivity a = openNote("8000000103");
        Dialog d = tapQuantity(a);
        // The limit is what can still be delivered plus what this note already sends: 600 + 600 =
        // 1200, and the field starts at the current 600.
        assertEquals("修改购买数量,当前限定值：0~1200.0", ((TextView) d.findViewById(R.id.chose_buy_num)).getText().toString());
        assertEquals("600.0", ((EditText) d.findViewById(R.id.dialog_num)).getText().toString());
        confirm(d, "700");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the tapped line changes to 700, and the added second line keeps its 180.
        assertEquals("700/180", note("8000000103").items.get(0).delivQty + "/" + second.delivQty);
        // The still-deliverable figure becomes 1200 - 700 = 500, shown next to the new 700.
        waitFor(() -> screenText(a).contains("700\n500.0"));
    }

    @Test
    public void quantityRules() {
        signIn("buyer", "采购员");
        // A buyer tapping the quantity gets no dialog at all.
        assertNull(tapQuantity(openNote("8000000103")));

        signIn("sup1", "供应商");
        DeliveryNoteDetailedActivity a = openNote("8000000103");
        Dialog d = tapQuantity(a);
        // 1200.5 is over the 1200 limit, so it is refused and the dialog stays open.
        confirm(d, "1200.5");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.dialog_increaseNum));
        confirm(d, "1200.5");
        assertTrue(d.isShowing());
        // An empty entry also keeps the dialog open, while 0, the lower bound, is accepted and
        // closes it.
        confirm(d, "");
        assertTrue(d.isShowing());
        confirm(d, "0");
        assertFalse(d.isShowing());

        // Note 8000000101 is cancelled, so an edit is refused and its 800 stays.
        confirm(tapQuantity(openNote("8000000101")), "700");
        assertEquals("当前订单已取消，不能修改数据，请检查", ShadowToast.getTextOfLatestToast());
        assertEquals("800", note("8000000101").items.get(0).delivQty);

        // another note took the rest of the item meanwhile: the server refuses
        server.store().order("4500012302").items.get(0).orderQuantity = "1400";
        // With the ordered quantity lowered to 1400, the server's limit is 1400 - 800 received =
        // 600, so 700 is refused and the line keeps 600.
        confirm(tapQuantity(a), "700");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("修改失败,"));
        assertEquals("修改失败,行10的送货数量须在0~600之间", ShadowToast.getTextOfLatestToast());
        assertEquals("600", note("8000000103").items.get(0).delivQty);
    }

    @Test
    public void supplierCancelsAnOpenNote() {
        signIn("sup1", "供应商");
        // The list activity is built through a controller so the test can pause and resume it
        // after cancelling, which reloads it.
        ActivityController<DeliveryNoteActivity> c = Robolectric.buildActivity(DeliveryNoteActivity.class).setup();
        DeliveryNoteActivity list = c.get();
        waitForRows(list);
        DeliveryNoteDetailedActivity a = openNote("8000000103");
        shadowOf(a).clickMenuItem(R.id.id_action_cancel);
        waitFor(a::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.CANCELLED, note("8000000103").status);

        c.pause().resume();
        // After the reload, the cancelled note's card ends with its new status text.
        waitFor(() -> screenText(list).contains("8000000103【送货单】2026-12-10 09:30:00\n【供应商】:100023苏州恒达精密机械有限公司\n"
                + "【送货地址】:江苏省常州市武进区华东路88号 钢材库\n已取消"));
    }

    @Test
    public void aNoteThatDidNotLoadShowsWhyAndCannotBeCancelled() {
        signIn("nobody", "供应商");
        DeliveryNoteDetailedActivity a = start(DeliveryNoteDetailedActivity.class,
                new Intent().putExtra("delivOrderNo", "8000000103"));
        // For an unknown user the note load is refused, and the empty view is shown instead of the
        // lines.
        waitFor(() -> "请求失败,送货单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.customEmptyView).getVisibility());
        shadowOf(a).clickMenuItem(R.id.id_action_cancel);
        // With nothing loaded, cancelling is refused on the device and the stored status stays as
        // it was.
        assertEquals("送货单明细未加载，不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已发货", note("8000000103").status);
    }

    @Test
    public void cancelRules() {
        signIn("wms", "内部仓管员");
        // For the warehouse role the cancel item is missing from the options menu.
        assertNull(shadowOf(openNote("8000000103")).getOptionsMenu().findItem(R.id.id_action_cancel));

        signIn("sup1", "供应商");
        // The state of notes 8000000100 and 8000000104 already blocks cancelling, so the tap is
        // refused and neither stored status changes.
        for (String no : new String[]{"8000000100", "8000000104"}) {
            String before = note(no).status;
            shadowOf(openNote(no)).clickMenuItem(R.id.id_action_cancel);
            assertEquals("当前送货单状态不允许取消", ShadowToast.getTextOfLatestToast());
            assertEquals(before, note(no).status);
        }

        // received meanwhile: the server refuses
        DeliveryNoteDetailedActivity a = openNote("8000000103");
        // The status changes after loading, so only the server's check refuses, and the screen
        // stays open.
        note("8000000103").status = Store.RECEIVED;
        shadowOf(a).clickMenuItem(R.id.id_action_cancel);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("取消失败"));
        assertEquals("取消失败，请检查送货单送货单已收货，不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
