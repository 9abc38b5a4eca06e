/*
 * Sets the spacing around each cell of a grid shown in a RecyclerView, based on a fixed number of
 * items per row, a total item count and a base padding in pixels. All three values are fixed in
 * the constructor. For each child, getItemOffsets works out its row and column from its adapter
 * position and fills the offsets rectangle.
 */
package com.bradara.android.core.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridPaddingItemDecoration extends RecyclerView.ItemDecoration {

    public final int padding;

    public final int rowItemCount;

    public final int itemCount;

    public GridPaddingItemDecoration(int rowItemCount, int itemCount, int padding) {
        this.padding = padding;
        this.rowItemCount = rowItemCount;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Returning early leaves the offsets as the superclass set them, and it also avoids
        // dividing by zero when rowItemCount is 0.
        if (rowItemCount == 0 || itemCount == 0) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);
        // Example: with rowItemCount 3 and itemCount 10, position 7 gives rowIndex 2 and
        // rowPosition 1. It gets bottom padding, no top padding, and left and right padding from
        // the odd-column branch.
        int rowIndex = itemPosition / rowItemCount;
        int rowPosition = itemPosition % rowItemCount;
        outRect.bottom = padding;
        if (rowIndex == 0) {
            outRect.top = padding;
        }
        if (rowPosition == 0) {
            outRect.left = 2 * padding;
        } else if (rowPosition == itemCount - 1) {
            /*
             * Last item gets double right padding and,
             * if it is on an "odd" display position, left padding too.
             */
            outRect.right = 2 * padding;
            if (rowPosition % 2 != 0) {
                outRect.left = padding;
            }
        } else {
            if (rowPosition % 2 != 0) {
                outRect.left = padding;
                outRect.right = padding;
            }
        }

    }
}
