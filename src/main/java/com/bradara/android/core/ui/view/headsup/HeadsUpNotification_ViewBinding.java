/*
 * Connects HeadsUpNotification's fields and handlers to views inside its inflated layout;
 * ButterKnife.bind finds this class by its name. The card view gets a debounced click listener and
 * a touch listener that both forward to the target, and the touch handler's return value decides
 * whether the click can still fire. unbind clears every bound field and both listeners, and a
 * second call throws.
 */
package com.bradara.android.core.ui.view.headsup;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class HeadsUpNotification_ViewBinding implements Unbinder {
  public HeadsUpNotification target;

  public View cardView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public HeadsUpNotification_ViewBinding(final HeadsUpNotification target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without the card
    // fails at construction time.
    view = Utils.findRequiredView(source, R.id.notification_card_view, "field 'notificationCardView', method 'onNotificationCardViewClicked', and method 'onTouch'");
    target.notificationCardView = Utils.castView(view, R.id.notification_card_view, "field 'notificationCardView'", CardView.class);
    cardView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotificationCardViewClicked();
      }
    });
    // The touch handler's result is passed through, so a false return lets the view's own click
    // handling run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouch(event);
      }
    });
    target.notificationTitleView = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitleView'", TextView.class);
    target.additionalTextView = Utils.findRequiredViewAsType(source, R.id.notification_additional_text, "field 'additionalTextView'", TextView.class);
    target.notificationMinuteView = Utils.findRequiredViewAsType(source, R.id.notification_minute, "field 'notificationMinuteView'", TextView.class);
    target.singleNotificationImageView = Utils.findRequiredViewAsType(source, R.id.single_notification_image, "field 'singleNotificationImageView'", ImageView.class);
    target.primaryImageView = Utils.findRequiredViewAsType(source, R.id.primary_notification_image, "field 'primaryImageView'", ImageView.class);
    target.secondaryImageView = Utils.findRequiredViewAsType(source, R.id.secondary_notification_image, "field 'secondaryImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadsUpNotification target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationCardView = null;
    target.notificationTitleView = null;
    target.additionalTextView = null;
    target.notificationMinuteView = null;
    target.singleNotificationImageView = null;
    target.primaryImageView = null;
    target.secondaryImageView = null;

    // Clearing the listeners stops the card from calling into a target whose fields are now null.
    cardView.setOnClickListener(null);
    cardView.setOnTouchListener(null);
    cardView = null;
  }
}
