/*
 * Robolectric tests for the notice list and notice detail screens, run against the stub server's
 * notices. They check the numbered row text, a pull-to-refresh that shows a newly stored notice,
 * the `rid` extra passed to the detail screen, the ignore menu's toast, and the messages shown
 * when a notice is unknown or the server is down. The last test stops the server and then assigns
 * a fresh one to `server`.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices (grid tile 0): the list from noticeList, a notice from noticeDetail. */
public class NoticeTest extends AppTest {

    /** Pulls a SwipeRefreshLayout down as a user does: its listener runs. */
    static void pull(SwipeRefreshLayout layout) {
        // Reads the layout's private listener by reflection and calls it directly, which runs the
        // app's refresh code. A missing field becomes an `AssertionError`.
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listsNoticesRefreshesAndOpensOne() {
        signIn("sup1", "供应商");
        PublicityNoticeActivity list = start(PublicityNoticeActivity.class);
        // The 4 seeded notices are numbered from 1, and each row shows its category and date
        // before the title.
        waitFor(() -> screenText(list).contains("1.通知:2026-12-20 关于2027年元旦假期送货安排的通知"));
        assertTrue(screenText(list).contains("4.公告:2026-11-05 2027年度标准件年度招标预告"));

        Store.Notice added = new Store.Notice();
        added.row_id = "5";
        added.rid = "N2026120009";
        added.notice_ggfl_info = "通知";
        added.notice_gglx_info = "物流公告";
        added.notice_title = "春节前最后收货日";
        added.created = "2026-12-28";
        added.createdBy = "物流部";
        server.store().notices.add(added);
        // The refresh reloads from the server, so the notice added to the store appears as row 5.
        pull(list.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> screenText(list).contains("5.通知:2026-12-28 春节前最后收货日"));

        RecyclerView rows = list.findViewById(R.id.recycleView);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PublicityDetailedActivity.class.getName(), next.getComponent().getClassName());
        // The row at position 1 passes its notice's rid to the detail screen.
        assertEquals("N2026120003", next.getStringExtra("rid"));

        PublicityDetailedActivity detail = start(PublicityDetailedActivity.class, next);
        waitFor(() -> screenText(detail).contains("2026年11月供应商来料质量考核结果"));
        assertTrue(screenText(detail).contains("公告 质量公告\n质量部 2026-12-08"));
    }

    @Test
    public void ignoreMenuKeepsItsToast() {
        signIn("sup1", "供应商");
        PublicityNoticeActivity list = start(PublicityNoticeActivity.class);
        waitFor(() -> screenText(list).contains("元旦"));
        ArrayList<View> found = new ArrayList<>();
        ((RecyclerView) list.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView
                .findViewsWithText(found, "忽略消息", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The menu item only shows this exact toast and removes nothing, so the store still holds
        // 4 notices.
        assertEquals("ddddddddddddd", ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.store().notices.size());
    }

    @Test
    public void unknownNoticeAndServerDown() {
        signIn("sup1", "供应商");
        start(PublicityDetailedActivity.class, new Intent().putExtra("rid", "N0"));
        // An unknown rid produces a failure toast.
        waitFor(() -> "请求失败，公告不存在".equals(ShadowToast.getTextOfLatestToast()));

        server.stop();
        PublicityNoticeActivity list = start(PublicityNoticeActivity.class);
        // With the server stopped, the list shows its load-failure text and a failure toast.
        waitFor(() -> screenText(list).contains("加载失败~(≧▽≦)~啦啦啦."));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败，"));
        server = stubserver.SupplierServer.start(0);
    }
}
