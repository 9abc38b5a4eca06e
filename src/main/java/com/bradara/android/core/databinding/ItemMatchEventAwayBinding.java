/*
 * Gives typed access to the views of item_match_event_away: a LinearLayout root with an author
 * view, a card, a commentary photo and text, a content container, a minute label and an event-type
 * icon. Callers either inflate the layout or pass an existing view to bind. bind looks up the
 * seven children by id in a fixed order and constructs the binding only when every lookup
 * succeeds. If a child is absent, bind throws a NullPointerException naming the first missing id.
 * So a layout that drops or renames an id fails at bind time, not later when a field is read.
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

public final class ItemMatchEventAwayBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; this is the view a caller places in a parent, while
   * the other fields point at its descendants.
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

  public ItemMatchEventAwayBinding(@NonNull LinearLayout rootView,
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
  public static ItemMatchEventAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEventAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root view, which bind
    // needs because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_match_event_away, parent, false);
    // Setting attachToParent needs a non-null parent; the null default from the one-argument
    // inflate is only safe because it passes false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchEventAwayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several ids are missing the
      // message names only the earliest in this sequence.
      id = R.id.author_info_view;
      TumblrAuthorView authorInfoView = rootView.findViewById(id);
      if (authorInfoView == null) {
        break missingId;
      }

      // The id name must match the layout exactly, including its camel-case spelling, unlike the
      // snake-case ids around it.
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

      // The cast requires the layout's root to be a LinearLayout; binding a view of another class
      // throws ClassCastException after all seven lookups have passed.
      return new ItemMatchEventAwayBinding((LinearLayout) rootView, authorInfoView, cardView,
          commentaryPhotoView, commentaryTextView, matchEventContentView, matchEventMinuteView,
          matchEventTypeImageView);
    }
    // Reached only through a break, when id holds the first id that findViewById could not resolve
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
