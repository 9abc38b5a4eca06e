/*
 * Gives typed access to item_match_event_home, with the same eight fields, types and lookup order
 * as the away-event binding but read from its own layout. Callers either inflate the layout or
 * pass an existing view to bind. bind resolves seven children by id under a LinearLayout root. It
 * returns a binding only when all are present, and otherwise throws a NullPointerException naming
 * the first id not found. Because the two bindings share field names, code that fills one can be
 * written to fill the other. Each binding still reads only its own layout's ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;
import com.bradara.android.core.ui.view.tumblrauthor.TumblrAuthorView;

public final class ItemMatchEventHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the other seven fields are descendants found under it
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TumblrAuthorView authorInfoView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoResizingImageView commentaryPhotoView;

  @NonNull
  public final TextView commentaryTextView;

  @NonNull
  public final ConstraintLayout matchEventContentView;

  @NonNull
  public final TextView matchEventMinuteView;

  @NonNull
  public final ImageView matchEventTypeImageView;

  public ItemMatchEventHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TumblrAuthorView authorInfoView, @NonNull CardView cardView,
      @NonNull AutoResizingImageView commentaryPhotoView, @NonNull TextView commentaryTextView,
      @NonNull ConstraintLayout matchEventContentView, @NonNull TextView matchEventMinuteView,
      @NonNull ImageView matchEventTypeImageView) {
    this.rootView = rootView;
    this.authorInfoView = authorInfoView;
    this.cardView = cardView;
    this.commentaryPhotoView = commentaryPhotoView;
    this.commentaryTextView = commentaryTextView;
    this.matchEventContentView = matchEventContentView;
    this.matchEventMinuteView = matchEventMinuteView;
    this.matchEventTypeImageView = matchEventTypeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater, so it returns the layout's own root rather than
    // the parent, as bind requires.
    View root = inflater.inflate(R.layout.item_match_event_home, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEventHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one is
      // missing; only the first failure is reported.
      id = R.id.author_info_view;
      TumblrAuthorView authorInfoView = rootView.findViewById(id);
      if (authorInfoView == null) {
        break missingId;
      }

      // The layout must spell this id in camel case exactly as written here, or the lookup returns
      // null and bind throws.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.match_event_content_view;
      ConstraintLayout matchEventContentView = rootView.findViewById(id);
      if (matchEventContentView == null) {
        break missingId;
      }

      id = R.id.match_event_minute_view;
      TextView matchEventMinuteView = rootView.findViewById(id);
      if (matchEventMinuteView == null) {
        break missingId;
      }

      id = R.id.match_event_type_image_view;
      ImageView matchEventTypeImageView = rootView.findViewById(id);
      if (matchEventTypeImageView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout whose root is another class fails here with
      // ClassCastException.
      return new ItemMatchEventHomeBinding((LinearLayout) rootView, authorInfoView, cardView,
          commentaryPhotoView, commentaryTextView, matchEventContentView, matchEventMinuteView,
          matchEventTypeImageView);
    }
    // Turns the failing numeric id into its resource name for the message; only the first missing
    // id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
