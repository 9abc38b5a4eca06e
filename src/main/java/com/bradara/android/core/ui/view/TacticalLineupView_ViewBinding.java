/*
 * Binds TacticalLineupView's pitch foreground image, a list holding the pitch background and
 * foreground views, and a padding size read from resources; unbind clears the two view fields.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class TacticalLineupView_ViewBinding implements Unbinder {
  public TacticalLineupView target;

  @UiThread
  public TacticalLineupView_ViewBinding(TacticalLineupView target) {
    this(target, target);
  }

  @UiThread
  public TacticalLineupView_ViewBinding(TacticalLineupView target, View source) {
    this.target = target;

    target.ivPitch = Utils.findRequiredViewAsType(source, R.id.pitch_foreground_image, "field 'ivPitch'", ImageView.class);
    // The foreground image is both ivPitch and the second list entry, so the list holds the
    // background first and then the same foreground view.
    target.defaultLayoutViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.pitch_background, "field 'defaultLayoutViews'"),
        Utils.findRequiredView(source, R.id.pitch_foreground_image, "field 'defaultLayoutViews'"));
    // The padding is read once, in whole pixels, at bind time; unbind leaves it untouched since it
    // is a plain number, not a view.
    target.verticalOffset = source.getContext().getResources().getDimensionPixelSize(R.dimen.lineup_tactical_item_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    TacticalLineupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPitch = null;
    target.defaultLayoutViews = null;
  }
}
