/*
 * Paints a thin grey line under each child currently attached to a RecyclerView except the last,
 * spanning the list's full width.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.c.b_2;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradara.ucl.R;

public class DividerItemDecorator extends RecyclerView.g_2 {
    private final Paint mPaint;

    public DividerItemDecorator(Context context) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(b_2.c(context, R.color.divider_grey));
        // The stroke width equals the display density, so the line is 1 dp; at density 2.0 it is 2
        // pixels thick.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.t state) {
        int right = parent.getWidth();
        int childCount = parent.getChildCount();

        int bottom;

        // Only attached children are visited. With three on screen, lines go under the first two,
        // and the last visible child gets none even if more items follow off screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.i_2 layoutParams = (RecyclerView.i_2) child.getLayoutParams();
            // Adding bottomMargin places the line below the child's margin rather than on its
            // bottom edge.
            bottom = child.getBottom() + layoutParams.bottomMargin;

            // no divider below the last child
            if (i + 1 < childCount) {
                c.drawLine(0, bottom, right, bottom, mPaint);
            }
        }

        super.onDraw(c, parent, state);
    }
}
