/*
 * Binds the goal stats holder's view fields to views found by their resource IDs, and clears them
 * again. bind first lets the superclass binder fill the inherited fields. It then assigns two
 * divider views, seven TextView value fields and two view lists. unbind mirrors this: it calls the
 * superclass first and then nulls the same eleven fields. The two lists are what the holder's show
 * action walks to reveal the body part and field zone sections, so only views placed in a list are
 * made visible there.
 */
package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PlayerGoalStatsViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.player.stats.PlayerGoalStatsViewHolder> extends com.bradara.ucl.ui.club.stats.viewholder.StatsCompBaseViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // Runs before the assignments below so the fields declared in the superclass are bound as well
    // as the ones added by this holder.
    super.bind(finder, target, source);

    View view;
    // The dividers stay plain Views with no narrower cast, because the holder only switches their
    // visibility.
    view = (View) finder.a(source, R.id.stats_head_divider, "field 'headDivider'");
    target.headDivider = view;
    view = (View) finder.a(source, R.id.player_stats_body_part_divider, "field 'bodyPartDivider'");
    target.bodyPartDivider = view;
    // Each value view is looked up in source, and that view is then passed back to finder.a with
    // the same ID and label before it is cast. If the layout's view with this ID is not a
    // TextView, the cast throws ClassCastException.
    view = (View) finder.a(source, R.id.player_stats_body_part_head_value, "field 'headValue'");
    target.headValue = (TextView) finder.a(view, R.id.player_stats_body_part_head_value, "field 'headValue'");
    view = (View) finder.a(source, R.id.player_stats_body_part_other_value, "field 'otherValue'");
    target.otherValue = (TextView) finder.a(view, R.id.player_stats_body_part_other_value, "field 'otherValue'");
    view = (View) finder.a(source, R.id.player_stats_body_part_right_value, "field 'rightValue'");
    target.rightValue = (TextView) finder.a(view, R.id.player_stats_body_part_right_value, "field 'rightValue'");
    view = (View) finder.a(source, R.id.player_stats_body_part_left_value, "field 'leftValue'");
    target.leftValue = (TextView) finder.a(view, R.id.player_stats_body_part_left_value, "field 'leftValue'");
    view = (View) finder.a(source, R.id.player_stats_field_zone_outside_value, "field 'outsideValue'");
    target.outsideValue = (TextView) finder.a(view, R.id.player_stats_field_zone_outside_value, "field 'outsideValue'");
    view = (View) finder.a(source, R.id.player_stats_field_zone_inside_value, "field 'insideValue'");
    target.insideValue = (TextView) finder.a(view, R.id.player_stats_field_zone_inside_value, "field 'insideValue'");
    view = (View) finder.a(source, R.id.player_stats_field_zone_penalties_value, "field 'penaltiesValue'");
    target.penaltiesValue = (TextView) finder.a(view, R.id.player_stats_field_zone_penalties_value, "field 'penaltiesValue'");
    // Holds thirteen body part views: the title, the image, four values, four titles and three
    // lines. The four value views are the same ones already bound to headValue, rightValue,
    // leftValue and otherValue, so showing this list also shows them. Each element's label names
    // the list field rather than a single view.
    target.bodyPartViews = a_2.b_2.a(new View[]{
        (View) finder.a(source, R.id.player_stats_body_part_title, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_image, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_head_value, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_right_value, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_left_value, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_other_value, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_head_title, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_right_title, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_left_title, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_other_title, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_head_line, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_right_line, "field 'bodyPartViews'"),
        (View) finder.a(source, R.id.player_stats_body_part_left_line, "field 'bodyPartViews'")});
    // Holds seven field zone views: the section title, three zone titles, and the outside, inside
    // and penalties value views that are also bound to the single fields above.
    target.fieldZoneViews = a_2.b_2.a(new View[]{
        (View) finder.a(source, R.id.player_stats_field_zone_title, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_outside_title, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_inside_title, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_penalties_title, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_outside_value, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_inside_value, "field 'fieldZoneViews'"),
        (View) finder.a(source, R.id.player_stats_field_zone_penalties_value, "field 'fieldZoneViews'")});
  }

  @Override public void unbind(T target) {
    // Clears the inherited fields first, in the reverse order of bind.
    super.unbind(target);

    // After these fields are nulled, display must not be called until bind runs again, or it
    // throws NullPointerException when it dereferences them.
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
  }
}
