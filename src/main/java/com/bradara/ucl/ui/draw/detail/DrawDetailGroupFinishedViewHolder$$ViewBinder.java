/*
 * Fills the group-name text field and the nested list field of a DrawDetailGroupFinishedViewHolder
 * from its layout by resource ID, and clears both in unbind.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class DrawDetailGroupFinishedViewHolder$$ViewBinder<T extends DrawDetailGroupFinishedViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = finder.a(source, R.id.draw_group_name, "field 'groupNameTextView'");
    // Each field is resolved by two finder.a calls with the same ID and label, the first on source
    // and the second on the view it returned.
    target.groupNameTextView = (TextView) finder.a(view, R.id.draw_group_name, "field 'groupNameTextView'");
    view = finder.a(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.a(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.groupNameTextView = null;
    target.recyclerView = null;
  }
}
