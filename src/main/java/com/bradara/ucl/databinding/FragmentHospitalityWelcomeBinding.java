/*
 * Wraps the hospitality welcome layout, exposing its root RelativeLayout and twelve child views.
 * These include two team badges and titles, a LetterSpacingTextView location title, a
 * HospitalitySponsorBarView, a badge container and a plain placeholder View. Callers get an
 * instance from either inflate overload or by handing an existing tree to bind. bind checks the
 * twelve ids in a fixed order and throws on the first one absent, so a layout change that drops or
 * renames one of them surfaces as that exception at bind time.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.HospitalitySponsorBarView;

/**
 * Holds the views of {@link R.layout#fragment_hospitality_welcome}.
 */
public final class FragmentHospitalityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamBadge;

  @NonNull
  public final TextView awayTeamTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView homeTeamBadge;

  @NonNull
  public final TextView homeTeamTitle;

  @NonNull
  public final LetterSpacingTextView locationTitle;

  @NonNull
  public final HospitalitySponsorBarView sponsorBarView;

  @NonNull
  public final RelativeLayout teamBadgeContainer;

  /**
   * Typed as plain View, so bind accepts any widget class under this id. Unlike the other lookups,
   * this one cannot fail on type.
   */
  @NonNull
  public final View toolbarPlaceholderView;

  @NonNull
  public final TextView versusText;

  @NonNull
  public final TextView welcomeMessageLine1;

  @NonNull
  public final TextView welcomeMessageLine2;

  /**
   * Keeps references to the given views without validating them. The fields are final, so an
   * instance cannot be pointed at another tree later.
   */
  public FragmentHospitalityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayTeamBadge, @NonNull TextView awayTeamTitle,
      @NonNull TextView footerText, @NonNull ImageView homeTeamBadge,
      @NonNull TextView homeTeamTitle, @NonNull LetterSpacingTextView locationTitle,
      @NonNull HospitalitySponsorBarView sponsorBarView,
      @NonNull RelativeLayout teamBadgeContainer, @NonNull View toolbarPlaceholderView,
      @NonNull TextView versusText, @NonNull TextView welcomeMessageLine1,
      @NonNull TextView welcomeMessageLine2) {
    this.rootView = rootView;
    this.awayTeamBadge = awayTeamBadge;
    this.awayTeamTitle = awayTeamTitle;
    this.footerText = footerText;
    this.homeTeamBadge = homeTeamBadge;
    this.homeTeamTitle = homeTeamTitle;
    this.locationTitle = locationTitle;
    this.sponsorBarView = sponsorBarView;
    this.teamBadgeContainer = teamBadgeContainer;
    this.toolbarPlaceholderView = toolbarPlaceholderView;
    this.versusText = versusText;
    this.welcomeMessageLine1 = welcomeMessageLine1;
    this.welcomeMessageLine2 = welcomeMessageLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the parent is null and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hospitality_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.away_team_badge;
      ImageView awayTeamBadge = rootView.findViewById(id);
      if (awayTeamBadge == null) {
        break missingId;
      }

      id = R.id.away_team_title;
      TextView awayTeamTitle = rootView.findViewById(id);
      if (awayTeamTitle == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.home_team_badge;
      ImageView homeTeamBadge = rootView.findViewById(id);
      if (homeTeamBadge == null) {
        break missingId;
      }

      id = R.id.home_team_title;
      TextView homeTeamTitle = rootView.findViewById(id);
      if (homeTeamTitle == null) {
        break missingId;
      }

      id = R.id.location_title;
      // The custom view classes are cast on assignment like the others, so a layout that puts a
      // different widget under this id fails with ClassCastException.
      LetterSpacingTextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.sponsor_bar_view;
      HospitalitySponsorBarView sponsorBarView = rootView.findViewById(id);
      if (sponsorBarView == null) {
        break missingId;
      }

      id = R.id.team_badge_container;
      RelativeLayout teamBadgeContainer = rootView.findViewById(id);
      if (teamBadgeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_placeholder_view;
      View toolbarPlaceholderView = rootView.findViewById(id);
      if (toolbarPlaceholderView == null) {
        break missingId;
      }

      id = R.id.versus_text;
      TextView versusText = rootView.findViewById(id);
      if (versusText == null) {
        break missingId;
      }

      id = R.id.welcome_message_line1;
      TextView welcomeMessageLine1 = rootView.findViewById(id);
      if (welcomeMessageLine1 == null) {
        break missingId;
      }

      id = R.id.welcome_message_line2;
      TextView welcomeMessageLine2 = rootView.findViewById(id);
      if (welcomeMessageLine2 == null) {
        break missingId;
      }

      // The root cast comes last. For example, a FrameLayout root holding all twelve ids passes
      // every lookup and then throws ClassCastException here.
      return new FragmentHospitalityWelcomeBinding((RelativeLayout) rootView, awayTeamBadge,
          awayTeamTitle, footerText, homeTeamBadge, homeTeamTitle, locationTitle, sponsorBarView,
          teamBadgeContainer, toolbarPlaceholderView, versusText, welcomeMessageLine1,
          welcomeMessageLine2);
    }
    // id still holds the value of the failed lookup. For example, it is R.id.versus_text if the
    // first nine succeeded and the tenth failed, and that id becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
