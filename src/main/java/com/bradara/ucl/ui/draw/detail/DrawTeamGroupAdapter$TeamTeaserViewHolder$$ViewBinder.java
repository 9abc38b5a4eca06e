/*
 * Assigns and clears the imageView and textView fields of
 * DrawTeamGroupAdapter.TeamTeaserViewHolder. Each field goes through the same pair of finder.a
 * calls on its R.id. unbind nulls both, so the holder keeps no view references.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class DrawTeamGroupAdapter$TeamTeaserViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.draw.detail.DrawTeamGroupAdapter.TeamTeaserViewHolder> implements a_2.d_2<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.draw_pager_group_item_image, "field 'imageView'");
        target.imageView = finder.a(view, R.id.draw_pager_group_item_image, "field 'imageView'");
        view = finder.a(source, R.id.draw_pager_group_item_title, "field 'textView'");
        target.textView = finder.a(view, R.id.draw_pager_group_item_title, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.textView = null;
    }
}
