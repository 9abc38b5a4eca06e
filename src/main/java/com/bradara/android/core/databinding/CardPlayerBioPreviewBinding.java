/*
 * Binds the card_player_bio_preview layout: a CardView root with a TextView and a Button. inflate
 * delegates to bind, which finds the button and the text by id, then casts the root and stores it
 * as both rootView and cardView. A missing view raises a NullPointerException naming its id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardPlayerBioPreviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button bioPreviewReadMore;

  @NonNull
  public final TextView bioPreviewText;

  @NonNull
  public final CardView cardView;

  public CardPlayerBioPreviewBinding(@NonNull CardView rootView,
      @NonNull Button bioPreviewReadMore, @NonNull TextView bioPreviewText,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.bioPreviewReadMore = bioPreviewReadMore;
    this.bioPreviewText = bioPreviewText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlayerBioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlayerBioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_player_bio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlayerBioPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Unlike the gallery bindings, the root cast comes after these lookups, so a missing child
      // is reported before a wrong root type.
      id = R.id.bio_preview_read_more;
      Button bioPreviewReadMore = rootView.findViewById(id);
      if (bioPreviewReadMore == null) {
        break missingId;
      }

      id = R.id.bio_preview_text;
      TextView bioPreviewText = rootView.findViewById(id);
      if (bioPreviewText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; cardView and rootView then hold
      // the same object.
      CardView cardView = (CardView) rootView;

      return new CardPlayerBioPreviewBinding((CardView) rootView, bioPreviewReadMore, bioPreviewText,
          cardView);
    }
    // id holds whichever of the two lookups broke out: bio_preview_read_more is checked first,
    // then bio_preview_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
