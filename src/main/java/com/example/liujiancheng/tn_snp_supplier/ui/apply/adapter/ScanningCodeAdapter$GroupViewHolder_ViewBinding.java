/*
 * Connects a GroupViewHolder to its group row by finding the store CheckBox and the name, time and
 * product-detail TextViews by id. It sets those four fields back to null on unbind.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private ScanningCodeAdapter.GroupViewHolder target;

    /**
     * A missing id, or a view of another class, makes the lookup throw with the field named in the
     * message.
     */
    public ScanningCodeAdapter$GroupViewHolder_ViewBinding(ScanningCodeAdapter.GroupViewHolder target, View source) {
        this.target = target;
        target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
        target.text_product_detaile = Utils.findRequiredViewAsType(source, R.id.text_product_detaile, "field 'text_product_detaile'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, since the target was already cleared.
        ScanningCodeAdapter.GroupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.storeCheckBox = null;
            target.storeName = null;
            target.storeTime = null;
            target.text_product_detaile = null;
        }
    }
}
