// Stand-in for SwipeRecyclerView 1.0.x (not served by Maven): only what this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row: the content at full width followed by the menu buttons, scrolled horizontally. On release
 * it settles open or closed. A tap clicks the row when it is closed and closes it when it is open.
 */
@SuppressLint("ViewConstructor")
class SwipeMenuLayout extends HorizontalScrollView implements Closeable {

    private final View content;
    private final LinearLayout strip;
    private final int touchSlop;
    private float downX;
    private float downY;

    SwipeMenuLayout(Context context, View content) {
        super(context);
        this.content = content;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        int height = contentParams != null ? contentParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        strip = new LinearLayout(context);
        strip.addView(content, new LinearLayout.LayoutParams(0, height));
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addMenuView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        strip.addView(view, new LinearLayout.LayoutParams(params.width, params.height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content always fills the visible width, so the menu starts just off screen.
        content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() instanceof SwipeMenuRecyclerView) {
            ((SwipeMenuRecyclerView) getParent()).onRowTouched(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) >= touchSlop || Math.abs(ev.getY() - downY) >= touchSlop) {
                    settle();
                } else if (getScrollX() == 0) {
                    performClick();
                } else {
                    smoothCloseMenu();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return handled;
    }

    /**
     * Settles by position alone, with no fling speed considered, unlike the library's layout,
     * which also opens or closes on a fast fling. For example, with a 300 px strip and 200 px
     * content, the menu is 100 px wide: a release at scrollX 60 opens it fully, and at 40 it
     * closes.
     */
    private void settle() {
        int menuWidth = strip.getWidth() - content.getWidth();
        smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0, 0);
    }
}
