/*
 * Holds the Paint objects, a reusable Path and derived colors for drawing a shadow. The
 * constructor builds the paints and calls setShadowColor with black. setShadowColor derives three
 * alpha variants of one color and applies the 68 variant to ambientPaint. The static color and
 * stop arrays are shared by all instances.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorHelper;

/**
 * Holds the colors and paints used to draw a shadow.
 */
public final class ShadowPainter {
    public static final int[] ambientColors;
    public static final float[] ambientStops;

    public static final int[] spotColors;
    public static final float[] spotStops;

    static {
        // ambientColors has one slot per ambientStops entry; spotColors and spotStops likewise
        // have four each.
        ambientColors = new int[3];
        ambientStops = new float[]{0f, 0.5f, 1f};

        spotColors = new int[4];
        spotStops = new float[]{0f, 0f, 0.5f, 1f};
    }


    public final Paint spotPaint;
    public final Paint ambientPaint;
    public final Paint fillPaint;

    public final Paint copyPaint;

    public final Path path = new Path();


    /**
     * Shadow color with alpha 68.
     */
    public int ambientAlpha;

    /**
     * Shadow color with alpha 20.
     */
    public int spotAlpha;

    /**
     * Shadow color with alpha 0.
     */
    public int colorAlpha;

    public ShadowPainter() {
        spotPaint = new Paint();
        ambientPaint = new Paint();
        fillPaint = new Paint(Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The copy constructor carries over fillPaint's settings, so copyPaint also has
        // DITHER_FLAG and FILL style.
        this.copyPaint = new Paint(fillPaint);

        setShadowColor(Color.BLACK);
        // setShadowColor never touches spotPaint, so it stays transparent until changed elsewhere.
        spotPaint.setColor(Color.TRANSPARENT);
    }

    public void setShadowColor(int color) {
        this.ambientAlpha = ColorHelper.withAlpha(color, 68);
        this.spotAlpha = ColorHelper.withAlpha(color, 20);
        this.colorAlpha = ColorHelper.withAlpha(color, 0);
        // Only ambientAlpha is applied to a paint here; spotAlpha and colorAlpha are just stored
        // in fields.
        this.ambientPaint.setColor(this.ambientAlpha);
    }
}
