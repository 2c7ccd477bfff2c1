/*
 * Runs the login screen: it checks the network, then reads the username and password. It rejects
 * empty fields, signs the pair with an MD5 digest and sends both values, the digest and a stored
 * client id to the login API. A status of 0 stores the login flag, the returned permission data
 * and the username in preferences, then opens MainActivity and closes this screen. Any other
 * status or an error puts the login button back so the user can retry. The view fields are filled
 * by LoginActivity_ViewBinding and must be set before initView runs.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ActivityManager;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.Md5EncoderUtils;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.circleimage.CircleProgressView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.kongzue.titlebar.TitleBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {

    /**
     * Package-private so LoginActivity_ViewBinding can assign these views and set them back to
     * null in unbind.
     */
    TitleBar titleBar;

    EditText mUserName;

    ImageButton mDeleteUserName;

    EditText mEtPassWord;

    Button mBtnLogin;

    CircleProgressView mCircleProgressView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Back in the title bar calls ActivityManager.exit() instead of only finishing this
        // activity.
        titleBar.setOnBackPressed(view -> ActivityManager.exit());

        // The clear button shows only while the username field has focus and holds text. For
        // example, focusing the field while it holds "abc" shows it, and losing focus hides it.
        mUserName.setOnFocusChangeListener((view, b) -> mDeleteUserName.setVisibility(b && mUserName.getText()
                .length() > 0 ? View.VISIBLE : View.GONE));

        // RxBinding's textChanges also emits the current text on subscribe, so the password is
        // cleared at start-up and on every username edit, including the setText("") in
        // setDeleteUserName.
        RxTextView.textChanges(mUserName).subscribe(charSequence -> {
            mEtPassWord.setText("");
            mDeleteUserName.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
        });

        // Each click reruns the network check and, when online, starts a new login attempt.
        RxView.clicks(mBtnLogin).subscribe(aVoid -> setBtnLogin());
    }

    /**
     * When offline, only a toast is shown and no request is made.
     */
    void setBtnLogin() {
        if (!CommonUtil.isNetworkAvailable(this)) {
            ToastUtils.shortToast(R.string.netWork_can_not_use);
        } else {
            login();
        }
    }

    /**
     * Wired by the binding class to clicks on the delete button; it resets both fields and returns
     * focus to the username.
     */
    void setDeleteUserName() {
        mUserName.setText("");
        mEtPassWord.setText("");
        mDeleteUserName.setVisibility(View.GONE);
        mUserName.setFocusable(true);
        mUserName.setFocusableInTouchMode(true);
        mUserName.requestFocus();
    }

    /**
     * 登陆
     */
    private void login() {
        String userName = mUserName.getText()
                .toString();
        String mPassword = mEtPassWord.getText()
                .toString();
        // The digest is taken over username, then password, then a fixed suffix, joined in that
        // order; it is computed before the empty checks below.
        String mD5Str = Md5EncoderUtils.getMD5Str(userName + mPassword + "<SIGN_SALT>");
        // The client id comes from preferences and is empty when none has been stored.
        String clientId = PreferenceUtil.getString("clientid", "");

        // TextUtils.isEmpty checks only for zero length, so a username of spaces passes through.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.shortToast(R.string.name_can_not_empty);
            return;
        }

        if (TextUtils.isEmpty(mPassword)) {
            ToastUtils.shortToast(R.string.pwd_can_not_empty);
            return;
        }

        // Hiding the button keeps a second request from starting while this one is in flight.
        mBtnLogin.setVisibility(View.GONE);
        titleBar.setTitle(getString(R.string.is_loading_now));

        mCircleProgressView.setVisibility(View.VISIBLE);
        mCircleProgressView.spin();

        // The request runs on the IO scheduler and delivers on the main thread; the compose step
        // ties the subscription to lifecycleSubject so it ends with the activity.
        RetrofitHelper.queryListInfo()
                .supplierGetLoginListInfo(userName, mPassword, mD5Str, clientId)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supplierLoginBean -> {
                    // Status 0 is the only success case; on any other status getData() is shown as
                    // the failure text.
                    if (supplierLoginBean.getStatus() == 0) {
                        PreferenceUtil.putBoolean("login", true);
                        PreferenceUtil.put("permission", supplierLoginBean.getData());
                        PreferenceUtil.put("user", userName);
                        ToastUtils.shortToast(R.string.is_loading_success);
                        // Only the spinner is hidden here, because the activity finishes right
                        // after and the button is not needed again.
                        heldEmptyView();
                        MainActivity.start(activity);
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("登陆失败," + supplierLoginBean.getData());
                        initEmptyView();
                    }
                }, throwable -> {
                    // Transport and parsing errors land here; a null message is concatenated as
                    // the text "null".
                    ToastUtils.shortToast("登陆失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Opens the login screen on top of the caller; the caller decides whether to finish itself.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 初始化
     */
    private void initEmptyView() {
        // Returns the screen to its idle state after a failure so the button can be pressed again.
        mCircleProgressView.stopSpinning();
        mCircleProgressView.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏
     */

    private void heldEmptyView() {
        // Stops and hides the spinner but leaves the login button hidden.
        mCircleProgressView.stopSpinning();
        mCircleProgressView.setVisibility(View.GONE);
    }
}
