/*
 * Carries BaseListFragment's recyclerViewState through a saved-state Bundle. Restore reads the
 * field before the superclass step, and save writes it after.
 */
package com.bradara.android.core.ui.base;

import android.os.Bundle;

import icepick.Injector;

/**
 * Saves and restores the list's scroll state under a class-prefixed key.
 */
public class BaseListFragment$$Icepick<T extends BaseListFragment> extends Injector.Object<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.base.BaseListFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle skips both the field and the superclass restore.
    if (state == null) return;
    target.recyclerViewState = H.getParcelable(state, "recyclerViewState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "recyclerViewState", target.recyclerViewState);
  }
}
