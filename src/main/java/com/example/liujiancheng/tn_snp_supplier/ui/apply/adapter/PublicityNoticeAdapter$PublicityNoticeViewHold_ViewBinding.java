/*
 * Fills the holder's mTextView with the row's R.id.tv_title TextView when the holder is bound, and
 * clears that field again on unbind. Each binding instance serves one holder and can be unbound
 * only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PublicityNoticeAdapter$PublicityNoticeViewHold_ViewBinding implements Unbinder {
    private PublicityNoticeAdapter.PublicityNoticeViewHold target;

    public PublicityNoticeAdapter$PublicityNoticeViewHold_ViewBinding(PublicityNoticeAdapter.PublicityNoticeViewHold target, View source) {
        this.target = target;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
    }

    /**
     * A second call throws, because the first call dropped the target reference.
     */
    @Override
    public void unbind() {
        PublicityNoticeAdapter.PublicityNoticeViewHold target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTextView = null;
        }
    }
}
