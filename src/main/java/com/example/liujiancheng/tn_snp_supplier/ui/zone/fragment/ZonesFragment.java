/*
 * Backs the user profile screen. It shows the name and permission strings stored in preferences,
 * and it loads the bundled head drawable twice with Glide: once blurred as a backdrop and once
 * cropped to a circle as the avatar. ZonesFragment_ViewBinding fills the view fields and sends row
 * clicks to setOnClick. setOnClick either opens an activity or shows a toast. initView sets
 * isPrepared before calling lazyLoad. lazyLoad does its work only while both isPrepared and
 * isVisible are true, and then clears isPrepared so the views are filled once per initView.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SettingActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.UserMessageSendActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.kongzue.titlebar.TitleBar;
import com.kongzue.titlebar.interfaces.OnRightButtonPressed;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZonesFragment extends BaseFragment {


    /**
     * Returns a new fragment on every call and passes it no arguments.
     */
    public static ZonesFragment getInstance() {
        return new ZonesFragment();
    }

    /**
     * These fields are package-private so the binding class can assign them on bind and set them
     * back to null on unbind.
     */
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
        // This must be set before the lazyLoad call below. If the fragment is already visible, the
        // views are then filled right away.
        isPrepared = true;
        // Relies on titleBar already having been assigned, since it is dereferenced here.
        titleBar.setOnRightButtonPressed(new OnRightButtonPressed() {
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
        // When the fragment is not yet visible, nothing happens here and isPrepared stays true, so
        // a later call made while visible still fills the views.
        if(isPrepared && isVisible){
            // A missing key yields an empty string, so the label shows blank rather than failing.
            user_name.setText(PreferenceUtil.getString("user",""));
            user_val.setText(PreferenceUtil.getString("permission",""));
            DrawableTypeRequest request = Glide.with(activity).load(R.drawable.head);
            // Blurs the image with radius 25 and then center-crops it to fill the backdrop view.
            request.bitmapTransform(new BlurTransformation(activity, 25),new CenterCrop(activity));
            request.into(blurImageView);

            DrawableTypeRequest avatarRequest = Glide.with(activity).load(R.drawable.head);
            avatarRequest.bitmapTransform(new CropCircleTransformation(activity));
            avatarRequest.into(avatarImageView);
            // Clearing the flag stops later visibility calls from reloading the images until
            // initView runs again.
            isPrepared=false;
        }
    }

    /**
     * Called by the binding's debounced listeners with the clicked row. An id not listed below is
     * ignored, and the data and password rows only show a toast.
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
