/*
 * Fills SplashActivity's particle view field from the layout by id, and nulls it on a single
 * allowed unbind.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

import me.wangyuwei.particleview.ParticleView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mParticleView = Utils.findRequiredViewAsType(source, R.id.pv_logo, "field 'mParticleView'", ParticleView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParticleView = null;
  }
}
