/*
 * Copies the eight views of one delivery-note row from the inflated item view into the holder's
 * fields, and clears them in unbind. ButterKnife.bind in the holder's constructor calls this
 * constructor. The kept target is the only state, so unbind can succeed only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PretreatmentAdapter$PretreatmentViewHold_ViewBinding implements Unbinder {
  private PretreatmentAdapter.PretreatmentViewHold target;

  public PretreatmentAdapter$PretreatmentViewHold_ViewBinding(
      PretreatmentAdapter.PretreatmentViewHold target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_pretreatment_layout or the view is not of
    // the given type. The quoted name is used only in that error message.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    // The ids pend_deliver_detaile and pend_deliver_code feed fields named pendRequestDetaile and
    // pendRequestCode. Renaming either side needs this line changed as well.
    target.pendRequestDetaile = Utils.findRequiredViewAsType(source, R.id.pend_deliver_detaile, "field 'pendRequestDetaile'", TextView.class);
    target.pendRequestCode = Utils.findRequiredViewAsType(source, R.id.pend_deliver_code, "field 'pendRequestCode'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PretreatmentAdapter.PretreatmentViewHold target = this.target;
    // target is nulled before the fields, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendDeliverAddress = null;
    target.pend_deliver_company = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pendRequestDetaile = null;
    target.pendRequestCode = null;
    target.mLinearLayout = null;
  }
}
