/*
 * Looks up the ten views of an expandable-list child row by id and stores them in the
 * ChildViewHolder's fields. These are one selection CheckBox and nine TextViews for line number,
 * description, ordered and sent quantities, factory, number, unit, type and location. unbind()
 * sets every one of those fields back to null, and it can run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private ScanningCodeAdapter.ChildViewHolder target;

    /**
     * Each lookup fails with an exception naming the field if its id is missing from the row or
     * the view has a different class, so the child row layout must contain all ten ids.
     */
    public ScanningCodeAdapter$ChildViewHolder_ViewBinding(ScanningCodeAdapter.ChildViewHolder target, View source) {
        this.target = target;
        target.single_checkBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'single_checkBox'", CheckBox.class);
        target.item_scanning_lineNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_lineNum, "field 'item_scanning_lineNum'", TextView.class);
        target.item_scanning_describe = Utils.findRequiredViewAsType(source, R.id.item_scanning_describe, "field 'item_scanning_describe'", TextView.class);
        target.item_scanning_orderNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_orderNum, "field 'item_scanning_orderNum'", TextView.class);
        target.item_scanning_sendNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_sendNum, "field 'item_scanning_sendNum'", TextView.class);
        target.item_scanning_factory = Utils.findRequiredViewAsType(source, R.id.item_scanning_factory, "field 'item_scanning_factory'", TextView.class);
        target.item_scanning_number = Utils.findRequiredViewAsType(source, R.id.item_scanning_number, "field 'item_scanning_number'", TextView.class);
        target.item_scanning_unit = Utils.findRequiredViewAsType(source, R.id.item_scanning_unit, "field 'item_scanning_unit'", TextView.class);
        target.item_scanning_type = Utils.findRequiredViewAsType(source, R.id.item_scanning_type, "field 'item_scanning_type'", TextView.class);
        target.item_scanning_location = Utils.findRequiredViewAsType(source, R.id.item_scanning_location, "field 'item_scanning_location'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be cleared before the views are
        // released. A second call finds it null and throws.
        ScanningCodeAdapter.ChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.single_checkBox = null;
            target.item_scanning_lineNum = null;
            target.item_scanning_describe = null;
            target.item_scanning_orderNum = null;
            target.item_scanning_sendNum = null;
            target.item_scanning_factory = null;
            target.item_scanning_number = null;
            target.item_scanning_unit = null;
            target.item_scanning_type = null;
            target.item_scanning_location = null;
        }
    }
}
