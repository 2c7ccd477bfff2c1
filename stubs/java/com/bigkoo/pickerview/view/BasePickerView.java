// Stand-in for Android-PickerView 3.2.x (not served by Maven): only what this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A dimmed overlay added to the decor view (the activity's content view when none is given), with
 * a white panel at the bottom that subclasses fill. A tap on the dimmed part dismisses it.
 */
public class BasePickerView {

    protected final Context context;
    protected ViewGroup decorView;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected View clickView;

    public BasePickerView(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The view is handed back to the selection listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (decorView == null) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            decorView = ((Activity) c).findViewById(android.R.id.content);
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
