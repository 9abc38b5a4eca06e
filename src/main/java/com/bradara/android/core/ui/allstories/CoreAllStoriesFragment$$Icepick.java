/*
 * Saves the fragment's currentSelectedTab int into a Bundle and restores it, using the helper's
 * key prefix and chaining to the parent injector. restore returns early on a null bundle, so a
 * fresh start keeps the field's default of 0.
 */
package com.bradara.android.core.ui.allstories;

import android.os.Bundle;

import icepick.Injector;

public class CoreAllStoriesFragment$$Icepick<T extends CoreAllStoriesFragment> extends Injector.Object<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.allstories.CoreAllStoriesFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.currentSelectedTab = H.getInt(state, "currentSelectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentSelectedTab", target.currentSelectedTab);
  }
}
