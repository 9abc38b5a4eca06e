/*
 * Binds the card_player_info layout: a CardView root holding ten TextViews in title and value
 * pairs for age, country, height, position and weight, plus two plain Views with divider ids.
 * inflate builds the tree and passes it to bind, which casts the root and looks up all twelve
 * children by id in a fixed order, storing each in a public final field. rootView and cardView are
 * the same CardView. The first child that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming it.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardPlayerInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView playerInfoAge;

  @NonNull
  public final TextView playerInfoAgeTitle;

  @NonNull
  public final TextView playerInfoCountry;

  @NonNull
  public final TextView playerInfoCountryTitle;

  @NonNull
  public final TextView playerInfoHeight;

  @NonNull
  public final TextView playerInfoHeightTitle;

  @NonNull
  public final TextView playerInfoPosition;

  @NonNull
  public final View playerInfoPositionDivider;

  @NonNull
  public final TextView playerInfoPositionTitle;

  @NonNull
  public final View playerInfoSecondDivider;

  @NonNull
  public final TextView playerInfoWeight;

  @NonNull
  public final TextView playerInfoWeightTitle;

  /**
   * Takes every view already resolved; bind is the path that checks none is missing, so calling
   * this directly skips that check.
   */
  public CardPlayerInfoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView playerInfoAge, @NonNull TextView playerInfoAgeTitle,
      @NonNull TextView playerInfoCountry, @NonNull TextView playerInfoCountryTitle,
      @NonNull TextView playerInfoHeight, @NonNull TextView playerInfoHeightTitle,
      @NonNull TextView playerInfoPosition, @NonNull View playerInfoPositionDivider,
      @NonNull TextView playerInfoPositionTitle, @NonNull View playerInfoSecondDivider,
      @NonNull TextView playerInfoWeight, @NonNull TextView playerInfoWeightTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerInfoAge = playerInfoAge;
    this.playerInfoAgeTitle = playerInfoAgeTitle;
    this.playerInfoCountry = playerInfoCountry;
    this.playerInfoCountryTitle = playerInfoCountryTitle;
    this.playerInfoHeight = playerInfoHeight;
    this.playerInfoHeightTitle = playerInfoHeightTitle;
    this.playerInfoPosition = playerInfoPosition;
    this.playerInfoPositionDivider = playerInfoPositionDivider;
    this.playerInfoPositionTitle = playerInfoPositionTitle;
    this.playerInfoSecondDivider = playerInfoSecondDivider;
    this.playerInfoWeight = playerInfoWeight;
    this.playerInfoWeightTitle = playerInfoWeightTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the layout file,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching happens on the next lines only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPlayerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView throws ClassCastException before any child is
      // looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.player_info_age;
      TextView playerInfoAge = rootView.findViewById(id);
      if (playerInfoAge == null) {
        break missingId;
      }

      id = R.id.player_info_age_title;
      TextView playerInfoAgeTitle = rootView.findViewById(id);
      if (playerInfoAgeTitle == null) {
        break missingId;
      }

      id = R.id.player_info_country;
      TextView playerInfoCountry = rootView.findViewById(id);
      if (playerInfoCountry == null) {
        break missingId;
      }

      id = R.id.player_info_country_title;
      TextView playerInfoCountryTitle = rootView.findViewById(id);
      if (playerInfoCountryTitle == null) {
        break missingId;
      }

      id = R.id.player_info_height;
      TextView playerInfoHeight = rootView.findViewById(id);
      if (playerInfoHeight == null) {
        break missingId;
      }

      id = R.id.player_info_height_title;
      TextView playerInfoHeightTitle = rootView.findViewById(id);
      if (playerInfoHeightTitle == null) {
        break missingId;
      }

      id = R.id.player_info_position;
      TextView playerInfoPosition = rootView.findViewById(id);
      if (playerInfoPosition == null) {
        break missingId;
      }

      id = R.id.player_info_position_divider;
      // The two divider lookups use the base View type, so any widget with that id satisfies them.
      View playerInfoPositionDivider = rootView.findViewById(id);
      if (playerInfoPositionDivider == null) {
        break missingId;
      }

      id = R.id.player_info_position_title;
      TextView playerInfoPositionTitle = rootView.findViewById(id);
      if (playerInfoPositionTitle == null) {
        break missingId;
      }

      id = R.id.player_info_second_divider;
      View playerInfoSecondDivider = rootView.findViewById(id);
      if (playerInfoSecondDivider == null) {
        break missingId;
      }

      id = R.id.player_info_weight;
      TextView playerInfoWeight = rootView.findViewById(id);
      if (playerInfoWeight == null) {
        break missingId;
      }

      id = R.id.player_info_weight_title;
      TextView playerInfoWeightTitle = rootView.findViewById(id);
      if (playerInfoWeightTitle == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here and once as cardView, so both
      // fields share one object.
      return new CardPlayerInfoBinding((CardView) rootView, cardView, playerInfoAge,
          playerInfoAgeTitle, playerInfoCountry, playerInfoCountryTitle, playerInfoHeight,
          playerInfoHeightTitle, playerInfoPosition, playerInfoPositionDivider,
          playerInfoPositionTitle, playerInfoSecondDivider, playerInfoWeight,
          playerInfoWeightTitle);
    }
    // If player_info_height_title is absent, id equals R.id.player_info_height_title here and the
    // message ends with its resource name, package:id/player_info_height_title. The lookups after
    // it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
