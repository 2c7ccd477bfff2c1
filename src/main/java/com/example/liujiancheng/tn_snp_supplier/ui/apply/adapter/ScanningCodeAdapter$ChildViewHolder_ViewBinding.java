package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.example.liujiancheng.tn_snp_supplier.R;

/**
 * Binds the ten child row views by id to the holder's fields, as CheckBox or TextView. Adding a
 * view to the holder needs a matching line here and in unbind.
 */
public class ScanningCodeAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private ScanningCodeAdapter.ChildViewHolder target;

    public ScanningCodeAdapter$ChildViewHolder_ViewBinding(ScanningCodeAdapter.ChildViewHolder target, View source) {
        this.target = target;
        // The quoted field name is used to identify which field failed if the view cannot be
        // bound.
        target.single_checkBox = c_2.b(source, R.id.single_checkBox, "field 'single_checkBox'", CheckBox.class);
        target.item_scanning_lineNum = c_2.b(source, R.id.item_scanning_lineNum, "field 'item_scanning_lineNum'", TextView.class);
        target.item_scanning_describe = c_2.b(source, R.id.item_scanning_describe, "field 'item_scanning_describe'", TextView.class);
        target.item_scanning_orderNum = c_2.b(source, R.id.item_scanning_orderNum, "field 'item_scanning_orderNum'", TextView.class);
        target.item_scanning_sendNum = c_2.b(source, R.id.item_scanning_sendNum, "field 'item_scanning_sendNum'", TextView.class);
        target.item_scanning_factory = c_2.b(source, R.id.item_scanning_factory, "field 'item_scanning_factory'", TextView.class);
        target.item_scanning_number = c_2.b(source, R.id.item_scanning_number, "field 'item_scanning_number'", TextView.class);
        target.item_scanning_unit = c_2.b(source, R.id.item_scanning_unit, "field 'item_scanning_unit'", TextView.class);
        target.item_scanning_type = c_2.b(source, R.id.item_scanning_type, "field 'item_scanning_type'", TextView.class);
        // The location view is one of four views whose clicks the adapter reports with codes 1 to
        // 4.
        target.item_scanning_location = c_2.b(source, R.id.item_scanning_location, "field 'item_scanning_location'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanningCodeAdapter.ChildViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice is treated as an error, not ignored.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a repeat call throws instead of clearing
            // again.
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
