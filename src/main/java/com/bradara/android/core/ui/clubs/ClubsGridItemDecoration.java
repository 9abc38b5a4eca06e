/*
 * Spaces every entry of the clubs grid, team cell or full-width row alike, with the same margin on
 * all four sides, and adds extra room above each entry of the first row and below each entry of
 * the last row. Rows are counted by the span lookup handed in, against the adapter's four spans.
 * The three margins start at zero, and each setter replaces its value.
 */
package com.bradara.android.core.ui.clubs;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the team cells of the clubs grid: a margin around each cell, and extra room above the first row and below
 * the last one.
 */
public class ClubsGridItemDecoration extends RecyclerView.ItemDecoration {

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int firstItemExtraMargin;
    private int lastItemExtraMargin;
    private int marginBetweenItems;

    public ClubsGridItemDecoration(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public void addFirstItemExtraMargin(int margin) {
        firstItemExtraMargin = margin;
    }

    public void addLastItemExtraMargin(int margin) {
        lastItemExtraMargin = margin;
    }

    public void addMarginBetweenItems(int margin) {
        marginBetweenItems = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets of its own.
        if (position < 0) {
            return;
        }
        final int spanCount = ClubsAdapter.getMaxSpanCount();
        outRect.left = marginBetweenItems;
        outRect.right = marginBetweenItems;
        outRect.top = marginBetweenItems;
        outRect.bottom = marginBetweenItems;
        // With four spans, a header taking all four spans is a row alone, and the four teams after
        // it share the next row, so all four get row 1.
        final int row = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        if (row == 0) {
            outRect.top += firstItemExtraMargin;
        }
        // The last row is the row of the adapter's last entry, so every entry sharing that row
        // gets the extra bottom margin.
        if (row == spanSizeLookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount)) {
            outRect.bottom += lastItemExtraMargin;
        }
    }
}
