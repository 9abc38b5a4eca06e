/*
 * Saves and restores the drawer fragment's selected title and position in a Bundle, and chains to
 * the base list fragment's save and restore so its state travels with them.
 */
package com.bradara.ucl.ui.drawer;

import android.os.Bundle;

import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;

import icepick.Injector;

public class NavigationDrawerFragment$$Icepick<T extends NavigationDrawerFragment> extends BaseListFragment$$Icepick<T> {
  private static final Injector.Helper H = new Injector.Helper("com.bradara.ucl.ui.drawer.NavigationDrawerFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing saved, so the fields keep their current values and the
    // parent restore is skipped too.
    if (state == null) {
      return;
    }
    target.currentSelectedTitle = H.getString(state, "currentSelectedTitle");
    target.currentSelectedPosition = H.getInt(state, "currentSelectedPosition");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The keys match those read in restore, so both must change together.
    H.putString(state, "currentSelectedTitle", target.currentSelectedTitle);
    H.putInt(state, "currentSelectedPosition", target.currentSelectedPosition);
  }
}
