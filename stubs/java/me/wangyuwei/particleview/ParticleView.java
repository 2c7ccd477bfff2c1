// Stand-in for ParticleView (not served by Maven): only what this app calls.
package me.wangyuwei.particleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fades in the app's name as the host text and calls the listener's onAnimationEnd on the main
 * thread once the animation time has passed.
 */
public class ParticleView extends View {

    private static final long ANIM_TIME = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String hostText;
    private ParticleAnimListener listener;

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostText = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnParticleAnimListener(ParticleAnimListener listener) {
        this.listener = listener;
    }

    public void startAnim() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIM_TIME / 2).start();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }, ANIM_TIME);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(hostText, getWidth() / 2f, y, paint);
    }

    public interface ParticleAnimListener {
        void onAnimationEnd();
    }
}
