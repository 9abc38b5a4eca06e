/*
 * Gives typed access to item_match_phase_event: a ConstraintLayout root holding a commentary photo
 * and text, plus a phase layout with an image, a text and an additional-time label. Callers either
 * inflate the layout or pass an existing view to bind. bind looks up the six children by id in
 * field order. It returns the binding only if all are found, and otherwise throws a
 * NullPointerException naming the first id that was missing. No author view or card is looked up,
 * so this layout need not contain those ids.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public final class ItemMatchPhaseEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoResizingImageView commentaryPhotoView;

  @NonNull
  public final TextView commentaryTextView;

  @NonNull
  public final TextView matchEventPhaseAdditionalTime;

  @NonNull
  public final ImageView matchEventPhaseImage;

  /**
   * A RelativeLayout found under the root; the fields for the phase image, text and additional
   * time are looked up from rootView, not from this layout.
   */
  @NonNull
  public final RelativeLayout matchEventPhaseLayout;

  @NonNull
  public final TextView matchEventPhaseText;

  public ItemMatchPhaseEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoResizingImageView commentaryPhotoView, @NonNull TextView commentaryTextView,
      @NonNull TextView matchEventPhaseAdditionalTime, @NonNull ImageView matchEventPhaseImage,
      @NonNull RelativeLayout matchEventPhaseLayout, @NonNull TextView matchEventPhaseText) {
    this.rootView = rootView;
    this.commentaryPhotoView = commentaryPhotoView;
    this.commentaryTextView = commentaryTextView;
    this.matchEventPhaseAdditionalTime = matchEventPhaseAdditionalTime;
    this.matchEventPhaseImage = matchEventPhaseImage;
    this.matchEventPhaseLayout = matchEventPhaseLayout;
    this.matchEventPhaseText = matchEventPhaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchPhaseEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPhaseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's ConstraintLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_match_phase_event, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPhaseEventBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id names the first view not found;
      // later views in the sequence are never checked.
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

      id = R.id.match_event_phase_additional_time;
      TextView matchEventPhaseAdditionalTime = rootView.findViewById(id);
      if (matchEventPhaseAdditionalTime == null) {
        break missingId;
      }

      id = R.id.match_event_phase_image;
      ImageView matchEventPhaseImage = rootView.findViewById(id);
      if (matchEventPhaseImage == null) {
        break missingId;
      }

      id = R.id.match_event_phase_layout;
      RelativeLayout matchEventPhaseLayout = rootView.findViewById(id);
      if (matchEventPhaseLayout == null) {
        break missingId;
      }

      id = R.id.match_event_phase_text;
      TextView matchEventPhaseText = rootView.findViewById(id);
      if (matchEventPhaseText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root class throws
      // ClassCastException after all six lookups succeed.
      return new ItemMatchPhaseEventBinding((ConstraintLayout) rootView, commentaryPhotoView,
          commentaryTextView, matchEventPhaseAdditionalTime, matchEventPhaseImage,
          matchEventPhaseLayout, matchEventPhaseText);
    }
    // Reached only by a break, with id holding the unresolved id, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
