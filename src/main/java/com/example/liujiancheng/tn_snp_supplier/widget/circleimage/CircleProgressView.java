/*
 * Draws a spinning progress arc. spin() sets a flag and redraws. While the flag is set, each
 * onDraw paints a 270° arc, moves the start angle on by 10° and asks for the next animation frame.
 * stopSpinning() clears the flag, so the next onDraw paints nothing and schedules nothing.
 */
package com.example.liujiancheng.tn_snp_supplier.widget.circleimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.liujiancheng.tn_snp_supplier.R;

/**
 * 圆形加载进度: an arc that turns while spinning.
 */
public class CircleProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private boolean isSpinning;
    private float mStartAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
    }

    public void spin() {
        isSpinning = true;
        invalidate();
    }

    public void stopSpinning() {
        isSpinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isSpinning) {
            return;
        }
        // Insets the arc by half the 8 px stroke so the stroke stays inside the view; for a
        // 100×100 view without padding the bounds are (4, 4, 96, 96).
        float half = mPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mBounds, mStartAngle, 270, false, mPaint);
        // Wraps at 360, so 350 + 10 gives 0; the angle is kept when spinning stops, so a restart
        // resumes from there.
        mStartAngle = (mStartAngle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
