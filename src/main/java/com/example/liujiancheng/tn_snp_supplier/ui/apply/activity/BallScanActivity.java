/*
 * Runs a QR code scanner screen. The camera opens in onStart and closes in onStop, scanning begins
 * in initView, and onDestroy releases the scanner view. A decoded result vibrates the device and
 * stops scanning before the text is handled. If the camera cannot open, camera permission is
 * requested, and once it is granted the camera and scanning start again. The toolbar back button
 * and a successful scan stop the camera and destroy the view themselves before finishing.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

/**
 * Scans a QR code and returns the text to the caller as the "QRSCAN" extra, with result code
 * Activity.RESULT_OK.
 */
public class BallScanActivity extends BaseActivity implements QRCodeView.Delegate {

    public final String TAG = BallScanActivity.class.getSimpleName();

    /**
     * Started for a result: the caller's onActivityResult receives REQUEST_CODE_SCAN and the text.
     */
    public static final int REQUEST_CODE_SCAN = 998;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BallScanActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Package-private so BallScanActivity_ViewBinding can assign them from the layout.
     */
    QRCodeView mQRCodeView;
    Toolbar mToolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ball_scan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("二维码扫描");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> {
            mQRCodeView.stopCamera();
            mQRCodeView.onDestroy();
            activity.finish();
        });

        // Both flashlight buttons go to this activity's onClick, which tells them apart by view
        // id.
        findViewById(R.id.open_flashlight).setOnClickListener(this);
        findViewById(R.id.close_flashlight).setOnClickListener(this);
        mQRCodeView.setDelegate(this);
        Log.e(TAG, "扫描:onCreate初始化开始");
        mQRCodeView.startSpot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.open_flashlight:
                mQRCodeView.openFlashlight();
                break;
            case R.id.close_flashlight:
                mQRCodeView.closeFlashlight();
                break;
        }
    }

    /**
     * 振动提示
     */
    private void vibrate() {
        // A single 100 millisecond pulse as scan feedback.
        Vibrator vibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        Log.e(TAG, "扫码:振动器start work");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        // Draws the scanning frame over the camera preview.
        mQRCodeView.showScanRect();
        Log.e(TAG, "扫描:相机开始");
    }

    @Override
    protected void onStop() {
        // The camera is released before the base onStop runs and opened again in onStart when the
        // screen comes back.
        mQRCodeView.stopCamera();
        super.onStop();
        Log.e(TAG, "扫描:stop");
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
        Log.e(TAG, "扫描:mQRCodeView销毁啦");
    }

    //扫码返回的结果
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        mQRCodeView.stopSpot();

        // An empty result keeps the screen open, shows a toast and calls startSpot() again, as
        // initView does.
        if (!TextUtils.isEmpty(result)) {
            mQRCodeView.stopCamera();
            mQRCodeView.onDestroy();
            Intent intent = new Intent();      //扫码返回数据
            intent.putExtra("QRSCAN", result);
            // The caller checks RESULT_OK before reading "QRSCAN".
            this.setResult(RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.shortToast("链接无效,请重新扫描");
            mQRCodeView.startSpot();
        }
        Log.e(TAG, "扫码:扫码结果已经显示");
    }

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult checks it to tell
     * which request came back.
     */
    private static final int REQUEST_CODE_CAMERA = 999;

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "无相机权限,打开相机出错");
        //动态请求相机权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        Log.e(TAG, "扫码:相机权限出错，正在请求");
    }

    /**
     * 权限请求的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Restarts only once granted: after a denial the camera would fail and ask again, endlessly.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mQRCodeView.startCamera();
            mQRCodeView.startSpot();
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // After a denial only a toast is shown; the camera is tried again in onStart the next
            // time the screen starts.
            ToastUtils.shortToast("无相机权限,无法扫描");
        }
    }

}
