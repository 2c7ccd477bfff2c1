/*
 * Connects each view field of OrderHistoryDetailedFragment to its view in the inflated layout and
 * later clears them. The constructor looks up sixteen views by id and assigns them straight to the
 * fragment's package-private fields, so those fields must stay accessible from this package.
 * unbind nulls the same fields and works only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class OrderHistoryDetailedFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null to mark the binding as cleared.
     */
    private OrderHistoryDetailedFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or its view has another type,
     * and the quoted field description appears in that error. The layout must therefore contain
     * every one of these ids with matching widget types.
     */
    public OrderHistoryDetailedFragment_ViewBinding(OrderHistoryDetailedFragment target, View source) {
        this.target = target;

        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'",
                CustomEmptyView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
        target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
        target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
        target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
        target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
        target.pendHangNum = Utils.findRequiredViewAsType(source, R.id.pend_hang_num, "field 'pendHangNum'", TextView.class);
        target.pendOrderType = Utils.findRequiredViewAsType(source, R.id.pend_order_type, "field 'pendOrderType'", TextView.class);
        target.pendProductDescribe = Utils.findRequiredViewAsType(source, R.id.pend_product_describe, "field 'pendProductDescribe'", TextView.class);
        target.pendFactoryName = Utils.findRequiredViewAsType(source, R.id.pend_factory_name, "field 'pendFactoryName'", TextView.class);
        target.pendUnitPrice = Utils.findRequiredViewAsType(source, R.id.pend_unit_price, "field 'pendUnitPrice'", TextView.class);
        target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
        target.pendDispatchUnit = Utils.findRequiredViewAsType(source, R.id.pend_dispatch_unit, "field 'pendDispatchUnit'", TextView.class);
        target.pendArrivalDate = Utils.findRequiredViewAsType(source, R.id.pend_arrival_date, "field 'pendArrivalDate'", TextView.class);
        target.pendOtherRemark = Utils.findRequiredViewAsType(source, R.id.pend_other_remark, "field 'pendOtherRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // has a reference to work on.
        OrderHistoryDetailedFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the old view hierarchy be collected while the fragment
        // object lives on, as the shared static instance does.
        target.mCustomEmptyView = null;
        target.mLinearLayout = null;
        target.pendNumOrder = null;
        target.pendDateNow = null;
        target.pendStatueNow = null;
        target.pendRequestUser = null;
        target.pendCompanyAddress = null;
        target.pendHangNum = null;
        target.pendOrderType = null;
        target.pendProductDescribe = null;
        target.pendFactoryName = null;
        target.pendUnitPrice = null;
        target.pendOrderNumber = null;
        target.pendDispatchUnit = null;
        target.pendArrivalDate = null;
        target.pendOtherRemark = null;
    }
}
