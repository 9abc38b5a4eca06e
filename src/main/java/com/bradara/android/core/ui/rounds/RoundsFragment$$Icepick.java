/*
 * Saves the fragment's round and tab selection indices into a Bundle and reads them back, with
 * keys prefixed by the helper's string; restore does nothing for a null bundle and runs the
 * superclass step last, while save runs it first.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Bundle;

import icepick.Injector;

public class RoundsFragment$$Icepick<T extends RoundsFragment> extends Injector.Object<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.rounds.RoundsFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.currentSelectedRound = H.getInt(state, "currentSelectedRound");
    target.currentSelectedTab = H.getInt(state, "currentSelectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentSelectedRound", target.currentSelectedRound);
    H.putInt(state, "currentSelectedTab", target.currentSelectedTab);
  }
}
