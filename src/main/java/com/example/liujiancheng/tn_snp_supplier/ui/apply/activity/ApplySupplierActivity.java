/*
 * Shows the supplier admission menu as a vertical grid of three columns, where the adapter decides
 * how many columns each cell spans. Item clicks come back through mOnItemClick with a position and
 * a name. Only position 2 acts, opening ApplyFieldCertificationActivity with that name; every
 * other position is ignored.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplySupplierAdapter;

public class ApplySupplierActivity extends BaseActivity {

    Toolbar mToolbar;
    RecyclerView mRecyclerView;

    //适配器
    private ApplySupplierAdapter supplierAdapter;
    /**
     * Given to the adapter in initView; the switch has no default branch, so unlisted positions
     * fall through silently.
     */
    private OnItemClick mOnItemClick = new OnItemClick() {
        @Override
        public void setOnItemClick(int position, String name) {
            switch (position) {
                case 2:
                    ApplyFieldCertificationActivity.start(activity, name);
                    break;
            }
        }
    };

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ApplySupplierActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_supplier;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setTitle("供应商准入");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        //设置适配器
        supplierAdapter = new ApplySupplierAdapter(activity);
        supplierAdapter.setOnItemClick(mOnItemClick);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation((LinearLayoutManager.VERTICAL));
        // Asks the adapter for each position's span out of 3. A span of 3 makes that item fill a
        // whole row, and 1 gives a single cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return supplierAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(supplierAdapter);
    }
}
