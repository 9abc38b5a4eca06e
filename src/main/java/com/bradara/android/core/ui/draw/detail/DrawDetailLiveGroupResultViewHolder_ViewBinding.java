/*
 * Binds the holder's drawViewPager to the ViewPager with id draw_view_pager in the source view,
 * and nulls it again on unbind.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawDetailLiveGroupResultViewHolder_ViewBinding implements Unbinder {
  public DrawDetailLiveGroupResultViewHolder target;

  @UiThread
  public DrawDetailLiveGroupResultViewHolder_ViewBinding(
          DrawDetailLiveGroupResultViewHolder target, View source) {
    this.target = target;

    target.drawViewPager = Utils.findRequiredViewAsType(source, R.id.draw_view_pager, "field 'drawViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailLiveGroupResultViewHolder target = this.target;
    // unbind works once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawViewPager = null;
  }
}
