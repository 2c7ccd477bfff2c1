/*
 * Shows an editable text, prefilled from the "message" extra, under a toolbar titled by the "msg"
 * extra, and hands the edited text back to the caller as the activity result.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ViewInPutActivity extends BaseActivity {

    MaterialEditText edit_repair_set;

    Toolbar mToolbar;

    /**
     * The title doubles as the key of the result extra, so the caller reads the answer under the
     * same string it passed as "msg".
     */
    String msg = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_in_put;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        msg = getIntent().getStringExtra("msg");
        mToolbar.setTitle(msg);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        String message = getIntent().getStringExtra("message");
        edit_repair_set.setText(message);
    }

    /**
     * Invoked by the submit view's click listener from the binding; stores the current text under
     * msg, sets RESULT_OK and closes.
     */
    void resultClick() {
        Intent intent = new Intent();
        intent.putExtra(msg, edit_repair_set.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
