/*
 * Binds the two views a BaseTypeStatisticsHubFragment adds on top of those bound by
 * BaseFragment$$ViewBinder, and clears them on unbind.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.view.View;
import android.view.ViewStub;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;
import com.bradara.ucl.ui.view.ViewPagerCustomStateSaving;

public class BaseTypeStatisticsHubFragment$$ViewBinder<T extends BaseTypeStatisticsHubFragment> extends BaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {
    // The parent binder runs first, so the base fragment fields are set before the subclass ones.
    // unbind likewise calls super before clearing toolbarStub and viewPager.
    super.bind(finder, target, source);
    View view;
    view = (View) finder.a((View) finder.a(source, R.id.stub_toolbar, "field 'toolbarStub'"), R.id.stub_toolbar, "field 'toolbarStub'");
    target.toolbarStub = (ViewStub) view;
    view = (View) finder.a((View) finder.a(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPagerCustomStateSaving) view;
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.toolbarStub = null;
    target.viewPager = null;
  }
}
