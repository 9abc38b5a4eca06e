package com.bradara.android.core.ui.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.helper.UiHelper;

/**
 * Keeps the first list item clear of the toolbar that lies over the list: a space of the toolbar's height above it.
 */
public class ToolbarSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int toolbarHeight;

    public ToolbarSpaceItemDecoration(@Nullable final Context context) {
        this.toolbarHeight = context != null ? UiHelper.getToolbarHeight(context) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = toolbarHeight;
        }
    }
}
