/*
 * Adds top spacing above the first item of a RecyclerView and nowhere else. get converts a
 * dimension resource to pixels and returns null when there is no context or the resource id is 0,
 * so callers must check the result before adding it.
 */
package com.bradara.android.core.ui.article.tabbed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int paddingTop;

    public TopSpaceItemDecoration(final int paddingTop) {
        this.paddingTop = paddingTop;
    }

    @Nullable
    public static TopSpaceItemDecoration get(@Nullable final Context context, @DimenRes int paddingTopDimenRes) {
        if (context == null || paddingTopDimenRes == 0) {
            return null;
        }

        final Resources resources = context.getResources();
        // getDimensionPixelSize converts to whole pixels. For example, 16dp at density 2.0 gives
        // 32.
        final int paddingTop = resources.getDimensionPixelSize(paddingTopDimenRes);
        return new TopSpaceItemDecoration(paddingTop);
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int itemPos = parent.getChildAdapterPosition(view);

        // All other items, including views with no adapter position (-1), keep the offsets that
        // RecyclerView passes in, which start at zero.
        if (itemPos == 0) {
            outRect.top = paddingTop;
        }
    }
}
