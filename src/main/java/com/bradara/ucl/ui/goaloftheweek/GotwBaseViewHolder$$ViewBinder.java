/*
 * Assigns the cardView field of any GotwBaseViewHolder subclass in bind and nulls it again in
 * unbind.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class GotwBaseViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Unlike the other lookups, this first call uses finder.b and passes no field label.
    view = finder.b(source, R.id.cardView, null);
    target.cardView = finder.a(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.cardView = null;
  }
}
