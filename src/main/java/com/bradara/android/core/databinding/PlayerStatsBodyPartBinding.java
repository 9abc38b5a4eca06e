/*
 * Holds direct references to every view of the player_stats_body_part layout, so callers can fill
 * the card without repeated lookups. The static inflate methods build the view tree and hand its
 * root to bind. bind looks up the 26 required child IDs in a fixed order and passes them to the
 * constructor. The root itself, cast to CardView, serves as both rootView and cardView. A missing
 * ID stops binding with a NullPointerException that names the first absent resource, so a layout
 * that drops or renames a view fails at bind time rather than on later use.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; another tree needs another inflate or bind call.
 */
public final class PlayerStatsBodyPartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a CardView, otherwise its cast
   * throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments
   * instead of looking up a separate child; changes made through either field affect the one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View playerStatsBodyPartDivider;

  @NonNull
  public final View playerStatsBodyPartHeadLine;

  @NonNull
  public final TextView playerStatsBodyPartHeadTitle;

  @NonNull
  public final TextView playerStatsBodyPartHeadValue;

  @NonNull
  public final ImageView playerStatsBodyPartImage;

  @NonNull
  public final View playerStatsBodyPartLeftLine;

  @NonNull
  public final TextView playerStatsBodyPartLeftTitle;

  @NonNull
  public final TextView playerStatsBodyPartLeftValue;

  @NonNull
  public final TextView playerStatsBodyPartOtherTitle;

  @NonNull
  public final TextView playerStatsBodyPartOtherValue;

  @NonNull
  public final View playerStatsBodyPartRightLine;

  @NonNull
  public final TextView playerStatsBodyPartRightTitle;

  @NonNull
  public final TextView playerStatsBodyPartRightValue;

  @NonNull
  public final TextView playerStatsBodyPartTitle;

  @NonNull
  public final TextView playerStatsFieldZoneInsideTitle;

  @NonNull
  public final TextView playerStatsFieldZoneInsideValue;

  @NonNull
  public final TextView playerStatsFieldZoneOutsideTitle;

  @NonNull
  public final TextView playerStatsFieldZoneOutsideValue;

  @NonNull
  public final TextView playerStatsFieldZonePenaltiesTitle;

  @NonNull
  public final TextView playerStatsFieldZonePenaltiesValue;

  @NonNull
  public final TextView playerStatsFieldZoneTitle;

  /**
   * Typed as the custom StatsComparisonProgressView. If the layout put a view of another class
   * under this ID, the assignment in bind would throw ClassCastException rather than yield null.
   */
  @NonNull
  public final StatsComparisonProgressView statsAverageComparison;

  @NonNull
  public final TextView statsCompTitle;

  @NonNull
  public final View statsHeadDivider;

  @NonNull
  public final TextView statsMainNumber;

  @NonNull
  public final TableLayout statsTable;

  /**
   * Only stores the given views and does no null checks, so the non-null guarantee of each field
   * rests on bind. Many parameters share a type, so the argument order in bind must match this
   * order exactly; a swap would still compile and bind views to the wrong fields.
   */
  public PlayerStatsBodyPartBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View playerStatsBodyPartDivider, @NonNull View playerStatsBodyPartHeadLine,
      @NonNull TextView playerStatsBodyPartHeadTitle, @NonNull TextView playerStatsBodyPartHeadValue,
      @NonNull ImageView playerStatsBodyPartImage, @NonNull View playerStatsBodyPartLeftLine,
      @NonNull TextView playerStatsBodyPartLeftTitle, @NonNull TextView playerStatsBodyPartLeftValue,
      @NonNull TextView playerStatsBodyPartOtherTitle, @NonNull TextView playerStatsBodyPartOtherValue,
      @NonNull View playerStatsBodyPartRightLine, @NonNull TextView playerStatsBodyPartRightTitle,
      @NonNull TextView playerStatsBodyPartRightValue, @NonNull TextView playerStatsBodyPartTitle,
      @NonNull TextView playerStatsFieldZoneInsideTitle, @NonNull TextView playerStatsFieldZoneInsideValue,
      @NonNull TextView playerStatsFieldZoneOutsideTitle, @NonNull TextView playerStatsFieldZoneOutsideValue,
      @NonNull TextView playerStatsFieldZonePenaltiesTitle,
      @NonNull TextView playerStatsFieldZonePenaltiesValue, @NonNull TextView playerStatsFieldZoneTitle,
      @NonNull StatsComparisonProgressView statsAverageComparison, @NonNull TextView statsCompTitle,
      @NonNull View statsHeadDivider, @NonNull TextView statsMainNumber,
      @NonNull TableLayout statsTable) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerStatsBodyPartDivider = playerStatsBodyPartDivider;
    this.playerStatsBodyPartHeadLine = playerStatsBodyPartHeadLine;
    this.playerStatsBodyPartHeadTitle = playerStatsBodyPartHeadTitle;
    this.playerStatsBodyPartHeadValue = playerStatsBodyPartHeadValue;
    this.playerStatsBodyPartImage = playerStatsBodyPartImage;
    this.playerStatsBodyPartLeftLine = playerStatsBodyPartLeftLine;
    this.playerStatsBodyPartLeftTitle = playerStatsBodyPartLeftTitle;
    this.playerStatsBodyPartLeftValue = playerStatsBodyPartLeftValue;
    this.playerStatsBodyPartOtherTitle = playerStatsBodyPartOtherTitle;
    this.playerStatsBodyPartOtherValue = playerStatsBodyPartOtherValue;
    this.playerStatsBodyPartRightLine = playerStatsBodyPartRightLine;
    this.playerStatsBodyPartRightTitle = playerStatsBodyPartRightTitle;
    this.playerStatsBodyPartRightValue = playerStatsBodyPartRightValue;
    this.playerStatsBodyPartTitle = playerStatsBodyPartTitle;
    this.playerStatsFieldZoneInsideTitle = playerStatsFieldZoneInsideTitle;
    this.playerStatsFieldZoneInsideValue = playerStatsFieldZoneInsideValue;
    this.playerStatsFieldZoneOutsideTitle = playerStatsFieldZoneOutsideTitle;
    this.playerStatsFieldZoneOutsideValue = playerStatsFieldZoneOutsideValue;
    this.playerStatsFieldZonePenaltiesTitle = playerStatsFieldZonePenaltiesTitle;
    this.playerStatsFieldZonePenaltiesValue = playerStatsFieldZonePenaltiesValue;
    this.playerStatsFieldZoneTitle = playerStatsFieldZoneTitle;
    this.statsAverageComparison = statsAverageComparison;
    this.statsCompTitle = statsCompTitle;
    this.statsHeadDivider = statsHeadDivider;
    this.statsMainNumber = statsMainNumber;
    this.statsTable = statsTable;
  }

  /**
   * The covariant CardView return lets callers use the card without casting from View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PlayerStatsBodyPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can create matching layout params, with attach
   * always false. The root is added by hand when attachToParent is true, and that path needs a
   * non-null parent because parent.addView would throw on null.
   */
  @NonNull
  public static PlayerStatsBodyPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats_body_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes after
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose root is a CardView and whose subtree holds all the IDs below. It does
   * all lookups each time it is called, so callers keep the returned binding rather than calling
   * bind per update.
   */
  @NonNull
  public static PlayerStatsBodyPartBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break its value is exactly the ID whose lookup came
    // back null.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the shared error path below. Checking stops at the first missing view, so one call
    // reports at most one ID.
    missingId: {
      // The root is cast, not searched, so cardView needs no ID of its own and can never be the
      // missing view.
      CardView cardView = (CardView) rootView;

      id = R.id.player_stats_body_part_divider;
      // findViewById searches the root and all its descendants and returns the first match it
      // finds, so a repeated ID inside nested layouts binds whichever view that search reaches
      // first.
      View playerStatsBodyPartDivider = rootView.findViewById(id);
      if (playerStatsBodyPartDivider == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_head_line;
      View playerStatsBodyPartHeadLine = rootView.findViewById(id);
      if (playerStatsBodyPartHeadLine == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_head_title;
      TextView playerStatsBodyPartHeadTitle = rootView.findViewById(id);
      if (playerStatsBodyPartHeadTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_head_value;
      TextView playerStatsBodyPartHeadValue = rootView.findViewById(id);
      if (playerStatsBodyPartHeadValue == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_image;
      ImageView playerStatsBodyPartImage = rootView.findViewById(id);
      if (playerStatsBodyPartImage == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_left_line;
      View playerStatsBodyPartLeftLine = rootView.findViewById(id);
      if (playerStatsBodyPartLeftLine == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_left_title;
      TextView playerStatsBodyPartLeftTitle = rootView.findViewById(id);
      if (playerStatsBodyPartLeftTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_left_value;
      TextView playerStatsBodyPartLeftValue = rootView.findViewById(id);
      if (playerStatsBodyPartLeftValue == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_other_title;
      TextView playerStatsBodyPartOtherTitle = rootView.findViewById(id);
      if (playerStatsBodyPartOtherTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_other_value;
      TextView playerStatsBodyPartOtherValue = rootView.findViewById(id);
      if (playerStatsBodyPartOtherValue == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_right_line;
      View playerStatsBodyPartRightLine = rootView.findViewById(id);
      if (playerStatsBodyPartRightLine == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_right_title;
      TextView playerStatsBodyPartRightTitle = rootView.findViewById(id);
      if (playerStatsBodyPartRightTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_right_value;
      TextView playerStatsBodyPartRightValue = rootView.findViewById(id);
      if (playerStatsBodyPartRightValue == null) {
        break missingId;
      }

      id = R.id.player_stats_body_part_title;
      TextView playerStatsBodyPartTitle = rootView.findViewById(id);
      if (playerStatsBodyPartTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_inside_title;
      TextView playerStatsFieldZoneInsideTitle = rootView.findViewById(id);
      if (playerStatsFieldZoneInsideTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_inside_value;
      TextView playerStatsFieldZoneInsideValue = rootView.findViewById(id);
      if (playerStatsFieldZoneInsideValue == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_outside_title;
      TextView playerStatsFieldZoneOutsideTitle = rootView.findViewById(id);
      if (playerStatsFieldZoneOutsideTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_outside_value;
      TextView playerStatsFieldZoneOutsideValue = rootView.findViewById(id);
      if (playerStatsFieldZoneOutsideValue == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_penalties_title;
      TextView playerStatsFieldZonePenaltiesTitle = rootView.findViewById(id);
      if (playerStatsFieldZonePenaltiesTitle == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_penalties_value;
      TextView playerStatsFieldZonePenaltiesValue = rootView.findViewById(id);
      if (playerStatsFieldZonePenaltiesValue == null) {
        break missingId;
      }

      id = R.id.player_stats_field_zone_title;
      TextView playerStatsFieldZoneTitle = rootView.findViewById(id);
      if (playerStatsFieldZoneTitle == null) {
        break missingId;
      }

      id = R.id.stats_average_comparison;
      StatsComparisonProgressView statsAverageComparison = rootView.findViewById(id);
      if (statsAverageComparison == null) {
        break missingId;
      }

      id = R.id.stats_comp_title;
      TextView statsCompTitle = rootView.findViewById(id);
      if (statsCompTitle == null) {
        break missingId;
      }

      id = R.id.stats_head_divider;
      View statsHeadDivider = rootView.findViewById(id);
      if (statsHeadDivider == null) {
        break missingId;
      }

      id = R.id.stats_main_number;
      TextView statsMainNumber = rootView.findViewById(id);
      if (statsMainNumber == null) {
        break missingId;
      }

      id = R.id.stats_table;
      TableLayout statsTable = rootView.findViewById(id);
      if (statsTable == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and cardView, the same object, fills the
      // second, matching the constructor's order.
      return new PlayerStatsBodyPartBinding((CardView) rootView, cardView, playerStatsBodyPartDivider,
          playerStatsBodyPartHeadLine, playerStatsBodyPartHeadTitle, playerStatsBodyPartHeadValue,
          playerStatsBodyPartImage, playerStatsBodyPartLeftLine, playerStatsBodyPartLeftTitle,
          playerStatsBodyPartLeftValue, playerStatsBodyPartOtherTitle, playerStatsBodyPartOtherValue,
          playerStatsBodyPartRightLine, playerStatsBodyPartRightTitle, playerStatsBodyPartRightValue,
          playerStatsBodyPartTitle, playerStatsFieldZoneInsideTitle, playerStatsFieldZoneInsideValue,
          playerStatsFieldZoneOutsideTitle, playerStatsFieldZoneOutsideValue,
          playerStatsFieldZonePenaltiesTitle, playerStatsFieldZonePenaltiesValue,
          playerStatsFieldZoneTitle, statsAverageComparison, statsCompTitle, statsHeadDivider,
          statsMainNumber, statsTable);
    }
    // Turns the failing ID into its full resource name for the message. For example, a layout
    // without stats_table passes the first 25 checks, leaves id at R.id.stats_table, and the
    // exception text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned; the failure appears where
    // the layout is bound, not at a later setText on a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
