/*
 * Shows one publicity notice, looked up by the "rid" extra that start puts on the intent. initView
 * sets up the toolbar and then queries the notice off the main thread. The result comes back on
 * the main thread and is dropped if the activity's lifecycle ends first. Only the first item of
 * the response fills the title and content views; a failed status, an empty list or an error shows
 * a toast instead.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicityDetailedActivity extends BaseActivity {

    public static void start(Activity activity, String rid) {
        activity.startActivity(new Intent(activity, PublicityDetailedActivity.class).putExtra("rid", rid));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is only configured here; it is not installed as the support action bar.
        toolbar.setTitle(R.string.the_publicity_notice);
        toolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        toolbar.setNavigationOnClickListener(v -> finish());

        RetrofitHelper.queryListInfo().applyGetNoticeContentListInfo(getIntent().getStringExtra("rid"))
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The size check runs only when the status is 0, and it guards the get(0)
                    // below against an empty list.
                    if (bean.getStatus() == 0 && bean.getData().size() > 0) {
                        // The content view gets two lines: notice_ggfl_info and notice_gglx_info
                        // on the first, then the creator and creation time.
                        ApplyNoticeBean.ApplyBean notice = bean.getData().get(0);
                        ((TextView) findViewById(R.id.tv_title)).setText(notice.getNotice_title());
                        ((TextView) findViewById(R.id.tv_content)).setText(notice.getNotice_ggfl_info() + " " + notice.getNotice_gglx_info()
                                + "\n" + notice.getCreatedBy() + " " + notice.getCreated());
                    } else {
                        // The same toast prefix is used for a failed status, an empty list and a
                        // thrown error, so the cases differ only in the text appended after it.
                        ToastUtils.shortToast("请求失败，" + bean.getMessage());
                    }
                }, throwable -> ToastUtils.shortToast("请求失败，" + throwable.getMessage()));
    }
}
