/*
 * Connects the report-row holder to its five text views and releases them: the constructor finds
 * each view by id in the inflated row and stores it on the holder, and unbind clears them.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeDetaileAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.ReportViewHold target;

  /**
   * Binding happens once, when the holder is built, so the fields stay set for the holder's life
   * until unbind.
   */
  public ScanningCodeDetaileAdapter$ReportViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.ReportViewHold target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or is not a TextView; the quoted field name is used in
    // that failure's message.
    target.item_scanning_statues = Utils.findRequiredViewAsType(source, R.id.item_scanning_statues, "field 'item_scanning_statues'", TextView.class);
    target.item_scanning_delivOrderNo = Utils.findRequiredViewAsType(source, R.id.item_scanning_delivOrderNo, "field 'item_scanning_delivOrderNo'", TextView.class);
    target.item_scanning_purId = Utils.findRequiredViewAsType(source, R.id.item_scanning_purId, "field 'item_scanning_purId'", TextView.class);
    target.item_scanning_create = Utils.findRequiredViewAsType(source, R.id.item_scanning_create, "field 'item_scanning_create'", TextView.class);
    target.item_scanning_supplierName = Utils.findRequiredViewAsType(source, R.id.item_scanning_supplierName, "field 'item_scanning_supplierName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.ReportViewHold target = this.target;
    // A null target means the bindings were cleared already, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_scanning_statues = null;
    target.item_scanning_delivOrderNo = null;
    target.item_scanning_purId = null;
    target.item_scanning_create = null;
    target.item_scanning_supplierName = null;
  }
}
