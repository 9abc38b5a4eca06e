/*
 * Draws a stroked circle as a bullet in the leading margin of the paragraph it covers, reserving
 * two radii plus the gap as margin. The bullet is drawn only on the line where the span starts,
 * centred vertically between that line's top and bottom. The paint's color and style are restored
 * afterwards. Hardware-accelerated canvases draw a cached path at 1.2 times the radius, and other
 * canvases draw a plain circle.
 */
package com.bradara.ucl.ui.article;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class StrokeBulletSpan implements LeadingMarginSpan {
    private final int mGapWidth;
    private final int mBulletRadius;
    private final int mBorderWidth;
    /**
     * Built on the first accelerated draw and reused for every later one; the radius is final, so
     * the cached circle never goes stale.
     */
    private Path sBulletPath = null;
    private int mColor;

    public StrokeBulletSpan(int gapWidth, int bulletRadius, int borderWidth, int color) {
        mGapWidth = gapWidth;
        mBulletRadius = bulletRadius;
        mBorderWidth = borderWidth;
        mColor = color;
    }

    /**
     * Reads the values in the order gap, color, radius, border width, and whatever writes the
     * Parcel must use the same order.
     */
    public StrokeBulletSpan(Parcel src) {
        mGapWidth = src.readInt();
        mColor = src.readInt();
        mBulletRadius = src.readInt();
        mBorderWidth = src.readInt();
    }

    public int getLeadingMargin(boolean first) {
        // Same margin on every line: a radius of 6 and a gap of 10 give 22 pixels.
        return 2 * mBulletRadius + mGapWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // Only the line where the span begins gets a bullet; the lines after it keep the margin
        // but stay blank.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style prevStyle = p.getStyle();
            int prevColor = p.getColor();

            p.setColor(mColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(mBorderWidth);

            if (c.isHardwareAccelerated()) {
                if (sBulletPath == null) {
                    sBulletPath = new Path();
                    // Bullet path is drawn slightly bigger than the radius.
                    sBulletPath.addCircle(0.0f, 0.0f, 1.2f * mBulletRadius, Path.Direction.CW);
                }

                c.save();
                // The centre is 5 pixels past x plus one radius in the text direction. With x=0,
                // dir=1 and a radius of 6, it sits at 11.
                c.translate(5 + x + dir * mBulletRadius, (top + bottom) / 2.0f);
                c.drawPath(sBulletPath, p);
                c.restore();

            } else {
                c.drawCircle(5 + x + dir * mBulletRadius, (top + bottom) / 2.0f, mBulletRadius, p);

            }
            p.setColor(prevColor);
            p.setStyle(prevStyle);
        }
    }
}
