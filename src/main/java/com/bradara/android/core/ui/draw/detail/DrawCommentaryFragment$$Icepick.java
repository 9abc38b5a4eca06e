/*
 * Saves and restores the commentary fragment's arrow rotation in the instance-state Bundle, under
 * a key the helper builds from the class prefix and the field name. It also chains to the base
 * list fragment's state handling.
 */
package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;

import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;

import icepick.Injector;

public class DrawCommentaryFragment$$Icepick<T extends DrawCommentaryFragment> extends BaseListFragment$$Icepick<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.draw.detail.DrawCommentaryFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so all fields, including those the parent class
    // restores, keep their current values.
    if (state == null) return;
    target.expandCollapseRotation = H.getFloat(state, "expandCollapseRotation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putFloat(state, "expandCollapseRotation", target.expandCollapseRotation);
  }
}
