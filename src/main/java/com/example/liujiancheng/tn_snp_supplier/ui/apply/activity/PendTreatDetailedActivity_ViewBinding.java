/*
 * Binds PendTreatDetailedActivity's view fields from a root view, and unbinds them again. Each id
 * is looked up with a required lookup, so a missing view or wrong type fails at bind time and the
 * message names the field. The three delivery-date views also get debounced click listeners that
 * call the activity's handler methods. The raw views are kept so unbind can detach those listeners
 * after nulling every field.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class PendTreatDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private PendTreatDetailedActivity target;

  /**
   * Raw references kept only so unbind can remove their click listeners.
   */
  private View pendOneDeliveryDateView;

  private View pendTwoDeliveryDateView;

  private View pendThreeDeliveryDateView;

  public PendTreatDetailedActivity_ViewBinding(PendTreatDetailedActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PendTreatDetailedActivity_ViewBinding(final PendTreatDetailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_general_context, "field 'mLinearLayout'", LinearLayout.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendOrderId = Utils.findRequiredViewAsType(source, R.id.pend_order_id, "field 'pendOrderId'", TextView.class);
    target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pendDeliverHeadMark = Utils.findRequiredViewAsType(source, R.id.pend_deliver_head_mark, "field 'pendDeliverHeadMark'", TextView.class);
    target.pendOrderType = Utils.findRequiredViewAsType(source, R.id.pend_order_type, "field 'pendOrderType'", TextView.class);
    target.pendProductDescribe = Utils.findRequiredViewAsType(source, R.id.pend_product_describe, "field 'pendProductDescribe'", TextView.class);
    target.pendFactoryName = Utils.findRequiredViewAsType(source, R.id.pend_factory_name, "field 'pendFactoryName'", TextView.class);
    target.pendUnitPrice = Utils.findRequiredViewAsType(source, R.id.pend_unit_price, "field 'pendUnitPrice'", TextView.class);
    target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
    target.pendDispatchUnit = Utils.findRequiredViewAsType(source, R.id.pend_dispatch_unit, "field 'pendDispatchUnit'", TextView.class);
    target.pendArrivalDate = Utils.findRequiredViewAsType(source, R.id.pend_arrival_date, "field 'pendArrivalDate'", TextView.class);
    // The table field is bound to id pend_total_line.
    target.deliverSendTableLayout = Utils.findRequiredViewAsType(source, R.id.pend_total_line, "field 'deliverSendTableLayout'", TableLayout.class);
    target.pendOneDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_one_delivery_num, "field 'pendOneDeliveryNum'", EditText.class);
    // Found as a plain View first, so the same object can be cast into the field and also kept for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.pend_one_delivery_date, "field 'pendOneDeliveryDate' and method 'pendOneDeliveryDate'");
    target.pendOneDeliveryDate = Utils.castView(view, R.id.pend_one_delivery_date, "field 'pendOneDeliveryDate'", TextView.class);
    pendOneDeliveryDateView = view;
    // Debounced listener: a burst of rapid taps reaches the handler once instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendOneDeliveryDate();
      }
    });
    target.pendTwoDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_two_delivery_num, "field 'pendTwoDeliveryNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pend_two_delivery_date, "field 'pendTwoDeliveryDate' and method 'pendTwoDeliveryDate'");
    target.pendTwoDeliveryDate = Utils.castView(view, R.id.pend_two_delivery_date, "field 'pendTwoDeliveryDate'", TextView.class);
    pendTwoDeliveryDateView = view;
    // Same pattern for the second delivery date.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendTwoDeliveryDate();
      }
    });
    // The third set uses ids spelled pend_third_...
    target.pendThreeDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_third_delivery_num, "field 'pendThreeDeliveryNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pend_third_delivery_date, "field 'pendThreeDeliveryDate' and method 'pendThreeDeliveryDate'");
    target.pendThreeDeliveryDate = Utils.castView(view, R.id.pend_third_delivery_date, "field 'pendThreeDeliveryDate'", TextView.class);
    pendThreeDeliveryDateView = view;
    // Same pattern for the third delivery date.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendThreeDeliveryDate();
      }
    });
    target.pendOtherRemark = Utils.findRequiredViewAsType(source, R.id.pend_other_remark, "field 'pendOtherRemark'", TextView.class);
    // The submit button is bound without a click listener here.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.pend_treat_plan_submit, "field 'mButton'", Button.class);
  }

  /**
   * Calling this a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PendTreatDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a later failure leaves the binding marked as done.
    this.target = null;

    // Nulling every field leaves the activity holding no views after unbind.
    target.mToolbar = null;
    target.mLinearLayout = null;
    target.mCustomEmptyView = null;
    target.pendNumOrder = null;
    target.pendOrderId = null;
    target.pendDateNow = null;
    target.pendStatueNow = null;
    target.pendRequestUser = null;
    target.pendCompanyAddress = null;
    target.pendDeliverAddress = null;
    target.pendDeliverHeadMark = null;
    target.pendOrderType = null;
    target.pendProductDescribe = null;
    target.pendFactoryName = null;
    target.pendUnitPrice = null;
    target.pendOrderNumber = null;
    target.pendDispatchUnit = null;
    target.pendArrivalDate = null;
    target.deliverSendTableLayout = null;
    target.pendOneDeliveryNum = null;
    target.pendOneDeliveryDate = null;
    target.pendTwoDeliveryNum = null;
    target.pendTwoDeliveryDate = null;
    target.pendThreeDeliveryNum = null;
    target.pendThreeDeliveryDate = null;
    target.pendOtherRemark = null;
    target.mButton = null;

    // Removing the listeners ends the anonymous listeners' hold on the target.
    pendOneDeliveryDateView.setOnClickListener(null);
    pendOneDeliveryDateView = null;
    pendTwoDeliveryDateView.setOnClickListener(null);
    pendTwoDeliveryDateView = null;
    pendThreeDeliveryDateView.setOnClickListener(null);
    pendThreeDeliveryDateView = null;
  }
}
