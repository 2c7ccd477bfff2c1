/*
 * Draws a divider drawable below RecyclerView rows. getItemOffsets reserves the drawable's
 * intrinsic height under every item, and onDrawOver paints the drawable into that gap across the
 * parent's width, inside its horizontal padding.
 */
package com.example.liujiancheng.tn_snp_supplier.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;
import com.yanzhenjie.recyclerview.swipe.ResCompat;

/**
 * listView 分割线显示
 */
public class ListViewDecoration  extends RecyclerView.ItemDecoration {

    private Drawable mDrawable;

    public ListViewDecoration() {
        // Loaded once through SnpApplication.getInstance() and reused for every row.
        mDrawable = ResCompat.getDrawable(SnpApplication.getInstance(), R.drawable.divider_recycler);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stops before the last attached child, so the bottom visible row gets the gap but no
        // drawn line; with 5 children, lines are drawn under children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts at the child's bottom plus its bottom margin, which is the top of the
            // reserved gap.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();

            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }
}
