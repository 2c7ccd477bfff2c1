/*
 * Connects the four TextViews of a product inspection item row to ProductInspectionDetaileViewHold
 * and sets them to null on unbind. ButterKnife.bind in the holder finds this class from the
 * holder's name plus _ViewBinding, so renaming one side breaks binding at runtime.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ProductInspectionDetaileAdpater$ProductInspectionDetaileViewHold_ViewBinding implements Unbinder {
  private ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target;

  public ProductInspectionDetaileAdpater$ProductInspectionDetaileViewHold_ViewBinding(
      ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, with the quoted field name in the
    // message.
    target.item_product_itemNo = Utils.findRequiredViewAsType(source, R.id.item_product_itemNo, "field 'item_product_itemNo'", TextView.class);
    target.item_product_name = Utils.findRequiredViewAsType(source, R.id.item_product_name, "field 'item_product_name'", TextView.class);
    target.item_product_result = Utils.findRequiredViewAsType(source, R.id.item_product_result, "field 'item_product_result'", TextView.class);
    target.item_product_inPut = Utils.findRequiredViewAsType(source, R.id.item_product_inPut, "field 'item_product_inPut'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target set to null here, a repeated unbind fails at the check above rather than
    // clearing twice.
    this.target = null;

    target.item_product_itemNo = null;
    target.item_product_name = null;
    target.item_product_result = null;
    target.item_product_inPut = null;
  }
}
