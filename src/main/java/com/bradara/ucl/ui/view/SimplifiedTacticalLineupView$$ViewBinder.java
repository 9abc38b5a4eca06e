/*
 * Reads resources into a SimplifiedTacticalLineupView: white and general_color for the number
 * text, and the item size and item padding in pixels. No views are bound, so unbind has nothing to
 * clear.
 */
package com.bradara.ucl.ui.view;

import android.content.res.Resources;

import b.Finder;

import com.bradara.ucl.R;

public class SimplifiedTacticalLineupView$$ViewBinder<T extends SimplifiedTacticalLineupView> implements Finder.Binder<T> {
  @Override public void bind(final Finder.Provider finder, final T target, Object source) {
    Resources resources = finder.find(source).getResources();
    target.light = resources.getColor(android.R.color.white);
    target.dark = resources.getColor(R.color.general_color);
    target.itemSize = resources.getDimensionPixelSize(R.dimen.lineup_simplified_tactical_item_size);
    target.horizontalOffset = resources.getDimensionPixelSize(R.dimen.lineup_simplified_tactical_item_padding);
  }

  @Override public void unbind(T target) {
  }
}
