/*
 * Binds the hub's view_pager view into target.viewPager and clears that field on unbind.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

public class BaseTypeStatisticsHubFragment_ViewBinding implements Unbinder {
  private BaseTypeStatisticsHubFragment target;

  @UiThread
  public BaseTypeStatisticsHubFragment_ViewBinding(BaseTypeStatisticsHubFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks view_pager or if that view is not a ViewPagerCustomStateSaving.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerCustomStateSaving.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTypeStatisticsHubFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
