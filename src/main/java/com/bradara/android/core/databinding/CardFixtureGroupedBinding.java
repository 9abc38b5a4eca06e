/*
 * Holds typed references to the views of the card_fixture_grouped layout: a CardView root with two
 * team images, a date text, a year text and a divider between them. Callers either go through one
 * of the inflate overloads, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks up each child by id once, so later access uses the final fields with no
 * further searches.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardFixtureGroupedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView fixtureAwayTeam;

  @NonNull
  public final TextView fixtureDate;

  @NonNull
  public final View fixtureDateYearDivider;

  @NonNull
  public final ImageView fixtureHomeTeam;

  @NonNull
  public final TextView fixtureYear;

  public CardFixtureGroupedBinding(@NonNull CardView rootView, @NonNull ImageView fixtureAwayTeam,
      @NonNull TextView fixtureDate, @NonNull View fixtureDateYearDivider,
      @NonNull ImageView fixtureHomeTeam, @NonNull TextView fixtureYear) {
    this.rootView = rootView;
    this.fixtureAwayTeam = fixtureAwayTeam;
    this.fixtureDate = fixtureDate;
    this.fixtureDateYearDivider = fixtureDateYearDivider;
    this.fixtureHomeTeam = fixtureHomeTeam;
    this.fixtureYear = fixtureYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFixtureGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFixtureGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the card itself rather than the
    // parent, and bind gets the inflated root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.card_fixture_grouped, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFixtureGroupedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes id first, so if fixture_date is absent, id still holds
      // R.id.fixture_date at the break and the exception names that view rather than an earlier
      // one.
      id = R.id.fixture_away_team;
      ImageView fixtureAwayTeam = rootView.findViewById(id);
      if (fixtureAwayTeam == null) {
        break missingId;
      }

      id = R.id.fixture_date;
      TextView fixtureDate = rootView.findViewById(id);
      if (fixtureDate == null) {
        break missingId;
      }

      id = R.id.fixture_date_year_divider;
      View fixtureDateYearDivider = rootView.findViewById(id);
      if (fixtureDateYearDivider == null) {
        break missingId;
      }

      id = R.id.fixture_home_team;
      ImageView fixtureHomeTeam = rootView.findViewById(id);
      if (fixtureHomeTeam == null) {
        break missingId;
      }

      id = R.id.fixture_year;
      TextView fixtureYear = rootView.findViewById(id);
      if (fixtureYear == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // bound root is not a CardView.
      return new CardFixtureGroupedBinding((CardView) rootView, fixtureAwayTeam, fixtureDate,
          fixtureDateYearDivider, fixtureHomeTeam, fixtureYear);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
