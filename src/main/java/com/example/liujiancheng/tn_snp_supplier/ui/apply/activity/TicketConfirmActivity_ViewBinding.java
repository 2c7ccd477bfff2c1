/*
 * Looks up five views by resource id in a root view, casts each to its declared type and stores it
 * in a field of a TicketConfirmActivity, then unbind sets those fields back to null. The
 * one-argument constructor searches the activity window's decor view, so it works only after the
 * content view is set. A missing id or a view of another type makes the lookup throw instead of
 * leaving a null field.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.kongzue.titlebar.TitleBar;

public class TicketConfirmActivity_ViewBinding implements Unbinder {
    private TicketConfirmActivity target;

    public TicketConfirmActivity_ViewBinding(TicketConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketConfirmActivity_ViewBinding(TicketConfirmActivity target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'textTitle'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.ticket_time, "field 'textTime'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.ticket_content_text, "field 'textContent'", TextView.class);
        target.textOriginal = Utils.findRequiredViewAsType(source, R.id.ticket_content_original, "field 'textOriginal'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        TicketConfirmActivity target = this.target;
        // A second unbind throws because the first call drops the activity reference; the fields
        // are nulled after that so the activity stops holding the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textTime = null;
        target.textContent = null;
        target.textOriginal = null;
        target.titleBar = null;
    }
}
