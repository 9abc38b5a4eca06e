/*
 * Links TeamChooserFragment's teamNotFound and searchView fields to views in the inflated layout,
 * and clears them again on unbind. The constructor looks up each id and fails if the view is
 * missing or has the wrong type.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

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
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNotFound = null;
    target.searchView = null;
  }
}
