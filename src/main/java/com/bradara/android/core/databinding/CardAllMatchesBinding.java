/*
 * Wraps the all-matches card, rooted at a ConstraintLayout, and gives typed access to its text
 * labels, dividers, tab strip and view pager. inflate builds the tree from the card_all_matches
 * layout and passes it to bind. bind finds eight children by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. The fields are
 * final and set once in the constructor, so a binding always points at the views of the tree it
 * was built from.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CenterTabLayout;

public final class CardAllMatchesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAllMatchesLiveRadio;

  @NonNull
  public final View cardAllMatchesLiveRadioDivider;

  @NonNull
  public final TextView cardAllMatchesLiveText;

  @NonNull
  public final TextView cardAllMatchesTitleText;

  @NonNull
  public final ViewPager cardAllMatchesViewpager;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final TextView highlightsUnavailable;

  @NonNull
  public final CenterTabLayout tabLayout;

  public CardAllMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAllMatchesLiveRadio,
      @NonNull View cardAllMatchesLiveRadioDivider, @NonNull TextView cardAllMatchesLiveText,
      @NonNull TextView cardAllMatchesTitleText, @NonNull ViewPager cardAllMatchesViewpager,
      @NonNull View dividerEnd, @NonNull TextView highlightsUnavailable,
      @NonNull CenterTabLayout tabLayout) {
    this.rootView = rootView;
    this.cardAllMatchesLiveRadio = cardAllMatchesLiveRadio;
    this.cardAllMatchesLiveRadioDivider = cardAllMatchesLiveRadioDivider;
    this.cardAllMatchesLiveText = cardAllMatchesLiveText;
    this.cardAllMatchesTitleText = cardAllMatchesTitleText;
    this.cardAllMatchesViewpager = cardAllMatchesViewpager;
    this.dividerEnd = dividerEnd;
    this.highlightsUnavailable = highlightsUnavailable;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAllMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAllMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.card_all_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAllMatchesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id just searched. For example, if card_all_matches_title_text is missing,
    // the first three lookups succeed, id ends as R.id.card_all_matches_title_text, and the last
    // four lookups never run.
    missingId: {
      id = R.id.card_all_matches_live_radio;
      TextView cardAllMatchesLiveRadio = rootView.findViewById(id);
      if (cardAllMatchesLiveRadio == null) {
        break missingId;
      }

      id = R.id.card_all_matches_live_radio_divider;
      View cardAllMatchesLiveRadioDivider = rootView.findViewById(id);
      if (cardAllMatchesLiveRadioDivider == null) {
        break missingId;
      }

      id = R.id.card_all_matches_live_text;
      TextView cardAllMatchesLiveText = rootView.findViewById(id);
      if (cardAllMatchesLiveText == null) {
        break missingId;
      }

      id = R.id.card_all_matches_title_text;
      TextView cardAllMatchesTitleText = rootView.findViewById(id);
      if (cardAllMatchesTitleText == null) {
        break missingId;
      }

      id = R.id.card_all_matches_viewpager;
      ViewPager cardAllMatchesViewpager = rootView.findViewById(id);
      if (cardAllMatchesViewpager == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = rootView.findViewById(id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.highlights_unavailable;
      TextView highlightsUnavailable = rootView.findViewById(id);
      if (highlightsUnavailable == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findViewById returns its result as the declared type, so a view with this id that is not a
      // CenterTabLayout fails with ClassCastException, not the missing-view message.
      CenterTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root must also be a
      // ConstraintLayout, or this cast throws.
      return new CardAllMatchesBinding((ConstraintLayout) rootView, cardAllMatchesLiveRadio,
          cardAllMatchesLiveRadioDivider, cardAllMatchesLiveText, cardAllMatchesTitleText,
          cardAllMatchesViewpager, dividerEnd, highlightsUnavailable, tabLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
