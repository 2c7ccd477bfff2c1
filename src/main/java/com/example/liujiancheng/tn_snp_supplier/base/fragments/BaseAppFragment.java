/*
 * Base fragment that inflates the layout named by getLayoutResId and drives overridable hooks, all
 * empty here. Creating the view runs initView, onChange, onFirst, onHidden, showProgress and
 * hideProgress in that order; register and unRegister bracket the view's life; clicks are passed
 * to viewClick.
 */
package com.example.liujiancheng.tn_snp_supplier.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IFragment;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IServer;

public abstract class BaseAppFragment  extends Fragment implements IFragment, IServer, View.OnClickListener
{
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view=inflater.inflate(getLayoutResId(),container,false);
        initView(view,savedInstanceState);
        onChange();
        onFirst();
        onHidden();
        showProgress();
        hideProgress();
        return view;
    }

    @Override
    public void onChange() {

    }

    @Override
    public void onFirst() {

    }

    @Override
    public void onHidden() {

    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unRegister in onDestroyView, so a subclass registers once for each created
        // view.
        register();
    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegister();
    }
    @Override
    public void viewClick(View view) {

    }

    @Override
    public void onClick(View v) {
        viewClick(v);
    }
}
