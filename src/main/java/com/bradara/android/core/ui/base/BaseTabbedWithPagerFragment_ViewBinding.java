/*
 * Butter Knife binding for the tabbed pager fragment: the constructor looks up the required view
 * pager and stores it on the target, and the lookup throws if the view is missing or has another
 * type. unbind clears that field and the target reference.
 */
package com.bradara.android.core.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

public class BaseTabbedWithPagerFragment_ViewBinding implements Unbinder {
  public BaseTabbedWithPagerFragment target;

  @UiThread
  public BaseTabbedWithPagerFragment_ViewBinding(BaseTabbedWithPagerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerCustomStateSaving.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabbedWithPagerFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
