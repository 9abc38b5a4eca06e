/*
 * Connects the breakdown fields of PlayerGoalStatsViewHolder to views found in an inflated layout,
 * and clears them again on unbind. The constructor first lets the parent binding attach its views.
 * It then looks up each single view and builds the two grouped lists from the same root. unbind
 * releases this class's references before delegating to the parent. Every lookup is required, so a
 * layout lacking any listed id fails while the binding is built rather than later in display.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.club.stats.viewholder.StatsComparisonBaseViewHolder_ViewBinding;

public class PlayerGoalStatsViewHolder_ViewBinding extends StatsComparisonBaseViewHolder_ViewBinding {
  /**
   * Holds the bound view holder until unbind; null afterwards marks the bindings as cleared.
   */
  public PlayerGoalStatsViewHolder target;

  @UiThread
  public PlayerGoalStatsViewHolder_ViewBinding(PlayerGoalStatsViewHolder target, View source) {
    // The parent binding runs first, so the views it owns are attached before this class adds its
    // own.
    super(target, source);

    this.target = target;

    // A missing view makes ButterKnife throw an exception whose message includes the quoted field
    // description, which identifies the failing field.
    target.headDivider = Utils.findRequiredView(source, R.id.stats_head_divider, "field 'headDivider'");
    target.bodyPartDivider = Utils.findRequiredView(source, R.id.player_stats_body_part_divider, "field 'bodyPartDivider'");
    // Typed lookups also cast to TextView, so a view with the right id but another class fails
    // here.
    target.headValue = Utils.findRequiredViewAsType(source, R.id.player_stats_body_part_head_value, "field 'headValue'", TextView.class);
    target.otherValue = Utils.findRequiredViewAsType(source, R.id.player_stats_body_part_other_value, "field 'otherValue'", TextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.player_stats_body_part_right_value, "field 'rightValue'", TextView.class);
    target.leftValue = Utils.findRequiredViewAsType(source, R.id.player_stats_body_part_left_value, "field 'leftValue'", TextView.class);
    target.outsideValue = Utils.findRequiredViewAsType(source, R.id.player_stats_field_zone_outside_value, "field 'outsideValue'", TextView.class);
    target.insideValue = Utils.findRequiredViewAsType(source, R.id.player_stats_field_zone_inside_value, "field 'insideValue'", TextView.class);
    target.penaltiesValue = Utils.findRequiredViewAsType(source, R.id.player_stats_field_zone_penalties_value, "field 'penaltiesValue'", TextView.class);

    // The head, right, left and other values are also bound to single fields above, so the same
    // view objects sit in both places. Because each lookup is required, the null filter drops
    // nothing, and the list keeps all thirteen views in this order.
    target.bodyPartViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player_stats_body_part_title, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_image, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_head_value, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_right_value, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_left_value, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_other_value, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_head_title, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_right_title, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_left_title, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_other_title, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_head_line, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_right_line, "field 'bodyPartViews'"),
        Utils.findRequiredView(source, R.id.player_stats_body_part_left_line, "field 'bodyPartViews'"));

    // Seven views for the zone group; the three value views are also the single fields above.
    target.fieldZoneViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player_stats_field_zone_title, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_outside_title, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_inside_title, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_penalties_title, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_outside_value, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_inside_value, "field 'fieldZoneViews'"),
        Utils.findRequiredView(source, R.id.player_stats_field_zone_penalties_value, "field 'fieldZoneViews'"));
  }

  @Override
  public void unbind() {
    PlayerGoalStatsViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headDivider = null;
    target.bodyPartDivider = null;
    target.headValue = null;
    target.otherValue = null;
    target.rightValue = null;
    target.leftValue = null;
    target.outsideValue = null;
    target.insideValue = null;
    target.penaltiesValue = null;
    target.bodyPartViews = null;
    target.fieldZoneViews = null;

    // The parent unbind runs last, after this class has dropped its own references.
    super.unbind();
  }
}
