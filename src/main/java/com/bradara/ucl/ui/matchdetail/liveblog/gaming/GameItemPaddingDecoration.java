/*
 * Adds a fixed gap to the right of every gaming card except the last one, so the horizontal row
 * ends flush.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GameItemPaddingDecoration extends RecyclerView.ItemDecoration {

    public final int padding;


    public GameItemPaddingDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getAdapter() != null) {
            // Read from the adapter's current count, so the last slot moves as items change.
            int lastItemPosition = parent.getAdapter().getItemCount() - 1;
            // Only the right edge is set; other edges keep the values from super.
            if (parent.getChildAdapterPosition(view) != lastItemPosition) {
                outRect.right = padding;
            }
        }
    }
}
