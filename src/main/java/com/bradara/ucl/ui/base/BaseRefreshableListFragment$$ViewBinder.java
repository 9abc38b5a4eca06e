/*
 * Binds the refreshable list's shared views onto the target fragment after the base fragment
 * binder has run: the toolbar stub, swipe refresh layout, loading spinner, no-connection panel and
 * its label. unbind nulls those five fields after the parent's unbind.
 */
package com.bradara.ucl.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class BaseRefreshableListFragment$$ViewBinder<T extends com.bradara.ucl.ui.base.BaseRefreshableListFragment> extends com.bradara.ucl.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The toolbar stub is the only lookup here that goes through finder.b with a null description;
    // the other four pass a field description to finder.a.
    view = (View) finder.b(source, R.id.stub_toolbar, null);
    target.toolbarStub = (ViewStub) finder.a(view, R.id.stub_toolbar, "field 'toolbarStub'");
    view = (View) finder.a(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.a(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = (View) finder.a(source, R.id.loading_spinner, "field 'loadingSpinner'");
    target.loadingSpinner = (ProgressBar) finder.a(view, R.id.loading_spinner, "field 'loadingSpinner'");
    view = (View) finder.a(source, R.id.no_connection_layout, "field 'noConnectionLayout'");
    target.noConnectionLayout = (LinearLayout) finder.a(view, R.id.no_connection_layout, "field 'noConnectionLayout'");
    view = (View) finder.a(source, R.id.no_connection_label, "field 'noConnectionLabel'");
    target.noConnectionLabel = (TextView) finder.a(view, R.id.no_connection_label, "field 'noConnectionLabel'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // After unbind these fields are null, which is why BaseRefreshableListFragment null-checks
    // views such as swipeRefreshLayout before using them.
    target.toolbarStub = null;
    target.swipeRefreshLayout = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.noConnectionLabel = null;
  }
}
