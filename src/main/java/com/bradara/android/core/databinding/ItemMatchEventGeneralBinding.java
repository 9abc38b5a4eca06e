/*
 * Gives typed access to the eleven children of item_match_event_general, whose root is a
 * LinearLayout. They include an author view, a card, commentary date, photo and text views, a
 * commentaryVar minute and icon, a main content layout, and home and away space views. inflate
 * builds the layout and hands its root to bind. bind resolves each child by id in field order and
 * returns a binding only if none is missing; otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final, so a binding keeps pointing at the views it found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;

public final class ItemMatchEventGeneralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TumblrAuthorView authorInfoView;

  /**
   * Typed as a plain View, so the layout only has to contain some view with this id; any widget
   * class satisfies the lookup.
   */
  @NonNull
  public final View awaySpaceView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentaryDateTextView;

  @NonNull
  public final AutoResizingImageView commentaryPhotoView;

  @NonNull
  public final TextView commentaryTextView;

  @NonNull
  public final TextView commentaryVarEventMinute;

  @NonNull
  public final ImageView commentaryVarIcon;

  /**
   * Like awaySpaceView, this is typed as a plain View; bind checks only that the id exists, not
   * what kind of view it is.
   */
  @NonNull
  public final View homeSpaceView;

  /**
   * Found by id under the root, so this is a nested LinearLayout, a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout mainContentLayout;

  public ItemMatchEventGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull TumblrAuthorView authorInfoView, @NonNull View awaySpaceView,
      @NonNull CardView cardView, @NonNull TextView commentaryDateTextView,
      @NonNull AutoResizingImageView commentaryPhotoView, @NonNull TextView commentaryTextView,
      @NonNull TextView commentaryVarEventMinute, @NonNull ImageView commentaryVarIcon,
      @NonNull View homeSpaceView, @NonNull LinearLayout mainContentLayout) {
    this.rootView = rootView;
    this.authorInfoView = authorInfoView;
    this.awaySpaceView = awaySpaceView;
    this.cardView = cardView;
    this.commentaryDateTextView = commentaryDateTextView;
    this.commentaryPhotoView = commentaryPhotoView;
    this.commentaryTextView = commentaryTextView;
    this.commentaryVarEventMinute = commentaryVarEventMinute;
    this.commentaryVarIcon = commentaryVarIcon;
    this.homeSpaceView = homeSpaceView;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchEventGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEventGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the value returned is the layout's
    // root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_match_event_general, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEventGeneralBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Eleven checks follow in this fixed order, and each breaks out on null; with several ids
      // gone, the message names only the earliest one checked.
      id = R.id.author_info_view;
      TumblrAuthorView authorInfoView = rootView.findViewById(id);
      if (authorInfoView == null) {
        break missingId;
      }

      id = R.id.away_space_view;
      View awaySpaceView = rootView.findViewById(id);
      if (awaySpaceView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commentary_date_text_view;
      TextView commentaryDateTextView = rootView.findViewById(id);
      if (commentaryDateTextView == null) {
        break missingId;
      }

      id = R.id.commentary_photo_view;
      AutoResizingImageView commentaryPhotoView = rootView.findViewById(id);
      if (commentaryPhotoView == null) {
        break missingId;
      }

      id = R.id.commentary_text_view;
      TextView commentaryTextView = rootView.findViewById(id);
      if (commentaryTextView == null) {
        break missingId;
      }

      id = R.id.commentary_var_event_minute;
      TextView commentaryVarEventMinute = rootView.findViewById(id);
      if (commentaryVarEventMinute == null) {
        break missingId;
      }

      id = R.id.commentary_var_icon;
      ImageView commentaryVarIcon = rootView.findViewById(id);
      if (commentaryVarIcon == null) {
        break missingId;
      }

      id = R.id.home_space_view;
      View homeSpaceView = rootView.findViewById(id);
      if (homeSpaceView == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayout mainContentLayout = rootView.findViewById(id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout; a different root class
      // throws ClassCastException even after every child was found.
      return new ItemMatchEventGeneralBinding((LinearLayout) rootView, authorInfoView,
          awaySpaceView, cardView, commentaryDateTextView, commentaryPhotoView,
          commentaryTextView, commentaryVarEventMinute, commentaryVarIcon, homeSpaceView,
          mainContentLayout);
    }
    // id still holds the value set just before the failing lookup, because the break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
