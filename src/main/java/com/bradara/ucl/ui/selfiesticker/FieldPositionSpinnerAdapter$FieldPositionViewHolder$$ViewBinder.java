/*
 * Assigns and clears the title field of FieldPositionSpinnerAdapter's view holder.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.EllipsizeFixTextView;

public class FieldPositionSpinnerAdapter$FieldPositionViewHolder$$ViewBinder<T extends FieldPositionSpinnerAdapter.FieldPositionViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, final Object source) {
        // The result is cast to EllipsizeFixTextView, so any other view type throws
        // ClassCastException.
        target.title = (EllipsizeFixTextView) finder.a(
                (View) finder.a(source, R.id.fieldposition_spinner_text, "field 'title'"),
                R.id.fieldposition_spinner_text, "field 'title'");
    }

    @Override
    public void unbind(final T target) {
        // Clearing the reference lets the holder drop the view.
        target.title = null;
    }
}
