/*
 * Saves and restores the fragment's activeFilter in a Bundle, under a key prefixed with this class
 * name, on top of the base list fragment's state handling. The filter is written after the
 * parent's values and read before them.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.os.Bundle;

import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;

import icepick.Injector;

public class MatchesDrawsFragment$$Icepick<T extends MatchesDrawsFragment> extends BaseListFragment$$Icepick<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.matchesdraws.MatchesDrawsFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (state == null) return;
    target.activeFilter = (FilterOption.Type) H.getSerializable(state, "activeFilter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "activeFilter", target.activeFilter);
  }
}
