package com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.a.d.d.a.e_2;
import c.b.a.f_2;
import c.b.a.k;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SettingActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.UserMessageSendActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.kongzue.titlebar.TitleBar;
import com.kongzue.titlebar.a.b_2;

import d.a.a.a.a_2;

public class ZonesFragment extends BaseFragment {


    /**
     * Each call builds a new fragment; no instance is cached.
     */
    public static ZonesFragment getInstance() {
        return new ZonesFragment();
    }

    ImageView blurImageView;
    ImageView avatarImageView;
    TextView user_name;//用户名称
    TextView user_val;//用户权限
    TitleBar titleBar;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_zones_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Set before lazyLoad below, which does nothing unless both isPrepared and isVisible are
        // true.
        isPrepared = true;
        titleBar.a(new b_2() {
            @Override
            public void onRightButtonPressed(View v) {
                //进入设置页面
                SettingActivity.start(activity);
            }
        });
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // The body runs once per initView: isPrepared is cleared at its end, so later visibility
        // changes do not reload until initView runs again.
        if(isPrepared && isVisible){
            // Missing "user" or "permission" preferences show as empty text.
            user_name.setText(PreferenceUtil.getString("user",""));
            user_val.setText(PreferenceUtil.getString("permission",""));
            // The blurred background and the avatar each get their own request for
            // R.drawable.head, with different transforms.
            f_2 request = k.a(activity).a(R.drawable.head);
            request.b(new a_2(activity, 25),new e_2(activity));
            request.a(blurImageView);

            f_2 avatarRequest = k.a(activity).a(R.drawable.head);
            avatarRequest.b(new d.a.a.a.b_2(activity));
            avatarRequest.a(avatarImageView);
            isPrepared=false;
        }
    }

    /**
     * Package-private so ZonesFragment_ViewBinding can call it for its five ids; any other id does
     * nothing.
     */
    void setOnClick(View view) {
         switch (view.getId()) {

                case R.id.user_my_order:
                    PendTreatmentActivity.start(activity);
                    break;
                case R.id.user_my_history:
                    OrderHistoryActivity.start(activity);
                    break;
                case R.id.user_my_data:
                    ToastUtils.shortToast("数据缓存暂时无法查询");
                    break;
                case R.id.user_my_pwd:
                    ToastUtils.shortToast("密码暂时无法修改");
                    break;
                case R.id.user_my_smart:// 跳转消息推送中心
                    UserMessageSendActivity.start(activity);
                    break;

        }
    }

}
