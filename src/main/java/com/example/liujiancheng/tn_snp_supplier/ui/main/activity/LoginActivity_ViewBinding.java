/*
 * Connects LoginActivity's package-private view fields to views from the layout, failing if an id
 * is missing. It casts each found view to its field's type and sends debounced clicks on the
 * delete button to setDeleteUserName. unbind nulls those fields, detaches the click listener and
 * may run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.circleimage.CircleProgressView;
import com.kongzue.titlebar.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private LoginActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View deleteUsernameView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUserName'", EditText.class);
        // findRequiredView throws when the id is absent, and the description string names both the
        // field and the method in that message.
        View view = Utils.findRequiredView(source, R.id.delete_username, "field 'mDeleteUserName' and method 'setDeleteUserName'");
        target.mDeleteUserName = Utils.castView(view, R.id.delete_username, "field 'mDeleteUserName'", ImageButton.class);
        deleteUsernameView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap clears the fields only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDeleteUserName();
            }
        });
        target.mEtPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassWord'", EditText.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgressView'", CircleProgressView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mUserName = null;
        target.mDeleteUserName = null;
        target.mEtPassWord = null;
        target.mBtnLogin = null;
        target.mCircleProgressView = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        deleteUsernameView.setOnClickListener(null);
        deleteUsernameView = null;
    }
}
