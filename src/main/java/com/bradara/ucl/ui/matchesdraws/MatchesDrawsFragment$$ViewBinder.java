/*
 * Binds the floating_button view into MatchesDrawsFragment.floatingButton after the base
 * refreshable-list binding, and clears that reference on unbind after the superclass clears its
 * own.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.view.View;

import com.bradara.ucl.R;

public class MatchesDrawsFragment$$ViewBinder<T extends com.bradara.ucl.ui.matchesdraws.MatchesDrawsFragment> extends com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder<T> {
  @Override public void bind(b.a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.floating_button, "field 'floatingButton'");
    target.floatingButton = finder.a(view, R.id.floating_button, "field 'floatingButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After this the fragment no longer holds the view it has let go of.
    target.floatingButton = null;
  }
}
