/*
 * Saves and restores the fragment's currentSelectedTab through a Bundle, under a key combined with
 * the prefix passed to H. save runs the superclass first, while restore reads the field before
 * calling the superclass.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import icepick.Injector;

public class BaseTypeStatisticsHubFragment$$Icepick<T extends com.bradara.android.core.ui.statistics.detail.BaseTypeStatisticsHubFragment> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.statistics.detail.BaseTypeStatisticsHubFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its initial value of 0.
    if (state == null) return;
    target.currentSelectedTab = H.getInt(state, "currentSelectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "currentSelectedTab", target.currentSelectedTab);
  }
}
