/*
 * Saves and restores the fragment's background image translation and selected tab through a
 * Bundle, chaining to the base list fragment's helper so inherited state travels in the same
 * Bundle.
 */
package com.bradara.android.core.ui.article;

import android.os.Bundle;

import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;

import icepick.Injector;

public class CoreArticleDetailFragment$$Icepick<T extends CoreArticleDetailFragment> extends com.bradara.android.core.ui.base.BaseListFragment$$Icepick<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.android.core.ui.article.CoreArticleDetailFragment$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so both fields keep their declared defaults and
    // the parent restore is skipped as well.
    if (state == null) {
      return;
    }
    target.backgroundImageTranslationY = H.getFloat(state, "backgroundImageTranslationY");
    target.currentSelectedTab = H.getInt(state, "currentSelectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putFloat(state, "backgroundImageTranslationY", target.backgroundImageTranslationY);
    H.putInt(state, "currentSelectedTab", target.currentSelectedTab);
  }
}
