/*
 * Fills the textTitle TextView of EntranceViewHold from its row view by id and clears it on
 * unbind. ButterKnife.bind in the holder finds this class by its name, so renaming either class
 * breaks that lookup at runtime.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PretreatmentDetaileAdapter$EntranceViewHold_ViewBinding implements Unbinder {
  private PretreatmentDetaileAdapter.EntranceViewHold target;

  public PretreatmentDetaileAdapter$EntranceViewHold_ViewBinding(PretreatmentDetaileAdapter.EntranceViewHold target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PretreatmentDetaileAdapter.EntranceViewHold target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
