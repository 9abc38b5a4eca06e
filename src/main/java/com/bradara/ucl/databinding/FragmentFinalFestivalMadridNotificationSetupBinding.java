/*
 * Binds the fragment_final_festival_madrid_notification_setup layout, a ConstraintLayout root,
 * into seven typed child fields: a background image, a close button, three hint containers, a
 * title and a LetterSpacingButton. inflate funnels into bind, which looks the seven ids up in a
 * fixed order and stops at the first one not found, throwing NullPointerException with that id's
 * resource name. The binding only keeps references and sets no listeners or text.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.ucl.R;

public final class FragmentFinalFestivalMadridNotificationSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final LinearLayout hintContainer1;

  @NonNull
  public final LinearLayout hintContainer2;

  @NonNull
  public final LinearLayout hintContainer3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LetterSpacingButton turnOnNotifications;

  public FragmentFinalFestivalMadridNotificationSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageButton closeIcon,
      @NonNull LinearLayout hintContainer1, @NonNull LinearLayout hintContainer2,
      @NonNull LinearLayout hintContainer3, @NonNull TextView title,
      @NonNull LetterSpacingButton turnOnNotifications) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.hintContainer1 = hintContainer1;
    this.hintContainer2 = hintContainer2;
    this.hintContainer3 = hintContainer3;
    this.title = title;
    this.turnOnNotifications = turnOnNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalFestivalMadridNotificationSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalFestivalMadridNotificationSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The R.layout constant is generated from the layout file name, so renaming that file without
    // changing this line stops the build.
    View root = inflater.inflate(R.layout.fragment_final_festival_madrid_notification_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalFestivalMadridNotificationSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    int id;
    // Order matters for the message: if both hint_container_2 and title are missing, the lookup
    // stops at hint_container_2 and title is never checked, so fixing one error can reveal the
    // next.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageButton closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // The three hint containers are separate ids, each checked on its own, so removing any one
      // of them from the layout makes bind throw.
      id = R.id.hint_container_1;
      LinearLayout hintContainer1 = rootView.findViewById(id);
      if (hintContainer1 == null) {
        break missingId;
      }

      id = R.id.hint_container_2;
      LinearLayout hintContainer2 = rootView.findViewById(id);
      if (hintContainer2 == null) {
        break missingId;
      }

      id = R.id.hint_container_3;
      LinearLayout hintContainer3 = rootView.findViewById(id);
      if (hintContainer3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn_on_notifications;
      LetterSpacingButton turnOnNotifications = rootView.findViewById(id);
      if (turnOnNotifications == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new FragmentFinalFestivalMadridNotificationSetupBinding((ConstraintLayout) rootView,
          backgroundImage, closeIcon, hintContainer1, hintContainer2, hintContainer3, title,
          turnOnNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
