/*
 * Gives typed access to a CardView-rooted layout holding one Button. inflate builds the layout and
 * passes its root to bind. bind looks up the button by id and builds the instance only if the
 * button is found. A missing button throws a NullPointerException naming its id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardInAppNotificationTriggerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnInAppNotificationTrigger;

  public CardInAppNotificationTriggerBinding(@NonNull CardView rootView,
      @NonNull Button btnInAppNotificationTrigger) {
    this.rootView = rootView;
    this.btnInAppNotificationTrigger = btnInAppNotificationTrigger;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInAppNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInAppNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. When attachToParent is true the root is added below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.card_in_app_notification_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInAppNotificationTriggerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The single lookup breaks out on null, leaving id set to the button's id for the error
    // message.
    missingId: {
      id = R.id.btn_in_app_notification_trigger;
      Button btnInAppNotificationTrigger = rootView.findViewById(id);
      if (btnInAppNotificationTrigger == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after the button was
      // found.
      return new CardInAppNotificationTriggerBinding((CardView) rootView,
          btnInAppNotificationTrigger);
    }
    // Runs only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
