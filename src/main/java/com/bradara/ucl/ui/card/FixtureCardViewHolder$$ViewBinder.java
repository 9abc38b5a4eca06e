/*
 * Assigns the date and year text views of a FixtureCardViewHolder from the fixture_date and
 * fixture_year ids and nulls them on unbind; it calls no parent binder because the holder extends
 * BaseViewHolder directly.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class FixtureCardViewHolder$$ViewBinder<T extends FixtureCardViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.fixture_date, "field 'dateView'");
    target.dateView = finder.a(view, R.id.fixture_date, "field 'dateView'");
    view = finder.a(source, R.id.fixture_year, "field 'yearView'");
    target.yearView = finder.a(view, R.id.fixture_year, "field 'yearView'");
  }

  @Override public void unbind(T target) {
    target.dateView = null;
    target.yearView = null;
  }
}
