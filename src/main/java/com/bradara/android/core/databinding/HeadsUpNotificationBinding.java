/*
 * Gives typed access to the eight child views of the heads-up notification layout, with a
 * FrameLayout as root. The inflate overloads inflate R.layout.heads_up_notification and hand the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find. It then throws with that view's resource name. A binding is built only when all
 * eight are present, so each field is non-null once an instance exists.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class HeadsUpNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView notificationAdditionalText;

  @NonNull
  public final CardView notificationCardView;

  @NonNull
  public final RelativeLayout notificationImageContainer;

  @NonNull
  public final TextView notificationMinute;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView primaryNotificationImage;

  @NonNull
  public final ImageView secondaryNotificationImage;

  @NonNull
  public final ImageView singleNotificationImage;

  public HeadsUpNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationAdditionalText, @NonNull CardView notificationCardView,
      @NonNull RelativeLayout notificationImageContainer, @NonNull TextView notificationMinute,
      @NonNull TextView notificationTitle, @NonNull ImageView primaryNotificationImage,
      @NonNull ImageView secondaryNotificationImage, @NonNull ImageView singleNotificationImage) {
    this.rootView = rootView;
    this.notificationAdditionalText = notificationAdditionalText;
    this.notificationCardView = notificationCardView;
    this.notificationImageContainer = notificationImageContainer;
    this.notificationMinute = notificationMinute;
    this.notificationTitle = notificationTitle;
    this.primaryNotificationImage = primaryNotificationImage;
    this.secondaryNotificationImage = secondaryNotificationImage;
    this.singleNotificationImage = singleNotificationImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsUpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsUpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true. Passing parent
    // still shapes the root's layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.heads_up_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsUpNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order: additional text, card view, image container, minute, title, primary, secondary
    // and single image. If several views are missing, only the first in this order is reported.
    // For example, when both the title and the single image are absent, the message names
    // notification_title.
    missingId: {
      id = R.id.notification_additional_text;
      TextView notificationAdditionalText = rootView.findViewById(id);
      if (notificationAdditionalText == null) {
        break missingId;
      }

      id = R.id.notification_card_view;
      CardView notificationCardView = rootView.findViewById(id);
      if (notificationCardView == null) {
        break missingId;
      }

      id = R.id.notification_image_container;
      RelativeLayout notificationImageContainer = rootView.findViewById(id);
      if (notificationImageContainer == null) {
        break missingId;
      }

      id = R.id.notification_minute;
      TextView notificationMinute = rootView.findViewById(id);
      if (notificationMinute == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.primary_notification_image;
      ImageView primaryNotificationImage = rootView.findViewById(id);
      if (primaryNotificationImage == null) {
        break missingId;
      }

      id = R.id.secondary_notification_image;
      ImageView secondaryNotificationImage = rootView.findViewById(id);
      if (secondaryNotificationImage == null) {
        break missingId;
      }

      id = R.id.single_notification_image;
      ImageView singleNotificationImage = rootView.findViewById(id);
      if (singleNotificationImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed. A root of another
      // type therefore throws ClassCastException rather than the missing-view error.
      return new HeadsUpNotificationBinding((FrameLayout) rootView, notificationAdditionalText,
          notificationCardView, notificationImageContainer, notificationMinute, notificationTitle,
          primaryNotificationImage, secondaryNotificationImage, singleNotificationImage);
    }
    // id still holds the id of the lookup that returned null, and it is converted to its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
