/*
 * Signs in as the warehouse role and opens the stock-in records. Before checking rows, searching,
 * refreshing or deleting, it waits until the list holds a known number of rows. row scrolls before
 * fetching a holder, menu clicks a labelled button inside a row, and dialog reads the latest
 * AlertDialog. Changes made to server.store() between steps let each reload be checked against the
 * data.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** [12/14] Stock-in records (grid tile 9): list, search, refresh, delete. */
public class StockRecordsTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    private static View row(Activity a, int position) {
        list(a).scrollToPosition(position);
        idle();
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private ApplyStorageOrderActivity open(int rows) {
        signIn("sm", "仓库管理SM");
        ApplyStorageOrderActivity a = start(ApplyStorageOrderActivity.class);
        // Waiting on the row count makes sure the load has finished before any row is read;
        // callers pass the count the store should give.
        waitFor(() -> list(a).getAdapter().getItemCount() == rows);
        return a;
    }

    /** Reveals a row's swipe menu and clicks its button with this label. */
    private static void menu(View row, String label) {
        // Clicks the first touchable TextView whose text equals the label exactly, and throws if
        // no such button exists in the row.
        for (View v : row.getTouchables()) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no menu " + label);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordsShowTheStockInsWithDeletedOnesMarkedAndSearchAndRefreshReload() throws Exception {
        ApplyStorageOrderActivity a = open(3);
        View first = row(a, 0);
        assertEquals("6100000001【物料凭证:5000034501】2026-11-28 15:10:22", text(first, R.id.pend_num_order));
        assertEquals("物料描述 : 实心焊丝 ER50-6 φ1.2mm", text(first, R.id.pend_deliver_code));
        assertEquals("500/KG", text(first, R.id.child_buyNum));
        assertEquals("库存地点 : 1003", text(first, R.id.pend_deliver_kcAddress));
        // An empty date field marks a record that is not deleted, while row 1 carries the deleted
        // mark.
        assertEquals("", text(first, R.id.pend_request_date));
        assertEquals("已删除", text(row(a, 1), R.id.pend_request_date));

        // The query field is the search view's first child. Firing IME_ACTION_SEARCH on it runs
        // the search as the keyboard's search key would.
        EditText query = (EditText) ((ViewGroup) a.findViewById(R.id.searchView)).getChildAt(0);
        query.setText("8000000100");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);

        // Clearing removeFlag in the store undoes the deletion of record 1, which the refresh must
        // then show.
        server.store().stockIns.get(1).removeFlag = "";
        // The refresh listener is read by reflection from SwipeRefreshLayout's private field and
        // called directly, which reloads the list without a swipe gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        waitFor(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("", text(row(a, 1), R.id.pend_request_date));
    }

    @Test
    public void deletingARecordAsksFirstThenFlagsItAndTheReloadShowsIt() {
        ApplyStorageOrderActivity a = open(3);
        menu(row(a, 2), "删除");
        assertEquals("当前入库单号 8000000101,确定删除吗 ???", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Cancel leaves the record's removeFlag empty in the store.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("", server.store().stockIns.get(2).removeFlag);

        menu(row(a, 2), "删除");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除数据成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming sets removeFlag to X, and the reloaded row shows the deleted mark.
        assertEquals("X", server.store().stockIns.get(2).removeFlag);
        waitFor(() -> "已删除".equals(text(row(a, 2), R.id.pend_request_date)));

        // Deleting a record that is already flagged fails with the server's reason, and all three
        // rows stay listed.
        menu(row(a, 2), "删除");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("删除数据失败"));
        assertEquals("删除数据失败哦，入库单不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(list(a).getAdapter().getItemCount() == 3);
    }
}
