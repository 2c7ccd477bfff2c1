/*
 * Binds the one title text view of HomePageFragment's list row holder and clears it on unbind.
 * ButterKnife.bind in HomeViewHold finds this class by the holder's binary name plus _ViewBinding,
 * hence the dollar signs in the name.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HomePageFragment$HomeAdapter$HomeViewHold_ViewBinding implements Unbinder {
    private HomePageFragment.HomeAdapter.HomeViewHold target;

    public HomePageFragment$HomeAdapter$HomeViewHold_ViewBinding(HomePageFragment.HomeAdapter.HomeViewHold target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePageFragment.HomeAdapter.HomeViewHold target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
