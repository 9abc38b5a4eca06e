/*
 * Extends the refreshable list binding with the searchable fragment's empty-state text view, set
 * after the parent's views are bound and cleared after the parent unbinds.
 */
package com.bradara.ucl.ui.base;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class BaseSearchableListFragment$$ViewBinder<T extends com.bradara.ucl.ui.base.BaseSearchableListFragment> extends com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (TextView) finder.a(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.emptyView = null;
  }
}
