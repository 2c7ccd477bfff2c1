/*
 * Drives the order-history screens under Robolectric against the stub server's store: the history
 * list with its search and click-through, one order line's three tabs in a ViewPager, and the
 * receipt-record list. Helpers count RecyclerView rows, submit a query through the
 * MaterialSearchView's first child, fire the SwipeRefreshLayout listener by reflection, and select
 * a tab and then find its fragment by the pager's tag. Each test signs in first. The order screen
 * that openOrder opens is kept in a field so the @After hook can destroy it. One test swaps the IO
 * scheduler and the store's order list to hold a request in flight.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.HistoryMenuActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ReceivRecordsActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistoryReceiveDetailedFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order history (tile 4) with its three tabs, and receipt records (tile 5). */
public class OrderHistoryTest extends AppTest {
    /**
     * Controller of the order screen opened by openOrder; it is null when no order screen was
     * opened, or after a test has destroyed the screen itself and cleared the field.
     */
    private ActivityController<HistoryMenuActivity> order;

    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.recycleView);
        // Gives -1 rather than 0 while the list has no adapter, so a wait for zero rows is met
        // only once an adapter has been set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void search(Activity a, String text) {
        shadowOf(a).clickMenuItem(R.id.id_action_search);
        // The query field is taken as the search view's child at index 0; the cast throws if that
        // child is not a TextView.
        TextView query = (TextView) ((MaterialSearchView) a.findViewById(R.id.searchView)).getChildAt(0);
        query.setText(text);
        // The query is submitted through the editor's search action, as the keyboard's search key
        // would do.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** What a pull on the refresh layout does once it is released. */
    private static void pull(View root) throws Exception {
        // The listener is read from the private field mListener so onRefresh can be called without
        // a drag gesture; getDeclaredField throws NoSuchFieldException if the library's field has
        // another name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(root.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    /**
     * The detail tab is one fragment kept for the whole app (OrderHistoryDetailedFragment.getInstance):
     * like the back key, destroy each order screen before the next test opens another.
     */
    private HistoryMenuActivity openOrder(String purVouchNo, String vouchItemNo) {
        // setup takes the activity through create, start, resume and visible; the controller is
        // stored so closeOrder can end the screen.
        order = Robolectric.buildActivity(HistoryMenuActivity.class,
                new Intent().putExtra("purVouchNo", purVouchNo).putExtra("vouchItemNo", vouchItemNo)).setup();
        idle();
        return order.get();
    }

    @After
    public void closeOrder() {
        // Skips tests that opened no order screen, and tests that destroyed it themselves and
        // nulled the field, so no controller is destroyed twice.
        if (order != null) {
            order.pause().stop().destroy();
        }
    }

    private static View tab(HistoryMenuActivity a, int position) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(position);
        idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return f.getView();
    }

    @Test
    public void listPastOrdersSearchAndOpenOne() {
        signIn("sup1", "供应商");
        OrderHistoryActivity a = start(OrderHistoryActivity.class);
        // The condition is polled until the list has five rows, because the rows arrive after the
        // request returns; only then is the first row's text compared exactly.
        waitFor(() -> rows(a.getWindow().getDecorView()) == 5);
        String text = screenText(a);
        assertTrue(text, text.startsWith("历史订单\n搜索\n4500012301【历史订单】2026-12-01\n【供应商】100023苏州恒达精密机械有限公司\n"
                + "【公司地址】华东动力设备有限公司\n【送货地址】江苏省常州市武进区华东路88号 总装一号仓\n未查看\n【到货时间】2026-12-18"));
        assertFalse(text.contains("4500012303"));

        search(a, "12302");
        waitFor(() -> rows(a.getWindow().getDecorView()) == 3);
        RecyclerView list = a.findViewById(R.id.recycleView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on row 1 being on screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4500012302", next.getStringExtra("purVouchNo"));
        assertEquals("20", next.getStringExtra("vouchItemNo"));
    }

    @Test
    public void oneOrderInThreeTabs() throws Exception {
        signIn("sup1", "供应商");
        HistoryMenuActivity a = openOrder("4500012302", "10");
        // The screen opens with its title followed by the three tab titles, in pager order 0, 1,
        // 2.
        assertTrue(screenText(a).startsWith("历史订单详情\n订单详情\n送货记录\n收货记录"));

        View detail = tab(a, 0);
        // Each tab fills itself asynchronously, so the test waits for the order number before it
        // compares the whole list of texts.
        waitFor(() -> texts(detail).contains("4500012302"));
        assertEquals("[4500012302, 2026-11-20, 标准采购订单, 王建国, 华东动力设备有限公司, 10, 标准采购订单, "
                + "冷轧钢板 SPCC 1.5mm×1250mm, 1010, 6.20, 2000, KG, 2026-12-12, 表面涂油防锈]", texts(detail).toString());

        View sent = tab(a, 1);
        waitFor(() -> rows(sent) == 3);
        assertTrue(String.join("\n", texts(sent)).startsWith("8000000103\n2026-12-10\n已发货\n\n华东动力设备有限公司\n"
                + "江苏省常州市武进区华东路88号 钢材库\n10\n冷轧钢板 SPCC 1.5mm×1250mm\n2000\n600\nKG"));

        View received = tab(a, 2);
        waitFor(() -> rows(received) == 1);
        assertEquals("[4500012302, 2026-12-05, 5000034562, 8000000101, 华东动力设备有限公司, 江苏省常州市武进区华东路88号 钢材库, "
                + "10, 冷轧钢板 SPCC 1.5mm×1250mm, 101, 800, KG]", texts(received).subList(0, 11).toString());

        // goods received meanwhile: a pull shows it
        Store.Receipt r = new Store.Receipt();
        r.matVouNo = "5000034600";
        r.vouPostDate = "2026-12-12";
        r.delivOrderNo = "8000000103";
        r.itemNo = "10";
        r.purId = "4500012302";
        r.purItemId = "10";
        r.moveType = "101";
        r.orderUnitRecqty = "600";
        // The receipt is stored with unit ST; the check below expects PC in that row's unit
        // position.
        r.basicUnit = "ST";
        server.store().receipts.add(r);
        // the tabs of another order line, built meanwhile, leave this tab's line as it is
        HistoryReceiveDetailedFragment.getInstance("4500012301", "10");
        pull(received);
        waitFor(() -> rows(received) == 2);
        // Indexes 2 and 10 are the voucher and unit positions of the first receipt row shown
        // above. Finding 5000034600 there means the new receipt now comes first, and its stored ST
        // is shown as PC.
        assertEquals("[5000034600, PC]", "[" + texts(received).get(2) + ", " + texts(received).get(10) + "]");
    }

    @Test
    public void tabsShowWhenAnOrderHasNoRecords() {
        signIn("sup1", "供应商");
        HistoryMenuActivity a = openOrder("4500012301", "10");
        View sent = tab(a, 1);
        // An order line with no deliveries or receipts shows each tab's empty message in place of
        // rows.
        waitFor(() -> texts(sent).contains("当前暂无此订单的送货记录哟~(≧▽≦)~啦啦啦"));
        View received = tab(a, 2);
        waitFor(() -> texts(received).contains("当前暂无此订单的收货记录哟~(≧▽≦)~啦啦啦"));
    }

    @Test
    public void refusedRecordsShowTheFailure() {
        // An unknown user makes the record requests fail; the failure text shows in the tab, and
        // the refresh spinner must be stopped.
        signIn("nobody", "供应商");
        HistoryMenuActivity a = openOrder("4500012302", "10");
        View sent = tab(a, 1);
        waitFor(() -> texts(sent).contains("加载失败~(≧▽≦)~啦啦啦."));
        assertFalse(((SwipeRefreshLayout) sent.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        View received = tab(a, 2);
        waitFor(() -> texts(received).contains("加载失败~(≧▽≦)~啦啦啦."));
        assertEquals("加载数据失败,用户不存在", ShadowToast.getTextOfLatestToast());

        // The stand-alone receipt-record screen fails for the same user, but with its own toast
        // wording.
        ReceivRecordsActivity records = start(ReceivRecordsActivity.class);
        waitFor(() -> screenText(records).contains("加载失败~(≧▽≦)~啦啦啦."));
        assertEquals("请求失败,用户不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The order's detail is asked for, the user leaves before the answer: it fills nothing. */
    @Test
    public void leavingAnOrderEndsItsRequest() throws Exception {
        signIn("sup1", "供应商");
        // Every IO-scheduled job runs on this one thread, so the detail request can block there
        // while the main thread goes on and destroys the screen.
        ExecutorService io = Executors.newSingleThreadExecutor();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(io));
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        // The store's orders are replaced by a copy whose iterator signals asked and then blocks
        // until answer opens. The server's detail lookup is held there until the test releases it.
        server.store().orders = new ArrayList<Store.Order>(server.store().orders) {
            @Override
            public Iterator<Store.Order> iterator() {
                asked.countDown();
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    // iterator() cannot throw a checked exception, so an interrupt is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                return super.iterator();
            }
        };
        View detail = tab(openOrder("4500012302", "10"), 0);
        // Proves that the request reached the store before the screen is destroyed; it fails after
        // ten seconds if it never did.
        assertTrue(asked.await(10, TimeUnit.SECONDS));
        order.pause().stop().destroy();
        // Cleared so closeOrder does not destroy the same controller again.
        order = null;
        // The answer is released only after the screen is gone, so the response arrives for a
        // destroyed screen.
        answer.countDown();
        io.shutdown();
        // Shutting down and awaiting the IO thread makes the response finish. idle then runs
        // whatever that response posted to the main thread before the check.
        assertTrue(io.awaitTermination(10, TimeUnit.SECONDS));
        idle();
        // The order-number field stays empty, so the late answer filled nothing.
        assertEquals("", text(detail, R.id.pend_num_order));
    }

    @Test
    public void receiptRecordsSearchAndRefresh() throws Exception {
        signIn("sup1", "供应商");
        ReceivRecordsActivity a = start(ReceivRecordsActivity.class);
        View root = a.getWindow().getDecorView();
        // Two receipts for sup1 load first; the search for delivery note 8000000100 then narrows
        // the list to one.
        waitFor(() -> rows(root) == 2);
        assertTrue(screenText(a).startsWith("收货记录\n搜索\n4500012302\n2026-12-05\n5000034562\n8000000101"));

        search(a, "8000000100");
        waitFor(() -> rows(root) == 1);
        assertTrue(screenText(a).contains("5000034501\n8000000100"));

        pull(root);
        // The pull brings back both rows. The decoration count stays 1, so reloading does not add
        // another divider.
        waitFor(() -> rows(root) == 2);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycleView)).getItemDecorationCount());

        signIn("sup2", "供应商");
        ReceivRecordsActivity other = start(ReceivRecordsActivity.class);
        // sup2 has no receipts. Because rows gives -1 without an adapter, this wait is met only
        // once an empty adapter is in place.
        waitFor(() -> rows(other.getWindow().getDecorView()) == 0);
    }

    @Test
    public void listShowsTheFailureWhenTheServerIsGone() {
        signIn("sup1", "供应商");
        // With the server stopped, the list request fails; the toast starts with the failure
        // prefix followed by the error text.
        server.stop();
        OrderHistoryActivity a = start(OrderHistoryActivity.class);
        waitFor(() -> screenText(a).contains("加载失败~(≧▽≦)~啦啦啦."));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("加载失败,"));
    }
}
