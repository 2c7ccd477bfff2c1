/*
 * Extends the pickerview library's TimePickerView so that an extra listener can run when the view
 * tagged "cancel" is clicked.
 */
package com.example.liujiancheng.tn_snp_supplier.widget;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

/**
 * 自定义时间选择器
 */
public class AppTimePickerView extends TimePickerView {
    private View.OnClickListener cancelClickListener;

    public AppTimePickerView(TimePickerView.Builder builder) {
        super(builder);
    }

    public View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles every click first. The extra listener runs only when one is set
        // and the view's tag equals the string "cancel".
        if (cancelClickListener != null && "cancel".equals(v.getTag())) {
            cancelClickListener.onClick(v);
        }
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }
}
