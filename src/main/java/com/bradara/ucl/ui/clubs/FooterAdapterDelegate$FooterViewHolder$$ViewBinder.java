/*
 * bind assigns teamGridFooterLabel from the result for the team_grid_footer_label id, cast to
 * TextView; unbind sets the field back to null.
 */
package com.bradara.ucl.ui.clubs;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class FooterAdapterDelegate$FooterViewHolder$$ViewBinder<T extends FooterAdapterDelegate.FooterViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.team_grid_footer_label, "field 'teamGridFooterLabel'");
    target.teamGridFooterLabel = (TextView) finder.a(view, R.id.team_grid_footer_label, "field 'teamGridFooterLabel'");
  }

  @Override public void unbind(T target) {
    target.teamGridFooterLabel = null;
  }
}
