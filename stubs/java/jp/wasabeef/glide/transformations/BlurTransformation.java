// Stand-in for glide-transformations 2.0.x (not served by Maven for Glide 3): only what this app calls.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** Blurs with a box blur of the given radius, run once across and once down. */
public class BlurTransformation implements Transformation<Bitmap> {

    private final BitmapPool pool;
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.pool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        blur(pixels, buffer, w, h, 1, w);
        blur(buffer, pixels, h, w, w, 1);
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return BitmapResource.obtain(result, pool);
    }

    /** Averages each pixel with its neighbours up to radius away along lines of length n. */
    private void blur(int[] in, int[] out, int n, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                int from = Math.max(0, i - radius), to = Math.min(n - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int c = in[start + j * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int count = to - from + 1;
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ")";
    }
}
