/*
 * Connects each delivery-item row holder to its nine text views and its check box, then releases
 * them. The constructor looks every view up by id in the inflated row and stores it on the holder.
 * unbind clears the same ten fields and the stored holder, so a later unbind throws.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeDetaileAdapter$EntaanceViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.EntaanceViewHold target;

  /**
   * source must be the row inflated from a layout holding all ten ids; findRequiredViewAsType
   * fails on any missing id or wrong view class, naming the field in its message.
   */
  public ScanningCodeDetaileAdapter$EntaanceViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.EntaanceViewHold target, View source) {
    this.target = target;

    target.item_scanning_lineNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_lineNum, "field 'item_scanning_lineNum'", TextView.class);
    target.item_scanning_describe = Utils.findRequiredViewAsType(source, R.id.item_scanning_describe, "field 'item_scanning_describe'", TextView.class);
    target.item_scanning_orderNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_orderNum, "field 'item_scanning_orderNum'", TextView.class);
    target.item_scanning_sendNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_sendNum, "field 'item_scanning_sendNum'", TextView.class);
    target.item_scanning_type = Utils.findRequiredViewAsType(source, R.id.item_scanning_type, "field 'item_scanning_type'", TextView.class);
    target.item_scanning_number = Utils.findRequiredViewAsType(source, R.id.item_scanning_number, "field 'item_scanning_number'", TextView.class);
    target.item_scanning_unit = Utils.findRequiredViewAsType(source, R.id.item_scanning_unit, "field 'item_scanning_unit'", TextView.class);
    target.item_scanning_factory = Utils.findRequiredViewAsType(source, R.id.item_scanning_factory, "field 'item_scanning_factory'", TextView.class);
    target.item_scanning_location = Utils.findRequiredViewAsType(source, R.id.item_scanning_location, "field 'item_scanning_location'", TextView.class);
    // The check box is bound along with the text views so onBindViewHolder can restore its tick
    // and listen to it.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.EntaanceViewHold target = this.target;
    // Reading target into a local and nulling the field before clearing views means a repeated
    // unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_scanning_lineNum = null;
    target.item_scanning_describe = null;
    target.item_scanning_orderNum = null;
    target.item_scanning_sendNum = null;
    target.item_scanning_type = null;
    target.item_scanning_number = null;
    target.item_scanning_unit = null;
    target.item_scanning_factory = null;
    target.item_scanning_location = null;
    target.mCheckBox = null;
  }
}
