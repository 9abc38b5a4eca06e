/*
 * Base for liveblog event rows: subclasses implement display to bind one PostWrapper, and getColor
 * resolves a colour resource against the row's own context.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;

public abstract class MatchEventViewHolder extends BaseViewHolder {

    public MatchEventViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void display(@NonNull PostWrapper item);

    /**
     * Returns a packed ARGB int looked up through ContextCompat with the item view's context.
     */
    @ColorInt
    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(itemView.getContext(), colorId);
    }
}
