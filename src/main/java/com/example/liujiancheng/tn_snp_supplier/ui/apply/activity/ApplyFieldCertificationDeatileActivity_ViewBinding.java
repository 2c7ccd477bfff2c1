/*
 * Looks up the views of ApplyFieldCertificationDeatileActivity by resource id and stores them in
 * its fields. It also sends taps on eight of those views to target.setOnApplyOnClick. The
 * constructor does all the lookups, and a missing view or one of the wrong type makes it throw
 * with the description string naming the field. Each clickable view is also kept in this object's
 * own fields, so unbind can later remove its listener after the activity's fields are nulled.
 * unbind may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyFieldCertificationDeatileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    private ApplyFieldCertificationDeatileActivity target;

    /**
     * These are the raw clickable views kept for unbind. After target's fields are cleared, these
     * are the only references left for removing the click listeners.
     */
    private View workSplaceView;
    private View workShopView;
    private View houseProductView;

    /**
     * The five phone views, each bound to the same click method as the three views above.
     */
    private View phoneOneView;
    private View phoneTwoView;
    private View phoneThreeView;
    private View phoneFourView;
    private View phoneFiveView;


    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout,
     * including the toolbar, can be found.
     */
    public ApplyFieldCertificationDeatileActivity_ViewBinding(ApplyFieldCertificationDeatileActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    /**
     * Every lookup passes a description such as "field 'mToolbar'" that appears in the exception
     * message if the id is missing or the view has the wrong class. Any renamed id or changed
     * widget type therefore fails here, at bind time.
     */
    public ApplyFieldCertificationDeatileActivity_ViewBinding(final ApplyFieldCertificationDeatileActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.apply_feild_credit_code = Utils.findRequiredViewAsType(source, R.id.apply_feild_credit_code, "field 'apply_feild_credit_code'", TextView.class);
        target.apply_feild_company_name = Utils.findRequiredViewAsType(source, R.id.apply_feild_company_name, "field 'apply_feild_company_name'", TextView.class);
        target.apply_feild_address_place = Utils.findRequiredViewAsType(source, R.id.apply_feild_address_place, "field 'apply_feild_address_place'", TextView.class);
        target.apply_feild_certification_time = Utils.findRequiredViewAsType(source, R.id.apply_feild_certification_time, "field 'apply_feild_certification_time'", TextView.class);
        // One local is reused for each clickable view. findRequiredView returns the untyped view,
        // which is stored for unbinding, and castView gives the TextView assigned to the activity
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.apply_feild_work_splace, "field 'apply_feild_work_splace' and method 'setOnApplyOnClick'");
        target.apply_feild_work_splace = Utils.castView(view, R.id.apply_feild_work_splace, "field 'apply_feild_work_splace'", TextView.class);
        workSplaceView = view;
        // A debouncing listener: taps that come in quick succession are collapsed, so a double tap
        // produces one setOnApplyOnClick call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the tapped view, so
                // setOnApplyOnClick has to tell them apart from the View it receives.
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_work_shop, "field 'apply_feild_work_shop' and method 'setOnApplyOnClick'");
        target.apply_feild_work_shop = Utils.castView(view, R.id.apply_feild_work_shop, "field 'apply_feild_work_shop'", TextView.class);
        workShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_house_product, "field 'apply_feild_house_product' and method 'setOnApplyOnClick'");
        target.apply_feild_house_product = Utils.castView(view, R.id.apply_feild_house_product, "field 'apply_feild_house_product'", TextView.class);
        houseProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        // The feild_* views are bound as plain TextViews with no listener, unlike their
        // apply_feild_* counterparts above.
        target.feild_work_splace = Utils.findRequiredViewAsType(source, R.id.feild_work_splace, "field 'feild_work_splace'", TextView.class);
        target.feild_work_shop = Utils.findRequiredViewAsType(source, R.id.feild_work_shop, "field 'feild_work_shop'", TextView.class);
        target.feild_house_product = Utils.findRequiredViewAsType(source, R.id.feild_house_product, "field 'feild_house_product'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_feild_phone_one, "field 'apply_feild_phone_one' and method 'setOnApplyOnClick'");
        target.apply_feild_phone_one = Utils.castView(view, R.id.apply_feild_phone_one, "field 'apply_feild_phone_one'", TextView.class);
        phoneOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_phone_two, "field 'apply_feild_phone_two' and method 'setOnApplyOnClick'");
        target.apply_feild_phone_two = Utils.castView(view, R.id.apply_feild_phone_two, "field 'apply_feild_phone_two'", TextView.class);
        phoneTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_phone_three, "field 'apply_feild_phone_three' and method 'setOnApplyOnClick'");
        target.apply_feild_phone_three = Utils.castView(view, R.id.apply_feild_phone_three, "field 'apply_feild_phone_three'", TextView.class);
        phoneThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_phone_four, "field 'apply_feild_phone_four' and method 'setOnApplyOnClick'");
        target.apply_feild_phone_four = Utils.castView(view, R.id.apply_feild_phone_four, "field 'apply_feild_phone_four'", TextView.class);
        phoneFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_feild_phone_five, "field 'apply_feild_phone_five' and method 'setOnApplyOnClick'");
        target.apply_feild_phone_five = Utils.castView(view, R.id.apply_feild_phone_five, "field 'apply_feild_phone_five'", TextView.class);
        phoneFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnApplyOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyFieldCertificationDeatileActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an activity
        // that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent before any fields are touched.
        this.target = null;

        target.mToolbar = null;
        target.apply_feild_credit_code = null;
        target.apply_feild_company_name = null;
        target.apply_feild_address_place = null;
        target.apply_feild_certification_time = null;
        target.apply_feild_work_splace = null;
        target.apply_feild_work_shop = null;
        target.apply_feild_house_product = null;
        target.feild_work_splace = null;
        target.feild_work_shop = null;
        target.feild_house_product = null;
        target.apply_feild_phone_one = null;
        target.apply_feild_phone_two = null;
        target.apply_feild_phone_three = null;
        target.apply_feild_phone_four = null;
        target.apply_feild_phone_five = null;

        // Removing each listener drops the anonymous class's reference to target, so the views no
        // longer keep the activity reachable. These fields are dereferenced without a null check,
        // which relies on the constructor having set all eight.
        workSplaceView.setOnClickListener(null);
        workSplaceView = null;
        workShopView.setOnClickListener(null);
        workShopView = null;
        houseProductView.setOnClickListener(null);
        houseProductView = null;
        phoneOneView.setOnClickListener(null);
        phoneOneView = null;
        phoneTwoView.setOnClickListener(null);
        phoneTwoView = null;
        phoneThreeView.setOnClickListener(null);
        phoneThreeView = null;
        phoneFourView.setOnClickListener(null);
        phoneFourView = null;
        phoneFiveView.setOnClickListener(null);
        phoneFiveView = null;
    }
}
