/*
 * Lists the supplier's bills page by page, filtered by the search text and an optional one-day
 * date range, and opens a bill when it is tapped. A bill with status 0 goes to
 * TicketConfirmActivity; any other status goes to TicketDetailActivity along with its row index.
 * getData builds each request from the paging fields current and pageSize, the search view's text
 * and startDate/endData, then replaces or appends the adapter's rows. When TicketDetailActivity
 * returns with code 1002, onActivityResult swaps the returned bill into that one row instead of
 * reloading; a code 1001 result that carries data triggers a full refresh.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.BaseResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.TicketAllRec;
import com.example.liujiancheng.tn_snp_supplier.bean.TicketBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.TicketMainAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.AppTimePickerView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.kongzue.titlebar.TitleBar;
import com.kongzue.titlebar.interfaces.OnRightButtonPressed;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketMainListActivity extends BaseActivity {
    public static final String TAG = "TicketMainListActivity";
    /**
     * Used both as the intent extra key and as the key of the bill inside that bundle, in both
     * directions between this screen and TicketDetailActivity.
     */
    public static final String TICKET_DETAIL = "TICKET_DETAIL";
    public static final String TICKET_ID = "ticketId";
    public static final String TICKET_CONFIRM = "TICKET_CONFIRM";
    public static final String POSITION = "POSITION";
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSwipeRefreshLayout;
    SearchView searchView;
    TitleBar titleBar;
    private final TicketMainAdapter adapter = new TicketMainAdapter(R.layout.recycle_item_ticket_layout);
    /**
     * The 1-based page number sent with each request. A refresh resets it to 1, and each load-more
     * adds one before the call.
     */
    int current = 1;
    int pageSize = 20;
    String searchTxt = "";
    AppTimePickerView timePickerView;
    /**
     * Both empty means no date filter. The picker sets them to a chosen day and the day after it,
     * and its cancel button clears them.
     */
    String startDate = "", endData = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ticket_main_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        searchView.setQueryHint(getString(R.string.ticket_search_hint));
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnCloseListener(() -> {
            Log.i(TAG, "onCloseListener");
            mSwipeRefreshLayout.autoRefresh();
            return false;
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mRecyclerView.setAdapter(adapter);
        // Only the detail screen receives the position, because only its result is written back
        // into a single row.
        adapter.setOnItemClickListener((view, position) -> {
            DebitInvoiceResponse record = adapter.getData().get(position).getDebitInvoiceResponse();
            if (record.getStatus() == 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(TICKET_CONFIRM, record);
                TicketConfirmActivity.start(this, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable(TICKET_DETAIL, record);
                bundle.putInt(POSITION, position);
                TicketDetailActivity.start(this, bundle);
            }
        });

        mSwipeRefreshLayout.setEnableLoadMore(true);
        //设置刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        });
        //设置加载更多，其实就是上拉刷新
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
            refreshLayout.finishLoadMore();
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.i(TAG, "onQueryTextChange: " + s);
                searchTxt = s;
                // Submitting a search calls getData(true) directly, which restarts at page 1;
                // getData reads the query from searchView itself.
                getData(true);
                return false;
            }
        });
        // Picking a day sets startDate to that day and endData to the next calendar day;
        // Calendar.add rolls over month and year ends, so the last day of a month gives the first
        // day of the next. The list is then reloaded from page 1.
        TimePickerView.OnTimeSelectListener timeListener = (date, view) -> {

            Log.i("TAG", date.toString());
            startDate = DataUtil.getTime(date);
            new Date();
            Calendar nowTime = Calendar.getInstance();
            nowTime.setTime(date);
            nowTime.add(Calendar.DATE, 1);
            endData = DataUtil.getTime(nowTime.getTime());
            titleBar.setTip(startDate);
            getData(true);
        };


        TimePickerView.Builder builder = new TimePickerView.Builder(this, timeListener);
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.isCenterLabel(false);
        builder.setDividerColor(Color.DKGRAY);
        builder.setContentSize(21);
        builder.setDecorView(null);
        timePickerView = new AppTimePickerView(builder);
        // Cancelling the picker removes the date filter and clears the title tip before reloading.
        timePickerView.setCancelClickListener(v -> {
            startDate = "";
            endData = "";
            titleBar.setTip(startDate);
            mSwipeRefreshLayout.autoRefresh();
        });

        titleBar.setOnRightButtonPressed(new OnRightButtonPressed() {
            @Override
            public void onRightButtonPressed(View v) {
                Log.i(TAG, "onRightButtonPressed: ");
                searchView.clearFocus();
                timePickerView.show();
            }
        });
        mSwipeRefreshLayout.autoRefresh();
    }

    /**
     * Requests page current of size pageSize. A failed load-more takes current back down, so the
     * same page is asked for again next time.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefreshLayout.setEnableLoadMore(true);
            current = 1;
        } else {
            current++;
        }
        RetrofitHelper.ticketApi()
                .querySupplierBillMange(PreferenceUtil.getString("user", ""), current, pageSize, searchView.getQuery().toString(), startDate, endData)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<TicketAllRec> response) -> {
                    if (isRefresh) {
                        adapter.getData().clear();
                    }
                    // Rows may be null in a response. Then nothing is added, but the total check
                    // below still runs.
                    if (response.getData().getRows() != null)
                        for (DebitInvoiceResponse record : response.getData().getRows()) {
                            adapter.getData().add(new TicketBean(record));
                        }

                    // Paging stops against the server total. For example, with a total of 45 and
                    // pages of 20, the rows grow to 20, 40 and 45, and after the third page 45 >=
                    // 45 turns load more off.
                    if (adapter.getData().size() >= response.getData().getTotal()) {
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // The failed page is asked for again by the next load
                    if (!isRefresh) {
                        current--;
                    }
                    ToastUtils.longToast("请求失败," + throwable.getMessage());
                });
    }


    /**
     * Started without a request code, so this screen returns no result to its caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TicketMainListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored. The code 1002 data comes from
        // TicketDetailActivity.onBackPressed, which packs the bill and the position it was given.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    mSwipeRefreshLayout.autoRefresh();
                }
            } else if (requestCode == 1002) {
                //直接修改数据源
                int position = data.getBundleExtra(TICKET_DETAIL).getInt(POSITION);
                DebitInvoiceResponse record = data.getBundleExtra(TICKET_DETAIL).getParcelable(TICKET_DETAIL);
                // The position is used as given, so it points to the same row only if the list was
                // not reloaded or reordered while the detail screen was open.
                adapter.getData().get(position).setDebitInvoiceResponse(record);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
