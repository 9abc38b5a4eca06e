/*
 * bind assigns titleView from the result for team_grid_header_title, cast to TextView. It assigns
 * dividerView from the result for team_grid_header_divider with no cast. unbind sets both fields
 * back to null.
 */
package com.bradara.ucl.ui.clubs;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class SectionHeaderAdapterDelegate$SectionHeaderViewHolder$$ViewBinder<T extends SectionHeaderAdapterDelegate.SectionHeaderViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.team_grid_header_title, "field 'titleView'");
    target.titleView = (TextView) finder.a(view, R.id.team_grid_header_title, "field 'titleView'");
    view = (View) finder.a(source, R.id.team_grid_header_divider, "field 'dividerView'");
    target.dividerView = view;
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.dividerView = null;
  }
}
