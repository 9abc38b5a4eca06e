/*
 * Wraps the pdd_image layout, a RelativeLayout root with the pdd_fast_riser text and two images,
 * pdd_player_image and pdd_position_change_image. The inflate overloads end in bind, which returns
 * a binding only after all three children are found under the root.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class PddImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pddFastRiser;

  @NonNull
  public final ImageView pddPlayerImage;

  @NonNull
  public final ImageView pddPositionChangeImage;

  public PddImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView pddFastRiser,
      @NonNull ImageView pddPlayerImage, @NonNull ImageView pddPositionChangeImage) {
    this.rootView = rootView;
    this.pddFastRiser = pddFastRiser;
    this.pddPlayerImage = pddPlayerImage;
    this.pddPositionChangeImage = pddPositionChangeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller has to attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the addView call below adds it only when asked.
    View root = inflater.inflate(R.layout.pdd_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with its id kept. For example, a layout that
    // lacks only pdd_position_change_image passes two checks and then throws naming that id.
    missingId: {
      id = R.id.pdd_fast_riser;
      TextView pddFastRiser = rootView.findViewById(id);
      if (pddFastRiser == null) {
        break missingId;
      }

      id = R.id.pdd_player_image;
      ImageView pddPlayerImage = rootView.findViewById(id);
      if (pddPlayerImage == null) {
        break missingId;
      }

      id = R.id.pdd_position_change_image;
      ImageView pddPositionChangeImage = rootView.findViewById(id);
      if (pddPositionChangeImage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new PddImageBinding((RelativeLayout) rootView, pddFastRiser, pddPlayerImage,
          pddPositionChangeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
