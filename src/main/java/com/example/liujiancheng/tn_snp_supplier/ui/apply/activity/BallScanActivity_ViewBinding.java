/*
 * Links BallScanActivity's scanner view and toolbar to the layout, either under the window's decor
 * view or under a given root. A missing id or a wrong view type fails at bind time and names the
 * field. unbind nulls both fields and throws if it is called twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class BallScanActivity_ViewBinding implements Unbinder {
  private BallScanActivity target;

  @UiThread
  public BallScanActivity_ViewBinding(BallScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallScanActivity_ViewBinding(BallScanActivity target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BallScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.mToolbar = null;
  }
}
