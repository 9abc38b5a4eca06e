/*
 * bind fills the header holder's titleView from finder.a calls keyed by R.id.group_header_title,
 * and unbind sets it back to null so the holder no longer keeps the view.
 */
package com.bradara.ucl.ui.club;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class ClubSquadAdapter$FieldPositionHeaderViewHolder$$ViewBinder<T extends ClubSquadAdapter.FieldPositionHeaderViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.group_header_title, "field 'titleView'");
    target.titleView = (TextView) finder.a(view, R.id.group_header_title, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
