/*
 * Binds the fragment's compare floating action button to its field and clears it again. The
 * constructor finds R.id.pp_compare_fab in the given view and fails when it is absent or is not a
 * FloatingActionButton. unbind nulls both the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the performance zone's compare button; the list's views are looked up by its bases.
 */
public class PlayersPerformanceZoneFragment_ViewBinding implements Unbinder {
  public PlayersPerformanceZoneFragment target;

  @UiThread
  public PlayersPerformanceZoneFragment_ViewBinding(PlayersPerformanceZoneFragment target, View source) {
    this.target = target;

    target.compareButton = Utils.findRequiredViewAsType(source, R.id.pp_compare_fab, "field 'compareButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersPerformanceZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compareButton = null;
  }
}
