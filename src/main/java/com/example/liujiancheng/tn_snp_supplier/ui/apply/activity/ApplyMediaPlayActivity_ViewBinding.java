/*
 * Looks up eight views by id, among them the SurfaceView and the record, play, cancel and submit
 * buttons, and stores them in ApplyMediaPlayActivity's fields. initView uses these fields straight
 * away, so binding has to happen first. No listeners are attached here; the activity sets its own.
 * unbind nulls the fields and may run once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyMediaPlayActivity_ViewBinding implements Unbinder {
    private ApplyMediaPlayActivity target;

    /**
     * Searches the whole window, starting from its decor view.
     */
    public ApplyMediaPlayActivity_ViewBinding(ApplyMediaPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyMediaPlayActivity_ViewBinding(ApplyMediaPlayActivity target, View source) {
        this.target = target;

        // The resource id is mSurfaceview while the field is mSurfaceView, so renaming one does
        // not rename the other.
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceview, "field 'mSurfaceView'", SurfaceView.class);
        target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.mBtnPlay, "field 'mBtnPlay'", Button.class);
        target.mTvRecordTip = Utils.findRequiredViewAsType(source, R.id.mTvRecordTip, "field 'mTvRecordTip'", TextView.class);
        target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.mBtnRecord, "field 'mBtnRecord'", Button.class);
        target.mBtnCancle = Utils.findRequiredViewAsType(source, R.id.mBtnCancle, "field 'mBtnCancle'", Button.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.mBtnSubmit, "field 'mBtnSubmit'", Button.class);
        target.mLlRecordOp = Utils.findRequiredViewAsType(source, R.id.mLlRecordOp, "field 'mLlRecordOp'", LinearLayout.class);
        target.mLlRecordBtn = Utils.findRequiredViewAsType(source, R.id.mLlRecordBtn, "field 'mLlRecordBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApplyMediaPlayActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSurfaceView = null;
        target.mBtnPlay = null;
        target.mTvRecordTip = null;
        target.mBtnRecord = null;
        target.mBtnCancle = null;
        target.mBtnSubmit = null;
        target.mLlRecordOp = null;
        target.mLlRecordBtn = null;
    }
}
