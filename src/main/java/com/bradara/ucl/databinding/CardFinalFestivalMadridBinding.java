/*
 * Gives typed access to a festival card layout rooted at a CardView. It holds two images, two
 * texts and two LetterSpacingButtons. bind casts the root first, then looks up the six children by
 * id in a fixed order. It builds the instance only if all are present, and otherwise throws a
 * NullPointerException naming the first missing id. The rootView and cardView fields refer to the
 * same object.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.ucl.R;

public final class CardFinalFestivalMadridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Set in bind from the same cast as rootView, so both fields hold one CardView instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView finalFestivalCardBackgroundImage;

  @NonNull
  public final TextView finalFestivalCardEnjoyText;

  /**
   * Must be a LetterSpacingButton, the class from the core UI package, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LetterSpacingButton finalFestivalCardMadridGuideButton;

  @NonNull
  public final LetterSpacingButton finalFestivalCardMakeYourStayButton;

  @NonNull
  public final ImageView finalFestivalCardTitleImage;

  @NonNull
  public final TextView finalFestivalCardWelcomeToText;

  public CardFinalFestivalMadridBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView finalFestivalCardBackgroundImage,
      @NonNull TextView finalFestivalCardEnjoyText,
      @NonNull LetterSpacingButton finalFestivalCardMadridGuideButton,
      @NonNull LetterSpacingButton finalFestivalCardMakeYourStayButton,
      @NonNull ImageView finalFestivalCardTitleImage,
      @NonNull TextView finalFestivalCardWelcomeToText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.finalFestivalCardBackgroundImage = finalFestivalCardBackgroundImage;
    this.finalFestivalCardEnjoyText = finalFestivalCardEnjoyText;
    this.finalFestivalCardMadridGuideButton = finalFestivalCardMadridGuideButton;
    this.finalFestivalCardMakeYourStayButton = finalFestivalCardMakeYourStayButton;
    this.finalFestivalCardTitleImage = finalFestivalCardTitleImage;
    this.finalFestivalCardWelcomeToText = finalFestivalCardWelcomeToText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFinalFestivalMadridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFinalFestivalMadridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is a separate
    // addView that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_final_festival_madrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFinalFestivalMadridBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException even if every child exists.
    CardView cardView = (CardView) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run top to bottom, and the first null leaves the block with id set to that view. For
    // example, if only the title image is missing, the first four lookups succeed and the error
    // names final_festival_card_title_image.
    missingId: {
      id = R.id.final_festival_card_background_image;
      ImageView finalFestivalCardBackgroundImage = rootView.findViewById(id);
      if (finalFestivalCardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.final_festival_card_enjoy_text;
      TextView finalFestivalCardEnjoyText = rootView.findViewById(id);
      if (finalFestivalCardEnjoyText == null) {
        break missingId;
      }

      id = R.id.final_festival_card_madrid_guide_button;
      LetterSpacingButton finalFestivalCardMadridGuideButton = rootView.findViewById(id);
      if (finalFestivalCardMadridGuideButton == null) {
        break missingId;
      }

      id = R.id.final_festival_card_make_your_stay_button;
      LetterSpacingButton finalFestivalCardMakeYourStayButton = rootView.findViewById(id);
      if (finalFestivalCardMakeYourStayButton == null) {
        break missingId;
      }

      id = R.id.final_festival_card_title_image;
      ImageView finalFestivalCardTitleImage = rootView.findViewById(id);
      if (finalFestivalCardTitleImage == null) {
        break missingId;
      }

      id = R.id.final_festival_card_welcome_to_text;
      TextView finalFestivalCardWelcomeToText = rootView.findViewById(id);
      if (finalFestivalCardWelcomeToText == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as cardView, so the two constructor
      // arguments are identical.
      return new CardFinalFestivalMadridBinding((CardView) rootView, cardView,
          finalFestivalCardBackgroundImage, finalFestivalCardEnjoyText,
          finalFestivalCardMadridGuideButton, finalFestivalCardMakeYourStayButton,
          finalFestivalCardTitleImage, finalFestivalCardWelcomeToText);
    }
    // Only reachable through a break. The message names the resource for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
