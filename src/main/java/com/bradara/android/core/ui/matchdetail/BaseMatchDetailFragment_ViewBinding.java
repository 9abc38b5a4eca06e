/*
 * Binds the fragment's views: the constructor looks up each required view by id, checks its type
 * and stores it in the matching field, and unbind sets those fields back to null. Unbinding works
 * once, and a second call throws.
 */
package com.bradara.android.core.ui.matchdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.match.MatchView;

public class BaseMatchDetailFragment_ViewBinding implements Unbinder {
  public BaseMatchDetailFragment target;

  @UiThread
  public BaseMatchDetailFragment_ViewBinding(BaseMatchDetailFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing from the layout or has
    // another type, and names the field in its message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayoutContainer = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayoutContainer'", CoordinatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_layout, "field 'noConnectionLayout'", LinearLayout.class);
    target.noConnectionLabel = Utils.findRequiredViewAsType(source, R.id.no_connection_label, "field 'noConnectionLabel'", TextView.class);
    target.matchView = Utils.findRequiredViewAsType(source, R.id.matchView, "field 'matchView'", MatchView.class);
    target.toolbarMatchHeader = Utils.findRequiredViewAsType(source, R.id.toolbar_match_header, "field 'toolbarMatchHeader'", ConstraintLayout.class);
    // Stored as a plain View, so no type check is done.
    target.highlightsUnavailableContainer = Utils.findRequiredView(source, R.id.highlights_unavailable_container, "field 'highlightsUnavailableContainer'");
    target.highlightsUnavailableText = Utils.findRequiredViewAsType(source, R.id.highlights_unavailable_text, "field 'highlightsUnavailableText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMatchDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a single unbind leaves this object without its
    // target.
    this.target = null;

    target.appBarLayout = null;
    target.coordinatorLayoutContainer = null;
    target.viewPager = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.noConnectionLabel = null;
    target.matchView = null;
    target.toolbarMatchHeader = null;
    target.highlightsUnavailableContainer = null;
    target.highlightsUnavailableText = null;
  }
}
