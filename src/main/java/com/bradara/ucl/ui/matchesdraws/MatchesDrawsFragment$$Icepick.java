/*
 * Saves and restores MatchesDrawsFragment's activeFilter under the key "activeFilter", chaining to
 * the base list fragment's state handling; save runs the superclass first and restore runs it
 * last.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.os.Bundle;

public class MatchesDrawsFragment$$Icepick<T extends com.bradara.ucl.ui.matchesdraws.MatchesDrawsFragment> extends com.bradara.ucl.ui.base.BaseListFragment$$Icepick<T> {
  private static final c.b_2.a_2 H = new c.b_2.a_2("com.bradara.ucl.ui.matchesdraws.MatchesDrawsFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so activeFilter keeps its value and the
    // superclass restore is skipped too.
    if (state == null) return;
    target.activeFilter = (com.bradara.ucl.ui.matchesdraws.FilterOption.Type) H.e(state, "activeFilter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "activeFilter", target.activeFilter);
  }
}
