/*
 * Shows one bill and the invoice lines attached to it. The bill arrives as a parcelable in the
 * launching intent, buildView fills the header, and getData loads the lines whenever the
 * SmartRefreshLayout refreshes. Uploading a picked image, deleting a line and submitting the bill
 * each send a request; on status 0 they call autoRefresh, which reruns getData(true) and replaces
 * the header with the server's copy. mDebitInvoiceResponse and mPosition are kept so onBackPressed
 * can hand the latest bill and its row index back to the list screen, which started this one with
 * request code 1002. Every request is bound to the activity lifecycle, runs on the io scheduler
 * and delivers its result on the main thread.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.BaseResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.StandardDebitResponse;
import com.example.liujiancheng.tn_snp_supplier.bean.TicketDetailBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.TicketDetailAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.AppTimePickerView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.kongzue.titlebar.TitleBar;
import com.kongzue.titlebar.interfaces.OnRightButtonPressed;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketDetailActivity extends BaseActivity {
    public static final String TAG = "TicketDetailActivity";
    TextView textTitle;
    TextView textTime;
    TextView textContent;
    TextView textOriginal;
    TextView textStates;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSwipeRefreshLayout;
    TextView btnReturn;
    TextView btnScan;
    SearchView searchView;
    TitleBar titleBar;
    /**
     * Rows are added to and cleared from the adapter's own data list directly, so each change
     * needs a notify call before the RecyclerView redraws.
     */
    private final TicketDetailAdapter adapter = new TicketDetailAdapter(R.layout.recycle_ticket_detail_item);
    DebitInvoiceResponse mDebitInvoiceResponse;
    int current = 1;
    int pageSize = 20;
    String searchTxt = "";
    AppTimePickerView timePickerView;
    /**
     * Taken once from the passed bill in initView and sent with every request; later responses do
     * not change it.
     */
    String billNo;
    /**
     * Row index of this bill in the list screen, received at launch and returned unchanged so that
     * screen can replace the matching row.
     */
    int mPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ticket_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        searchView.setQueryHint(getString(R.string.ticket_detail_search_hint));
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
        // Both reads expect the bundle packed by TicketMainListActivity under TICKET_DETAIL,
        // holding the bill under that same key and the row index under POSITION. The screen must
        // be opened through start with such a bundle, because a missing extra makes these calls
        // throw.
        mDebitInvoiceResponse = getIntent().getBundleExtra(TicketMainListActivity.TICKET_DETAIL)
                .getParcelable(TicketMainListActivity.TICKET_DETAIL);
        mPosition = getIntent().getBundleExtra(TicketMainListActivity.TICKET_DETAIL).getInt(TicketMainListActivity.POSITION);
        billNo = mDebitInvoiceResponse.getBillNo();
        // The header is shown from the passed bill straight away, before the first detail request
        // returns.
        buildView(mDebitInvoiceResponse);

        btnReturn.setOnClickListener(this::onClickReturn);
        btnScan.setOnClickListener(this::onClickScan);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> Log.i(TAG, "点击的position " + position));

        // With auto load more on, the layout asks for more when the list is scrolled to its end,
        // without a pull gesture.
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnableAutoLoadMore(true);
        //设置刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh runs as soon as the request is started, so the indicator closes before
            // the data arrives; the list only changes later, in the subscribe callback.
            getData(true);
            refreshLayout.finishRefresh();
        });
        //设置加载更多，其实就是上拉刷新
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Loading more goes through getData(false), which keeps the existing rows and appends
            // the new ones.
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
                // The submitted query reaches the request only through autoRefresh, because
                // getData reads the text from searchView itself rather than from searchTxt.
                searchTxt = s;
                mSwipeRefreshLayout.autoRefresh();
                return false;
            }
        });

        // The picker shows only year, month and day. The chosen date is written into the title bar
        // tip and does not reload the list.
        timePickerView = new AppTimePickerView(new TimePickerView.Builder(this, (date, v) -> titleBar.setTip(DataUtil.getTime(date)))
                .setType(new boolean[]{true, true, true, false, false, false}));
        titleBar.setOnRightButtonPressed(new OnRightButtonPressed() {
            @Override
            public void onRightButtonPressed(View v) {
                Log.i(TAG, "onRightButtonPressed: ");
                timePickerView.show();
            }
        });


        // Rows report clicks with the clicked child view. Only the view with id ticket_del acts;
        // clicks on any other view are ignored.
        adapter.setOnItemClickListener((view, position) -> {

            if (view.getId() == R.id.ticket_del) {
                Log.i(TAG, "DEL" + position + view.getId());
                delTicketOne(view, position);
            }
        });

        // autoRefresh fires the refresh listener, so the first load starts as soon as the screen
        // is set up.
        mSwipeRefreshLayout.autoRefresh();
    }

    /**
     * Sends the bill for examination with the stored user name and billNo. On status 0 the screen
     * reloads so the new exam state shows; any other status only toasts the server message.
     */
    private void confirmLock() {
        RetrofitHelper.ticketApi()
                .submitExam(PreferenceUtil.getString("user", ""), billNo)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<String> response) -> {
                    TipDialog.dismiss();
                    if (response.getStatus() != 0) {
                        ToastUtils.longToast(response.getMessage());
                    } else {
                        ToastUtils.longToast(response.getMessage());
                        mSwipeRefreshLayout.autoRefresh();
                    }
                }, throwable -> {
                    TipDialog.dismiss();
                    ToastUtils.longToast("请求失败," + throwable.getMessage());
                });
    }

    private void onClickScan(View view) {
        Log.i(TAG, "onClickScan");
        // The request code must match the check in onActivityResult, or the picked image is never
        // uploaded.
        PictureSelector.create(this, PictureSelector.SELECT_REQUEST_CODE).selectPicture(false);
    }

    /**
     * The return button submits the bill through confirmLock; it does not close the screen.
     */
    private void onClickReturn(View view) {
        Log.i(TAG, "onClickReturn");
        confirmLock();
    }

    /**
     * Fills the header from a bill and makes it the bill that onBackPressed returns; a null bill
     * leaves both the header and the stored bill as they were. The content string is formatted
     * with the four getter values in the order below, so a change to the string resource has to
     * keep that argument order.
     */
    private void buildView(DebitInvoiceResponse response) {
        if (response != null) {
            this.mDebitInvoiceResponse = response;
            textTitle.setText(response.getBillNo());
            textTime.setText(getString(R.string.ticket_publish_data, response.getRecordCreated()));
            textContent.setText(getString(R.string.ticket_detail_content, response.getSupplierCreditorAccount(),
                    response.getStandardCurMoneyAmount(), response.getWithhe(), response.getCompanyTxt()));
            textOriginal.setText(getString(R.string.ticket_detail_original, response.getCertifiedInvoiceAmount(), response.getCertifiedInvoiceMoney()));
            textStates.setText(response.getFinanceExamMessage());
        }
    }

    /**
     * Loads the bill with its invoice lines, filtered by the search view's current text. A refresh
     * re-enables load more and clears the rows before adding new ones; a load-more keeps them. A
     * status other than 0 stops at a toast and leaves the header and the rows untouched.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefreshLayout.setEnableLoadMore(true);
            current = 1;
        } else {
            current++;
        }
        RetrofitHelper.ticketApi()
                .queryBillDetails(PreferenceUtil.getString("user", ""), billNo, searchView.getQuery().toString())
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<DebitInvoiceResponse> response) -> {
                    if (response.getStatus() != 0) {
                        ToastUtils.longToast(response.getMessage());
                        return;
                    }
                    // The server's copy replaces the header and also the value that onBackPressed
                    // will return.
                    buildView(response.getData());
                    if (isRefresh) {
                        adapter.getData().clear();
                    }
                    for (StandardDebitResponse record : response.getData().getStandardDebitResponses()) {
                        adapter.getData().add(new TicketDetailBean(record));
                    }

                    // Load more is turned off once the adapter holds at least as many rows as this
                    // response lists. For example, a refresh that returns 8 lines leaves 8 rows,
                    // and 8 >= 8 stops further loads.
                    if (adapter.getData().size() >= response.getData().getStandardDebitResponses().size()) {
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> ToastUtils.longToast("请求失败," + throwable.getMessage()));
    }

    /**
     * Sends the picked image as a multipart form with the fields user and billNo and the file
     * under the key "file". On status 0 the list reloads so the new invoice line appears.
     */
    private void uploadTicketOne(String filePath) {
        File file = new File(filePath);
        MediaType contentType = MediaType.parse("multipart/form-data");
        RequestBody fileBODY = RequestBody.create(contentType, file);
        MultipartBody.Part part = MultipartBody.Part
                // file对应接口键名, file.getName()是文件名, fileBODY是请求体
                .createFormData("file", file.getName(), fileBODY);


        WaitDialog.show(this, "");
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.setType(MediaType.parse("multipart/form-data"));
        requestBodyBuilder.addFormDataPart("user", PreferenceUtil.getString("user", ""));
        requestBodyBuilder.addFormDataPart("billNo", billNo);
        requestBodyBuilder.addPart(part);
        MultipartBody requestBody = requestBodyBuilder.build();
        RetrofitHelper.ticketApi()
                .addInvoice(requestBody)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<String> response) -> {
                    TipDialog.dismiss();
                    if (response.getStatus() != 0) {
                        ToastUtils.longToast(response.getMessage());
                    } else {
                        mSwipeRefreshLayout.autoRefresh();
                    }
                }, throwable -> {
                    TipDialog.dismiss();
                    ToastUtils.longToast("请求失败," + throwable.getMessage());
                });
    }

    /**
     * Removes one invoice from the bill, identified by the invoice code, tax code and invoice file
     * of the row at position; the list reloads on status 0.
     */
    private void delTicketOne(View view, int position) {
        // Exceptions raised while the request is built, such as a position outside the adapter's
        // list, are caught and printed here. Network failures arrive in the error callback
        // instead.
        try {
            WaitDialog.show(this, "");
            StandardDebitResponse record = adapter.getData().get(position).getStandardDebitResponse();
            RetrofitHelper.ticketApi()
                    .removeInvoice(PreferenceUtil.getString("user", ""), billNo, record.getInvoiceCode(), record.getTaxCode(), record.getInvoiceFile())
                    .compose(RxLifecycle.bindActivity(lifecycleSubject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((BaseResponse<String> response) -> {
                        TipDialog.dismiss();
                        if (response.getStatus() != 0) {
                            ToastUtils.longToast(response.getMessage());
                        } else {
                            mSwipeRefreshLayout.autoRefresh();
                        }
                    }, throwable -> {
                        TipDialog.dismiss();
                        ToastUtils.longToast("请求失败," + throwable.getMessage());
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request code PictureSelector.SELECT_REQUEST_CODE is handled, and the result code is not
     * checked. A non-null intent is expected to carry the picture under
     * PictureSelector.PICTURE_RESULT.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PictureSelector.SELECT_REQUEST_CODE) {
            if (intent != null) {
                PictureBean picture = intent.getParcelableExtra(PictureSelector.PICTURE_RESULT);
                String longPath = picture.getPath();//获取图片路径，可以进行显示和上传
                // The selected path is uploaded at once, with no preview step.
                uploadTicketOne(longPath);
            }
        }
    }

    /**
     * Request code 1002 is the one TicketMainListActivity.onActivityResult matches in order to
     * write the returned bill into a single row. The bundle goes in under TICKET_DETAIL, the key
     * initView reads it from.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, TicketDetailActivity.class);
        intent.putExtra(TicketMainListActivity.TICKET_DETAIL, bundle);
        activity.startActivityForResult(intent, 1002);

    }

    @Override
    public void onBackPressed() {

        // The result mirrors the launch bundle: the latest bill and the unchanged position under
        // the same keys. setResult has to come before super.onBackPressed, which finishes the
        // activity.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TicketMainListActivity.TICKET_DETAIL, mDebitInvoiceResponse);
        bundle.putInt(TicketMainListActivity.POSITION, mPosition);
        intent.putExtra(TicketMainListActivity.TICKET_DETAIL, bundle);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
