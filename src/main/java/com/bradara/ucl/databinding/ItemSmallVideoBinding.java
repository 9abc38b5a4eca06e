/*
 * Wraps the small video card layout, exposing the CardView root, the away and home team text views
 * and the preview image as final fields. The inflate methods build the tree and optionally add it
 * to a parent, then call bind. bind finds each child by ID in order and either returns a complete
 * binding or throws on the first missing view.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

/**
 * Represents a binding class for the item_small_video.xml file.
 */
public final class ItemSmallVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AutofitTextView smallVideoAwayTeam;

  @NonNull
  public final AutofitTextView smallVideoHomeTeam;

  @NonNull
  public final ImageView smallVideoPreview;

  /**
   * Away comes before home in this parameter list; since both are AutofitTextView, swapping the
   * arguments would compile but bind the wrong views.
   */
  public ItemSmallVideoBinding(@NonNull CardView rootView,
      @NonNull AutofitTextView smallVideoAwayTeam, @NonNull AutofitTextView smallVideoHomeTeam,
      @NonNull ImageView smallVideoPreview) {
    this.rootView = rootView;
    this.smallVideoAwayTeam = smallVideoAwayTeam;
    this.smallVideoHomeTeam = smallVideoHomeTeam;
    this.smallVideoPreview = smallVideoPreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the return value; the parent, if given, only
    // influences its layout params until the optional add below.
    View root = inflater.inflate(R.layout.item_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out reports exactly the view that was absent;
    // if the away team text is missing, the home team and preview are never searched.
    missingId: {
      id = R.id.small_video_away_team;
      AutofitTextView smallVideoAwayTeam = rootView.findViewById(id);
      if (smallVideoAwayTeam == null) {
        break missingId;
      }

      id = R.id.small_video_home_team;
      AutofitTextView smallVideoHomeTeam = rootView.findViewById(id);
      if (smallVideoHomeTeam == null) {
        break missingId;
      }

      id = R.id.small_video_preview;
      ImageView smallVideoPreview = rootView.findViewById(id);
      if (smallVideoPreview == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, otherwise the cast throws ClassCastException.
      return new ItemSmallVideoBinding((CardView) rootView, smallVideoAwayTeam, smallVideoHomeTeam,
          smallVideoPreview);
    }
    // Only reachable after a break; the missing view's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
