/*
 * Binds a club list item: a LinearLayout root with one image view and one text view. inflate
 * passes the new tree to bind, which requires both children and otherwise throws with the missing
 * one's resource name.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemClublistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clublistImage;

  @NonNull
  public final TextView clublistText;

  /**
   * Stores the references without checks; calling it directly skips the lookups that bind
   * performs.
   */
  public ItemClublistBinding(@NonNull LinearLayout rootView, @NonNull ImageView clublistImage,
      @NonNull TextView clublistText) {
    this.rootView = rootView;
    this.clublistImage = clublistImage;
    this.clublistText = clublistText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view joins it through addView
    // below, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_clublist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClublistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The image is checked before the text, so if neither exists the message names
      // clublist_image.
      id = R.id.clublist_image;
      ImageView clublistImage = rootView.findViewById(id);
      if (clublistImage == null) {
        break missingId;
      }

      id = R.id.clublist_text;
      TextView clublistText = rootView.findViewById(id);
      if (clublistText == null) {
        break missingId;
      }

      return new ItemClublistBinding((LinearLayout) rootView, clublistImage, clublistText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
