/*
 * Looks up the fragment's not-found text and its search view in the given root view and stores
 * them in its fields; unbind nulls both fields. Each lookup throws if the id is missing or the
 * view is of another type. A second unbind throws, because the first one clears target.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class TeamChooserFragment_ViewBinding implements Unbinder {
  private TeamChooserFragment target;

  @UiThread
  public TeamChooserFragment_ViewBinding(TeamChooserFragment target, View source) {
    this.target = target;

    target.teamNotFound = Utils.findRequiredViewAsType(source, R.id.team_page_team_not_found, "field 'teamNotFound'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.team_page_search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamChooserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNotFound = null;
    target.searchView = null;
  }
}
