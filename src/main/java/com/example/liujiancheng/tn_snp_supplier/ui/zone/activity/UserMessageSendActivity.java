/*
 * Feedback screen: the toolbar gets a title and a back icon that closes the activity, and tapping
 * the submit view shows a success toast and then finishes the activity.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

public class UserMessageSendActivity extends BaseActivity {
    public final String TAG = UserMessageSendActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ediText_setting_abouts)
    EditText mEditText;

    public UserMessageSendActivity() {
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserMessageSendActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_message_send;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.message_help);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // Back navigation only finishes the activity and returns no result to the caller.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.setting_abouts)
    void settingAboutLayout() {
        ToastUtils.shortToast("反馈成功");
        activity.finish();
    }
}
