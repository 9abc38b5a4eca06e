/*
 * Assigns and clears the single smallHeaderTitle field of DrawDetailTeamsHeaderViewHolder, using
 * the same pair of finder.a calls on draw_small_header.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class DrawDetailTeamsHeaderViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.draw.detail.DrawDetailTeamsHeaderViewHolder> implements a_2.d_2<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.draw_small_header, "field 'smallHeaderTitle'");
        target.smallHeaderTitle = finder.a(view, R.id.draw_small_header, "field 'smallHeaderTitle'");
    }

    /**
     * Drops the view reference, so the holder keeps no view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.smallHeaderTitle = null;
    }
}
