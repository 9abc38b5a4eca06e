/*
 * Binds the RoundsFragment views by id after the base fragment's views: the toolbar spinner, the
 * view pager, the loading progress bar, the no-connection layout and its label, and the
 * presented-by layout. Each view is cast to its field's type, so a layout that gives one of these
 * ids to another widget type fails with a ClassCastException during bind. unbind clears the base
 * fields first and then the six fields here.
 */
package com.bradara.ucl.ui.rounds;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;

public class RoundsFragment$$ViewBinder<T extends RoundsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a((View) finder.a(source, R.id.toolbar_spinner_layout, "field 'spinner'"), R.id.toolbar_spinner_layout, "field 'spinner'");
    target.spinner = (Spinner) view;
    view = (View) finder.a((View) finder.a(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = (View) finder.a((View) finder.a(source, R.id.loading_spinner, "field 'loadingSpinner'"), R.id.loading_spinner, "field 'loadingSpinner'");
    target.loadingSpinner = (ProgressBar) view;
    view = (View) finder.a((View) finder.a(source, R.id.no_connection_layout, "field 'noConnectionLayout'"), R.id.no_connection_layout, "field 'noConnectionLayout'");
    target.noConnectionLayout = (LinearLayout) view;
    view = (View) finder.a((View) finder.a(source, R.id.no_connection_label, "field 'noConnectionLabel'"), R.id.no_connection_label, "field 'noConnectionLabel'");
    target.noConnectionLabel = (TextView) view;
    view = (View) finder.a((View) finder.a(source, R.id.presented_by_layout, "field 'presentedByLayout'"), R.id.presented_by_layout, "field 'presentedByLayout'");
    target.presentedByLayout = (RelativeLayout) view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once these are null after unbind, the fragment's null checks on viewPager and spinner in
    // onPause and onResume skip their work.
    target.spinner = null;
    target.viewPager = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.noConnectionLabel = null;
    target.presentedByLayout = null;
  }
}
