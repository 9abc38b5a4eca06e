/*
 * Fills and clears the single imageContainer field of a VotedForGoalViewHolder. bind resolves
 * voted_for_image_container through two finder.a calls, first on source and then on the returned
 * view, and casts it to ImageView; unbind sets it back to null.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.view.View;
import android.widget.ImageView;

import b.a_2;

import com.bradara.ucl.R;

public class VotedForGoalViewHolder$$ViewBinder<T extends VotedForGoalViewHolder> implements a_2.d_2<T> {
    @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.voted_for_image_container, "field 'imageContainer'");
        target.imageContainer = (ImageView) finder.a(view, R.id.voted_for_image_container, "field 'imageContainer'");
    }

    @Override public void unbind(T target) {
        target.imageContainer = null;
    }
}
