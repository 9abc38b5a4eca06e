/*
 * Binds the small match view, eighteen child views covering team names, team images, countries,
 * the score, header and detail groups, two image buttons and a live-reporting section. inflate
 * adds the layout to a required parent and binds the parent, so the root is the caller's ViewGroup
 * rather than a view made from the layout. bind resolves the children in a fixed order and builds
 * the binding only once all are found; a missing one aborts with the resource name of that ID. Two
 * team-name fields are AutofitTextView and the score is MatchScoreView, so those IDs must map to
 * views of those classes.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.allmatches.MatchScoreView;

import me.grantland.widget.AutofitTextView;

public final class SmallMatchViewBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the parent, so getRoot returns a view this
   * binding did not create.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton broadcastersButton;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final LinearLayout liveReportingSection;

  @NonNull
  public final View reporterLiveIndicator;

  @NonNull
  public final TextView reporterLiveText;

  @NonNull
  public final TextView smallMatchAggregateResultAndReasonOfWin;

  @NonNull
  public final TextView smallMatchDetailText;

  @NonNull
  public final TextView smallMatchDetailsAwayTeamCountry;

  @NonNull
  public final ImageView smallMatchDetailsAwayTeamImage;

  /**
   * AutofitTextView comes from the me.grantland.widget library; findViewById's generic result is
   * cast to it, so a plain TextView under this ID fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView smallMatchDetailsAwayTeamText;

  @NonNull
  public final TextView smallMatchDetailsHomeTeamCountry;

  @NonNull
  public final ImageView smallMatchDetailsHomeTeamImage;

  @NonNull
  public final AutofitTextView smallMatchDetailsHomeTeamText;

  /**
   * MatchScoreView is a project view class; the binding only holds the reference and sets nothing
   * on it.
   */
  @NonNull
  public final MatchScoreView smallMatchDetailsScore;

  @NonNull
  public final LinearLayout smallMatchHeaderViewGroup;

  @NonNull
  public final TextView smallMatchLineUpText;

  @NonNull
  public final ImageButton smallMatchMoreButton;

  @NonNull
  public final FrameLayout smallMatchViewDetailGroup;

  public SmallMatchViewBinding(@NonNull View rootView, @NonNull ImageButton broadcastersButton,
      @NonNull View dividerEnd, @NonNull LinearLayout liveReportingSection,
      @NonNull View reporterLiveIndicator, @NonNull TextView reporterLiveText,
      @NonNull TextView smallMatchAggregateResultAndReasonOfWin,
      @NonNull TextView smallMatchDetailText,
      @NonNull TextView smallMatchDetailsAwayTeamCountry,
      @NonNull ImageView smallMatchDetailsAwayTeamImage,
      @NonNull AutofitTextView smallMatchDetailsAwayTeamText,
      @NonNull TextView smallMatchDetailsHomeTeamCountry,
      @NonNull ImageView smallMatchDetailsHomeTeamImage,
      @NonNull AutofitTextView smallMatchDetailsHomeTeamText,
      @NonNull MatchScoreView smallMatchDetailsScore,
      @NonNull LinearLayout smallMatchHeaderViewGroup, @NonNull TextView smallMatchLineUpText,
      @NonNull ImageButton smallMatchMoreButton,
      @NonNull FrameLayout smallMatchViewDetailGroup) {
    this.rootView = rootView;
    this.broadcastersButton = broadcastersButton;
    this.dividerEnd = dividerEnd;
    this.liveReportingSection = liveReportingSection;
    this.reporterLiveIndicator = reporterLiveIndicator;
    this.reporterLiveText = reporterLiveText;
    this.smallMatchAggregateResultAndReasonOfWin = smallMatchAggregateResultAndReasonOfWin;
    this.smallMatchDetailText = smallMatchDetailText;
    this.smallMatchDetailsAwayTeamCountry = smallMatchDetailsAwayTeamCountry;
    this.smallMatchDetailsAwayTeamImage = smallMatchDetailsAwayTeamImage;
    this.smallMatchDetailsAwayTeamText = smallMatchDetailsAwayTeamText;
    this.smallMatchDetailsHomeTeamCountry = smallMatchDetailsHomeTeamCountry;
    this.smallMatchDetailsHomeTeamImage = smallMatchDetailsHomeTeamImage;
    this.smallMatchDetailsHomeTeamText = smallMatchDetailsHomeTeamText;
    this.smallMatchDetailsScore = smallMatchDetailsScore;
    this.smallMatchHeaderViewGroup = smallMatchHeaderViewGroup;
    this.smallMatchLineUpText = smallMatchLineUpText;
    this.smallMatchMoreButton = smallMatchMoreButton;
    this.smallMatchViewDetailGroup = smallMatchViewDetailGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes the failure happen at the entry point with the message
    // "parent", instead of later in bind when it calls findViewById on a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root and no attach flag attaches the new views to parent
    // immediately; the returned view is discarded.
    inflater.inflate(R.layout.small_match_view, parent);
    // bind runs on parent rather than on the inflated view, so the lookups cover parent's full
    // subtree and the first matching ID found there wins if parent already holds views with these
    // IDs.
    return bind(parent);
  }

  @NonNull
  public static SmallMatchViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor call; id always
    // holds the ID of the lookup just tried, so the error path can name it. Example: with
    // reporter_live_text absent, four lookups succeed, id is R.id.reporter_live_text at the break,
    // and the exception message carries its resource name.
    missingId: {
      id = R.id.broadcasters_button;
      ImageButton broadcastersButton = rootView.findViewById(id);
      if (broadcastersButton == null) {
        break missingId;
      }

      id = R.id.divider_end;
      // dividerEnd and reporterLiveIndicator are plain View fields, so these lookups accept any
      // view type.
      View dividerEnd = rootView.findViewById(id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.live_reporting_section;
      LinearLayout liveReportingSection = rootView.findViewById(id);
      if (liveReportingSection == null) {
        break missingId;
      }

      id = R.id.reporter_live_indicator;
      View reporterLiveIndicator = rootView.findViewById(id);
      if (reporterLiveIndicator == null) {
        break missingId;
      }

      id = R.id.reporter_live_text;
      TextView reporterLiveText = rootView.findViewById(id);
      if (reporterLiveText == null) {
        break missingId;
      }

      id = R.id.small_match_aggregate_result_and_reason_of_win;
      TextView smallMatchAggregateResultAndReasonOfWin = rootView.findViewById(id);
      if (smallMatchAggregateResultAndReasonOfWin == null) {
        break missingId;
      }

      id = R.id.small_match_detail_text;
      TextView smallMatchDetailText = rootView.findViewById(id);
      if (smallMatchDetailText == null) {
        break missingId;
      }

      id = R.id.small_match_details_away_team_country;
      TextView smallMatchDetailsAwayTeamCountry = rootView.findViewById(id);
      if (smallMatchDetailsAwayTeamCountry == null) {
        break missingId;
      }

      id = R.id.small_match_details_away_team_image;
      ImageView smallMatchDetailsAwayTeamImage = rootView.findViewById(id);
      if (smallMatchDetailsAwayTeamImage == null) {
        break missingId;
      }

      id = R.id.small_match_details_away_team_text;
      // The assignment casts to AutofitTextView; a view of another class under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      AutofitTextView smallMatchDetailsAwayTeamText = rootView.findViewById(id);
      if (smallMatchDetailsAwayTeamText == null) {
        break missingId;
      }

      id = R.id.small_match_details_home_team_country;
      TextView smallMatchDetailsHomeTeamCountry = rootView.findViewById(id);
      if (smallMatchDetailsHomeTeamCountry == null) {
        break missingId;
      }

      id = R.id.small_match_details_home_team_image;
      ImageView smallMatchDetailsHomeTeamImage = rootView.findViewById(id);
      if (smallMatchDetailsHomeTeamImage == null) {
        break missingId;
      }

      id = R.id.small_match_details_home_team_text;
      AutofitTextView smallMatchDetailsHomeTeamText = rootView.findViewById(id);
      if (smallMatchDetailsHomeTeamText == null) {
        break missingId;
      }

      id = R.id.small_match_details_score;
      // The same cast rule applies to MatchScoreView: only a null result reaches the missing-ID
      // path.
      MatchScoreView smallMatchDetailsScore = rootView.findViewById(id);
      if (smallMatchDetailsScore == null) {
        break missingId;
      }

      id = R.id.small_match_header_view_group;
      LinearLayout smallMatchHeaderViewGroup = rootView.findViewById(id);
      if (smallMatchHeaderViewGroup == null) {
        break missingId;
      }

      id = R.id.small_match_line_up_text;
      TextView smallMatchLineUpText = rootView.findViewById(id);
      if (smallMatchLineUpText == null) {
        break missingId;
      }

      id = R.id.small_match_more_button;
      ImageButton smallMatchMoreButton = rootView.findViewById(id);
      if (smallMatchMoreButton == null) {
        break missingId;
      }

      id = R.id.small_match_view_detail_group;
      FrameLayout smallMatchViewDetailGroup = rootView.findViewById(id);
      if (smallMatchViewDetailGroup == null) {
        break missingId;
      }

      // All eighteen views have been found non-null by this point, which is what the NonNull
      // constructor parameters rely on.
      return new SmallMatchViewBinding(rootView, broadcastersButton, dividerEnd,
          liveReportingSection, reporterLiveIndicator, reporterLiveText,
          smallMatchAggregateResultAndReasonOfWin, smallMatchDetailText,
          smallMatchDetailsAwayTeamCountry, smallMatchDetailsAwayTeamImage,
          smallMatchDetailsAwayTeamText, smallMatchDetailsHomeTeamCountry,
          smallMatchDetailsHomeTeamImage, smallMatchDetailsHomeTeamText, smallMatchDetailsScore,
          smallMatchHeaderViewGroup, smallMatchLineUpText, smallMatchMoreButton,
          smallMatchViewDetailGroup);
    }
    // getResourceName yields the full package:type/entry form for the message, and it can itself
    // throw Resources.NotFoundException if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
