/*
 * Fills and clears the title field of FilterAdapter.FilterViewHolder. The result is cast to
 * CheckedTextView, so filter_option_title must be one in the row layout.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.view.View;
import android.widget.CheckedTextView;

import b.a_2;

import com.bradara.ucl.R;

public class FilterAdapter$FilterViewHolder$$ViewBinder<T extends FilterAdapter.FilterViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.filter_option_title, "field 'title'");
    target.title = (CheckedTextView) finder.a(view, R.id.filter_option_title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
