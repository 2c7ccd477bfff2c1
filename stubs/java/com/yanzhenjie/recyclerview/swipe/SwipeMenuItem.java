// Stand-in for SwipeRecyclerView 1.0.x (not served by Maven): only what this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** One button of a swipe menu. */
public class SwipeMenuItem {

    private final Context context;
    private int backgroundRes;
    private int imageRes;
    private String text;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        backgroundRes = resId;
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        imageRes = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int px) {
        width = px;
        return this;
    }

    public SwipeMenuItem setHeight(int px) {
        height = px;
        return this;
    }

    TextView createView() {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
        if (imageRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        }
        view.setClickable(true);
        return view;
    }
}
