/*
 * Builds in code a vertical, centred column with an image above a caption, for screens with no
 * data or a failed load. Callers set the picture and the caption through the two setters after
 * construction.
 */
package com.example.liujiancheng.tn_snp_supplier.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据/加载失败时显示的图片和文字
 */
public class CustomEmptyView extends LinearLayout {

    private ImageView mEmptyImage;
    private TextView mEmptyText;

    public CustomEmptyView(Context context) {
        this(context, null);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mEmptyImage = new ImageView(context);
        mEmptyText = new TextView(context);
        // setTextSize(float) takes scaled pixels, while the 24 of top padding below is in raw
        // pixels, so the gap under the image does not scale with screen density.
        mEmptyText.setTextSize(15);
        mEmptyText.setTextColor(Color.DKGRAY);
        mEmptyText.setGravity(Gravity.CENTER);
        mEmptyText.setPadding(0, 24, 0, 0);
        addView(mEmptyImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mEmptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyImage(int imgRes) {
        mEmptyImage.setImageResource(imgRes);
    }

    public void setEmptyText(String text) {
        mEmptyText.setText(text);
    }
}
