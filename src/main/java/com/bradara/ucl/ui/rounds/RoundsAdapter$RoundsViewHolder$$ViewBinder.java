/*
 * Copies two views of a rounds drop-down row into a RoundsViewHolder: the view with id
 * rounds_spinner_text becomes the title, cast to EllipsizeFixTextView, and rounds_spinner_divider
 * becomes the divider. unbind sets both fields back to null.
 */
package com.bradara.ucl.ui.rounds;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.EllipsizeFixTextView;

public class RoundsAdapter$RoundsViewHolder$$ViewBinder<T extends RoundsAdapter.RoundsViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a((View) finder.a(source, R.id.rounds_spinner_text, "field 'title'"), R.id.rounds_spinner_text, "field 'title'");
    target.title = (EllipsizeFixTextView) view;
    view = (View) finder.a(source, R.id.rounds_spinner_divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.divider = null;
  }
}
