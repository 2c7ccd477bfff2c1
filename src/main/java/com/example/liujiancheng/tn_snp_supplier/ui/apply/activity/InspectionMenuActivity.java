/*
 * Lets a user enter an inspection result, pick 合格 or 不合格 as the verdict, and submit both for the
 * batch and id passed by start. menuClick handles three views: reset clears the form, upload
 * checks it and sends it, and the verdict field opens a single-choice dialog. The submit runs on
 * the IO scheduler, reports on the main thread and is bound to the activity lifecycle.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionMenuActivity extends BaseActivity {

    Toolbar mToolbar;
    EditText inspection_home_result;
    TextView inspection_home_determine;

    /**
     * Verdict choices shown in the dialog; the picked text is sent exactly as shown.
     */
    private String[] title = {"合格", "不合格"};
    /**
     * Kept in a field so the choice callback can dismiss it; show() assigns it before any choice
     * can be made.
     */
    private AlertDialog dialog;

    public static void start(Activity activity,String inspectionBatch,String inspectionId){
        activity.startActivity(new Intent(activity,InspectionMenuActivity.class)
                .putExtra("inspectionBatch",inspectionBatch)
                .putExtra("inspectionId",inspectionId));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("结果录入");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }


    //提交数据
    private void upload() {
        // Both checks must pass before anything is sent. The result must not be empty by
        // DataUtil.isEmpty, and the verdict text must no longer be the 请选择 placeholder.
        if (DataUtil.isEmpty(inspection_home_result.getText().toString())) {
            ToastUtils.shortToast("请填写检验结果再提交");
            return;
        }
        if (inspection_home_determine.getText().toString().equals("请选择")) {
            ToastUtils.shortToast("请选择单项判定再提交");
            return;
        }
        // The user cannot cancel this progress dialog, so every path below dismisses it. On status
        // 0 the screen also closes; otherwise it stays open for a retry, with the response data in
        // a toast.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "", "正在提交...", false, false);
        RetrofitHelper.upLoadListInfo().inspectionBatchDecision(
                PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("inspectionBatch"),
                getIntent().getStringExtra("inspectionId"),
                inspection_home_result.getText().toString(),
                inspection_home_determine.getText().toString())
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        ToastUtils.shortToast("提交数据成功");
                        progressDialog.dismiss();
                        activity.finish();

                    } else {
                        progressDialog.dismiss();
                        ToastUtils.shortToast("提交数据失败," + bean.getData());
                    }
                }, e -> {
                    ToastUtils.shortToast("提交数据异常," + e.getMessage());
                    progressDialog.dismiss();
                });
    }

    //点击事件
    void menuClick(View view) {
        switch (view.getId()) {
            // Reset puts the verdict back to the placeholder text that upload refuses.
            case R.id.inspection_again_test:
                inspection_home_result.setText("");
                inspection_home_determine.setText("请选择");
                ToastUtils.shortToast("已重置检验选项");
                break;
            case R.id.inspection_again_upload:
                upload();
                break;
            case R.id.inspection_home_determine:
                // The list opens with its first entry, 合格, marked, but nothing is written until an
                // item is tapped; 取消 leaves the field as it was.
                dialog = new AlertDialog.Builder(activity).setSingleChoiceItems(title, 0, (dialogInterface, which) -> {
                    inspection_home_determine.setText(title[which]);
                    dialog.dismiss();
                }).setNegativeButton("取消", null).show();
                break;
            default:
                break;

        }
    }
}
