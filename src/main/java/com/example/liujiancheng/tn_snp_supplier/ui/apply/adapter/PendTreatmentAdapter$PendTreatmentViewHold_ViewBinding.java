/*
 * Copies the nine views of one pending-order row from the inflated item view into the holder's
 * fields, and clears them in unbind. ButterKnife.bind in the holder's constructor calls this
 * constructor. The kept target is the only state and is cleared on the first unbind, which lets
 * unbind run once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PendTreatmentAdapter$PendTreatmentViewHold_ViewBinding implements Unbinder {
  private PendTreatmentAdapter.PendTreatmentViewHold target;

  public PendTreatmentAdapter$PendTreatmentViewHold_ViewBinding(
      PendTreatmentAdapter.PendTreatmentViewHold target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from pend_treatment_layouy or the view has another
    // type. The quoted name appears only in that error text, so keep it in step with the field
    // name.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    // This field keeps a snake_case name while its neighbours use camelCase. The id and the field
    // still pair one to one.
    target.pend_company_company = Utils.findRequiredViewAsType(source, R.id.pend_company_company, "field 'pend_company_company'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pendDeliverMatText = Utils.findRequiredViewAsType(source, R.id.pend_deliver_matText, "field 'pendDeliverMatText'", TextView.class);
    target.pendDeliverNum = Utils.findRequiredViewAsType(source, R.id.pend_deliver_num, "field 'pendDeliverNum'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendTreatmentAdapter.PendTreatmentViewHold target = this.target;
    // Clearing target first means any later unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pendCompanyAddress = null;
    target.pend_company_company = null;
    target.pendDeliverAddress = null;
    target.pendDeliverMatText = null;
    target.pendDeliverNum = null;
    target.mLinearLayout = null;
  }
}
