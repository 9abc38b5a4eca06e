/*
 * Fills the three view fields of a NavigationDrawerHolder from a source object through the
 * finder's a calls, each given a layout id and a field label, and clears the same three fields in
 * unbind.
 */
package com.bradara.ucl.ui.drawer;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class NavigationDrawerHolder$$ViewBinder<T extends com.bradara.ucl.ui.drawer.NavigationDrawerHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    // itemView and title pass the result of a first a call on source back through a, with the same
    // id and label, before assignment.
    view = finder.a(source, R.id.item_navigation_drawer, "field 'itemView'");
    target.itemView = finder.a(view, R.id.item_navigation_drawer, "field 'itemView'");
    view = finder.a(source, R.id.item_navigation_drawer_title, "field 'title'");
    target.title = finder.a(view, R.id.item_navigation_drawer_title, "field 'title'");
    view = finder.a(source, R.id.item_navigation_drawer_small_extra_divider, "field 'smallExtraDivider'");
    // smallExtraDivider keeps the plain View from the first call.
    target.smallExtraDivider = view;
  }

  /**
   * Nulls exactly the fields bind set, so the holder keeps no view references afterwards.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.title = null;
    target.smallExtraDivider = null;
  }
}
