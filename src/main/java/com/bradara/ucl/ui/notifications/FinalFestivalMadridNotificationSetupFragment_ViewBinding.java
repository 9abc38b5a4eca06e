package com.bradara.ucl.ui.notifications;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

/**
 * Finds the turn-on button and the close icon in the fragment's view, stores the button in the
 * fragment, and routes their clicks to onClickTurnOnNotifications and onClickClose through
 * debouncing listeners. Both views are kept in fields so unbind can remove their listeners. unbind
 * clears the button field and both listeners, and throws if it is called again.
 */
public class FinalFestivalMadridNotificationSetupFragment_ViewBinding implements Unbinder {
  public FinalFestivalMadridNotificationSetupFragment target;

  public View view7f0a0608;

  public View view7f0a0130;

  @UiThread
  public FinalFestivalMadridNotificationSetupFragment_ViewBinding(
      final FinalFestivalMadridNotificationSetupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is not in the layout, because the button field and the click method both
    // depend on it.
    view = Utils.findRequiredView(source, R.id.turn_on_notifications, "field 'turnOnNotificationsButton' and method 'onClickTurnOnNotifications'");
    target.turnOnNotificationsButton = Utils.castView(view, R.id.turn_on_notifications, "field 'turnOnNotificationsButton'", Button.class);
    view7f0a0608 = view;
    // DebouncingOnClickListener drops a repeat click that comes before the current click has
    // finished being handled, so one tap does not save the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTurnOnNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_icon, "method 'onClickClose'");
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FinalFestivalMadridNotificationSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnOnNotificationsButton = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    view7f0a0608.setOnClickListener(null);
    view7f0a0608 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}
