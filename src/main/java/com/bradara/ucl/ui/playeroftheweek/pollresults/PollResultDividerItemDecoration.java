/*
 * Draws a grey divider under each attached RecyclerView child except the last, across the list's
 * full width. PollResultsViewHolder adds it once to its players list.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.c.b_2;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradara.ucl.R;

public class PollResultDividerItemDecoration extends RecyclerView.g_2 {
    private final Paint mPaint;

    public PollResultDividerItemDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(b_2.c(context, R.color.divider_grey));
        // The stroke width is the display density, so the line is 1 dp; density 3.0 gives 3
        // pixels.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.t state) {
        int right = parent.getWidth();
        int childCount = parent.getChildCount();

        int bottom;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.i_2 layoutParams = (RecyclerView.i_2) child.getLayoutParams();
            bottom = child.getBottom() + layoutParams.bottomMargin;

            // With childCount 4, lines go under children 0, 1 and 2, and the fourth, last attached
            // child gets none.
            if (i + 1 < childCount) {
                c.drawLine(0, bottom, right, bottom, mPaint);
            }
        }

        super.onDraw(c, parent, state);
    }
}
