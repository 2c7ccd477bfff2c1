// Stand-in for SwipeRecyclerView 1.0.x (not served by Maven): only what this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose SwipeMenuAdapter rows reveal menu buttons when swiped to the left. */
public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int RIGHT_DIRECTION = -1;

    SwipeMenuCreator swipeMenuCreator;
    OnSwipeMenuItemClickListener swipeMenuItemClickListener;
    private SwipeMenuLayout openRow;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    /** Called when a row is touched: closes the row opened before, if it is another one. */
    void onRowTouched(SwipeMenuLayout row) {
        if (openRow != null && openRow != row) {
            openRow.smoothCloseMenu();
        }
        openRow = row;
    }
}
