/*
 * Looks up DeliveryAudioActivity's views by id under a root view and writes them into its
 * package-private fields. It also sends clicks on go_pay and cancel_to_play to goPayLayout and
 * cancelToPlay through debouncing listeners. unbind undoes this by clearing the fields and
 * listeners and dropping the target, and a second call throws.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DeliveryAudioActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeliveryAudioActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View goPayClickView;
  private View cancelToPlayClickView;

  public DeliveryAudioActivity_ViewBinding(DeliveryAudioActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAudioActivity_ViewBinding(final DeliveryAudioActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.emptyShopCart = Utils.findRequiredViewAsType(source, R.id.layout_empty_shopcart, "field 'emptyShopCart'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    View view;
    // A single lookup serves as both the goPay field and the click target.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'goPayLayout'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    goPayClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_to_play, "field 'cancelToPlay' and method 'cancelToPlay'");
    target.cancelToPlay = Utils.castView(view, R.id.cancel_to_play, "field 'cancelToPlay'", TextView.class);
    cancelToPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelToPlay();
      }
    });
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPtrFrameLayout = null;
    target.mExpandableListView = null;
    target.llCart = null;
    target.emptyShopCart = null;
    target.totalPrice = null;
    target.goPay = null;
    target.cancelToPlay = null;
    target.orderInfo = null;
    target.mSearchView = null;

    // Removing the listeners stops these views from holding a reference to the activity once
    // unbound.
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    cancelToPlayClickView.setOnClickListener(null);
    cancelToPlayClickView = null;
  }
}
