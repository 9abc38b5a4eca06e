/*
 * Writes the fragment's compare-button visibility and current ranking type into a Bundle in save
 * and reads them back in restore, while the base list fragment's class handles the inherited
 * fields; H is built with this class's name as the prefix for its keys.
 */
package com.bradara.ucl.ui.players.performance;

import android.os.Bundle;

import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;

import icepick.Injector;

public class PlayersPerformanceZoneFragment$$Icepick<T extends com.bradara.ucl.ui.players.performance.PlayersPerformanceZoneFragment> extends com.bradara.android.core.ui.base.BaseListFragment$$Icepick<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.ucl.ui.players.performance.PlayersPerformanceZoneFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so both fields keep their initial values and
    // the base class restore is skipped as well.
    if (state == null) return;
    target.compareButtonVisible = H.getBoolean(state, "compareButtonVisible");
    target.currentPrimaryRankingType = (PrimaryRankingType) H.getSerializable(state, "currentPrimaryRankingType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "compareButtonVisible", target.compareButtonVisible);
    H.putSerializable(state, "currentPrimaryRankingType", target.currentPrimaryRankingType);
  }
}
