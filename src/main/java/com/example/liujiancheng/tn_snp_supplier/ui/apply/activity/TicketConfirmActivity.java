/*
 * Shows one settlement bill passed in by the caller and lets the user confirm it on the server.
 * start() packs the bill into a Bundle under TICKET_CONFIRM and opens the screen with request code
 * 1001. initView reads the bill back, fills the four text views and sets the title bar's right
 * button. Confirming through the message dialog calls confirmSettlement with the stored user and
 * the bill number, and on success returns RESULT_OK with a refresh flag and the bill number.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.DebitInvoiceResponse;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.kongzue.titlebar.TitleBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketConfirmActivity extends BaseActivity {


    public static final String TAG = "TicketConfirmActivity";
    /**
     * These view fields are not assigned anywhere in this class, so they must be set before
     * initView runs.
     */
    TitleBar titleBar;
    TextView textTitle;
    TextView textTime;
    TextView textContent;
    TextView textOriginal;
    /**
     * The bill read from the launching intent; it stays null when the extra is absent.
     */
    DebitInvoiceResponse debitInvoiceResponse;

    /**
     * The caller must put the DebitInvoiceResponse into bundle under the key TICKET_CONFIRM, the
     * same key used for the extra itself, and should handle request code 1001 when the result
     * comes back.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, TicketConfirmActivity.class);
        intent.putExtra("TICKET_CONFIRM", bundle);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ticket_confirm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without the bundle extra, nothing is filled in and the right button gets no handler, so
        // the screen cannot confirm anything.
        if (getIntent().getBundleExtra("TICKET_CONFIRM") != null) {
            Bundle bundle = getIntent().getBundleExtra("TICKET_CONFIRM");
            debitInvoiceResponse = bundle.getParcelable("TICKET_CONFIRM");
            textTitle.setText(debitInvoiceResponse.getBillNo());
            textTime.setText(getString(R.string.ticket_publish_data, debitInvoiceResponse.getRecordCreated()));
            textContent.setText(
                    getString(R.string.ticket_publish_confirm_info,
                            debitInvoiceResponse.getSupplierCreditorAccount(),
                            debitInvoiceResponse.getStandardCurMoneyAmountC(),
                            debitInvoiceResponse.getVouCurrencyMoneyAmount(),
                            debitInvoiceResponse.getWithhe(),
                            debitInvoiceResponse.getStandardCurMoneyAmount()));
            textOriginal.setText(getString(R.string.ticket_publish_company, debitInvoiceResponse.getCompanyTxt()));

            titleBar.setOnRightButtonPressed(view -> {
                Log.i(TAG, "titleBar");
                // Each press builds a new confirmation dialog whose message embeds the bill
                // number.
                MessageDialog confirmDialog = MessageDialog.show(this, "提示操作", getString(R.string.ticket_publish_confirm, debitInvoiceResponse.getBillNo()),
                        "确定", "取消");
                confirmDialog.setOnCancelButtonClickListener((dialog, v) -> {
                    return false;
                });
                confirmDialog.setOnOkButtonClickListener((dialog, v) -> {
                    Log.i(TAG, "ok");
                    // A wait indicator covers the request; both the success handler and the error
                    // handler call TipDialog.dismiss() before reporting.
                    WaitDialog.show(this, "");

                    RetrofitHelper.ticketApi().confirmSettlement(PreferenceUtil.getString("user", ""), debitInvoiceResponse.getBillNo())
                            .compose(RxLifecycle.bindActivity(lifecycleSubject))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                TipDialog.dismiss();
                                // A non-zero status shows the server's message and keeps the
                                // screen open for another try.
                                if (response.getStatus() != 0) {
                                    ToastUtils.longToast(response.getMessage());
                                } else {
                                    // The result Intent carries a Bundle under the extra ticketId,
                                    // holding needRefresh set to true and the bill number, so the
                                    // caller can tell which bill was confirmed.
                                    Bundle resultBundle = new Bundle();
                                    resultBundle.putBoolean("needRefresh", true);
                                    resultBundle.putString("ticketId", debitInvoiceResponse.getBillNo());
                                    Intent intent = new Intent();
                                    intent.putExtra("ticketId", resultBundle);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }, throwable -> {
                                TipDialog.dismiss();
                                ToastUtils.longToast("请求失败," + throwable.getMessage());
                            });
                    return false;
                });
            });
        }
    }
}
