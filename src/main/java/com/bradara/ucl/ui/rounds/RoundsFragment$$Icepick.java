/*
 * Saves RoundsFragment's currentSelectedRound and currentSelectedTab into a Bundle under those two
 * names and reads them back on restore. Restore ignores a null bundle and calls the superclass
 * after reading, while save calls it before writing.
 */
package com.bradara.ucl.ui.rounds;

import android.os.Bundle;

import c.b_2;

public class RoundsFragment$$Icepick<T extends RoundsFragment> extends b_2.b_3<T> {
  private static final b_2.a_2 BUNDLER = new b_2.a_2("com.bradara.ucl.ui.rounds.RoundsFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.currentSelectedRound = BUNDLER.b(state, "currentSelectedRound");
    target.currentSelectedTab = BUNDLER.b(state, "currentSelectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    BUNDLER.a(state, "currentSelectedRound", target.currentSelectedRound);
    BUNDLER.a(state, "currentSelectedTab", target.currentSelectedTab);
  }
}
