/*
 * Looks up six views of a RoundsFragment in its root view, namely the toolbar spinner, view pager,
 * loading spinner, no-connection layout and label, and tab layout, and assigns them to the
 * fragment's fields. Every lookup throws if its id is missing or the view has another type.
 * unbind() sets all six fields to null and rejects a second call.
 */
package com.bradara.android.core.ui.rounds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class RoundsFragment_ViewBinding implements Unbinder {
  public RoundsFragment target;

  @UiThread
  public RoundsFragment_ViewBinding(RoundsFragment target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.toolbar_spinner_layout, "field 'spinner'", Spinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_layout, "field 'noConnectionLayout'", LinearLayout.class);
    target.noConnectionLabel = Utils.findRequiredViewAsType(source, R.id.no_connection_label, "field 'noConnectionLabel'", TextView.class);
    // This id must hold a RoundsTabLayout, not just any tab layout, or the type check fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RoundsTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind() fail at the check above.
    this.target = null;

    target.spinner = null;
    target.viewPager = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.noConnectionLabel = null;
    target.tabLayout = null;
  }
}
