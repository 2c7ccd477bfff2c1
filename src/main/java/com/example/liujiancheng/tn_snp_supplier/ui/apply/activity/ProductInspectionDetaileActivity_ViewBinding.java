package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ProductInspectionDetaileActivity_ViewBinding implements Unbinder {
  private ProductInspectionDetaileActivity target;
  private View view_delivery_order_result;
  private View view_delivery_order_usingDecision;
  private View view_delivery_order_numbers;
  private View view_delivery_order_numbers_bhg;
  private View view_inspection_uoload;
  private View view_delivery_order_upload;

  @UiThread
  public ProductInspectionDetaileActivity_ViewBinding(ProductInspectionDetaileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInspectionDetaileActivity_ViewBinding(final ProductInspectionDetaileActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.delivery_order_no = Utils.findRequiredViewAsType(source, R.id.delivery_order_no, "field 'delivery_order_no'", TextView.class);
    target.delivery_order_date = Utils.findRequiredViewAsType(source, R.id.delivery_order_date, "field 'delivery_order_date'", TextView.class);
    target.delivery_order_code = Utils.findRequiredViewAsType(source, R.id.delivery_order_code, "field 'delivery_order_code'", TextView.class);
    target.delivery_order_detaile = Utils.findRequiredViewAsType(source, R.id.delivery_order_detaile, "field 'delivery_order_detaile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_order_result, "field 'delivery_order_result' and method 'ViewClcik'");
    target.delivery_order_result = Utils.castView(view, R.id.delivery_order_result, "field 'delivery_order_result'", TextView.class);
    view_delivery_order_result = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_usingDecision, "field 'delivery_order_usingDecision' and method 'ViewClcik'");
    target.delivery_order_usingDecision = Utils.castView(view, R.id.delivery_order_usingDecision, "field 'delivery_order_usingDecision'", TextView.class);
    view_delivery_order_usingDecision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_numbers, "field 'delivery_order_numbers' and method 'ViewClcik'");
    target.delivery_order_numbers = Utils.castView(view, R.id.delivery_order_numbers, "field 'delivery_order_numbers'", TextView.class);
    view_delivery_order_numbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_numbers_bhg, "field 'delivery_order_numbers_bhg' and method 'ViewClcik'");
    target.delivery_order_numbers_bhg = Utils.castView(view, R.id.delivery_order_numbers_bhg, "field 'delivery_order_numbers_bhg'", TextView.class);
    view_delivery_order_numbers_bhg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_Product_Inspection_detaile, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.custom_empty_view, "field 'mCustomEmptyView'", CustomEmptyView.class);
    view = Utils.findRequiredView(source, R.id.inspection_uoload, "method 'ViewClcik'");
    view_inspection_uoload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_order_upload, "method 'ViewClcik'");
    view_delivery_order_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClcik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInspectionDetaileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.delivery_order_no = null;
    target.delivery_order_date = null;
    target.delivery_order_code = null;
    target.delivery_order_detaile = null;
    target.delivery_order_result = null;
    target.delivery_order_usingDecision = null;
    target.delivery_order_numbers = null;
    target.delivery_order_numbers_bhg = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;

    view_delivery_order_result.setOnClickListener(null);
    view_delivery_order_result = null;
    view_delivery_order_usingDecision.setOnClickListener(null);
    view_delivery_order_usingDecision = null;
    view_delivery_order_numbers.setOnClickListener(null);
    view_delivery_order_numbers = null;
    view_delivery_order_numbers_bhg.setOnClickListener(null);
    view_delivery_order_numbers_bhg = null;
    view_inspection_uoload.setOnClickListener(null);
    view_inspection_uoload = null;
    view_delivery_order_upload.setOnClickListener(null);
    view_delivery_order_upload = null;
  }
}
