// Stand-in for Kongzue TitleBar (not served by Maven): only what this app calls.
package com.kongzue.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.titlebar.interfaces.OnBackPressed;
import com.kongzue.titlebar.interfaces.OnRightButtonPressed;

/**
 * A back button at the left, the title with an optional tip line under it, and a right button
 * that shows once a listener is set. Without a back listener the back button calls the
 * activity's onBackPressed.
 */
public class TitleBar extends LinearLayout {

    private final TextView backButton;
    private final TextView titleView;
    private final TextView tipView;
    private final TextView rightButton;
    private OnBackPressed onBackPressed;
    private OnRightButtonPressed onRightButtonPressed;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs go only to LinearLayout, so this stub reads none of the title bar's own XML
        // attributes, unlike Kongzue TitleBar, which takes its title and look from them; here the
        // title comes only from the activity or from setTitle.
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        backButton = button("‹ 返回");
        backButton.setOnClickListener(v -> {
            if (onBackPressed != null) {
                onBackPressed.onBackPressed(v);
            } else if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        titleView = text(18);
        tipView = text(12);
        tipView.setVisibility(GONE);
        middle.addView(titleView);
        middle.addView(tipView);
        rightButton = button("···");
        rightButton.setVisibility(INVISIBLE);
        rightButton.setOnClickListener(v -> {
            if (onRightButtonPressed != null) {
                onRightButtonPressed.onRightButtonPressed(v);
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        Activity activity = getActivity();
        if (activity != null && activity.getTitle() != null) {
            titleView.setText(activity.getTitle());
        }
    }

    public TitleBar setOnBackPressed(OnBackPressed onBackPressed) {
        this.onBackPressed = onBackPressed;
        return this;
    }

    public TitleBar setOnRightButtonPressed(OnRightButtonPressed onRightButtonPressed) {
        this.onRightButtonPressed = onRightButtonPressed;
        rightButton.setVisibility(onRightButtonPressed == null ? INVISIBLE : VISIBLE);
        return this;
    }

    public TitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /** An empty or null tip hides the tip line. */
    public TitleBar setTip(String tip) {
        tipView.setText(tip);
        tipView.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    private TextView text(int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        return view;
    }

    private TextView button(String label) {
        TextView view = text(16);
        view.setText(label);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setClickable(true);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
