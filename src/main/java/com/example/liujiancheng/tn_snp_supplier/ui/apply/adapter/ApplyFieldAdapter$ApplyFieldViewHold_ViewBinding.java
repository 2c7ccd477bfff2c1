/*
 * Binds the six views of one field-certification list row into an ApplyFieldViewHold, and clears
 * them in unbind. The holder's constructor calls ButterKnife.bind, which reaches this class. As a
 * result, every row holder that ApplyFieldAdapter creates is bound here once. The lookups use the
 * row's own item view as their root.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyFieldAdapter$ApplyFieldViewHold_ViewBinding implements Unbinder {
  private ApplyFieldAdapter.ApplyFieldViewHold target;

  public ApplyFieldAdapter$ApplyFieldViewHold_ViewBinding(ApplyFieldAdapter.ApplyFieldViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted label names the field in that error. A layout change that drops or retypes one of
    // these views therefore fails as soon as a row is created.
    target.item_feild_credit_code = Utils.findRequiredViewAsType(source, R.id.item_feild_credit_code, "field 'item_feild_credit_code'", TextView.class);
    target.item_feild_company_name = Utils.findRequiredViewAsType(source, R.id.item_feild_company_name, "field 'item_feild_company_name'", TextView.class);
    target.item_feild_user_name = Utils.findRequiredViewAsType(source, R.id.item_feild_user_name, "field 'item_feild_user_name'", TextView.class);
    target.item_feild_certification_time = Utils.findRequiredViewAsType(source, R.id.item_feild_certification_time, "field 'item_feild_certification_time'", TextView.class);
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTableLayout'", TableLayout.class);
    target.is_or_certification = Utils.findRequiredViewAsType(source, R.id.is_or_certification, "field 'is_or_certification'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyFieldAdapter.ApplyFieldViewHold target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");

    }
    this.target = null;

    target.item_feild_credit_code = null;
    target.item_feild_company_name = null;
    target.item_feild_user_name = null;
    target.item_feild_certification_time = null;
    target.mTableLayout = null;
    target.is_or_certification = null;
  }
}
