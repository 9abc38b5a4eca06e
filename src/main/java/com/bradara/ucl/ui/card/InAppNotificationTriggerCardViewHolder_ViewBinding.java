/*
 * Wires the in-app notification trigger button in a card's layout to the holder's
 * onClickInAppTrigger method, and undoes that wiring on unbind. The constructor keeps the button
 * in view7f0a00f2 so that unbind can still reach it after target is cleared.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class InAppNotificationTriggerCardViewHolder_ViewBinding implements Unbinder {
  public InAppNotificationTriggerCardViewHolder target;

  public View view7f0a00f2;

  @UiThread
  public InAppNotificationTriggerCardViewHolder_ViewBinding(final InAppNotificationTriggerCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The id is required, so the lookup throws if the layout has no view with it.
    view = Utils.findRequiredView(source, R.id.btn_in_app_notification_trigger, "method 'onClickInAppTrigger'");
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInAppTrigger();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops later clicks from reaching a holder that is no longer bound.
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}
