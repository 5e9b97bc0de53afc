package palette;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the dominant colour of a bitmap: the image is sampled down to about 112x112 pixels, each
 * opaque pixel's colour is reduced to 5 bits per channel, and the most frequent reduced colour
 * (as the average of its pixels) becomes the DOMINANT swatch. A bitmap with no opaque pixel gives
 * an empty palette.
 */
public final class PaletteBuilder {
    private static final int MAX_AREA = 112 * 112;
    private final Bitmap bitmap;

    public PaletteBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ColorPalette generate() {
        ColorPalette palette = new ColorPalette();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return palette;
        }
        Bitmap sample = bitmap;
        long area = (long) width * height;
        if (area > MAX_AREA) {
            double scale = Math.sqrt((double) MAX_AREA / area);
            sample = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(width * scale)),
                    Math.max(1, (int) Math.ceil(height * scale)), false);
        }
        int w = sample.getWidth();
        int h = sample.getHeight();
        int[] pixels = new int[w * h];
        sample.getPixels(pixels, 0, w, 0, 0, w, h);
        // Per reduced colour: count, then red, green and blue sums.
        Map<Integer, long[]> buckets = new HashMap<>();
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            int key = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            long[] bucket = buckets.get(key);
            if (bucket == null) {
                bucket = new long[4];
                buckets.put(key, bucket);
            }
            bucket[0]++;
            bucket[1] += r;
            bucket[2] += g;
            bucket[3] += b;
        }
        long[] best = null;
        for (long[] bucket : buckets.values()) {
            if (best == null || bucket[0] > best[0]) {
                best = bucket;
            }
        }
        if (best != null) {
            int rgb = Color.rgb((int) (best[1] / best[0]), (int) (best[2] / best[0]), (int) (best[3] / best[0]));
            palette.swatches.put(ColorTarget.DOMINANT, new ColorSwatch(rgb, (int) best[0]));
        }
        if (sample != bitmap) {
            sample.recycle();
        }
        return palette;
    }
}
