/*
 * Assigns a PlayerStatisticViewHolder's image, name, team name, value and divider views from its
 * source. It also reads two border values and a name text size from the source's resources; unbind
 * clears the five view fields.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class PlayerStatisticViewHolder$$ViewBinder<T extends PlayerStatisticViewHolder> implements a_2.d_2<T> {

  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a((View) finder.a(source, R.id.stats_player_image, "field 'playerImage'"), R.id.stats_player_image, "field 'playerImage'");
    target.playerImage = (ImageView) view;
    view = (View) finder.a((View) finder.a(source, R.id.stats_player_name, "field 'playerName'"), R.id.stats_player_name, "field 'playerName'");
    target.playerName = (AutofitTextView) view;
    view = (View) finder.a((View) finder.a(source, R.id.stats_player_team_name, "field 'playerTeamName'"), R.id.stats_player_team_name, "field 'playerTeamName'");
    target.playerTeamName = (TextView) view;
    view = (View) finder.a((View) finder.a(source, R.id.stats_player_value, "field 'value'"), R.id.stats_player_value, "field 'value'");
    target.value = (TextView) view;
    // The divider goes through finder.a once rather than twice and is kept as a plain View with no
    // narrowing cast.
    view = (View) finder.a(source, R.id.stats_player_divider, "field 'divider'");
    target.divider = view;

    Resources res = finder.a(source).getResources();
    // The border color here is general_light_color, unlike toolbar_color in the hub card, while
    // the radius uses the same dimension. playerNameSize comes from getDimension, so it is a float
    // in pixels, matching the COMPLEX_UNIT_PX unit used when it is applied.
    target.borderColor = res.getColor(R.color.general_light_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.stats_player_image_border_radius);
    target.playerNameSize = res.getDimension(R.dimen.stats_player_name_size);
  }

  @Override
  public void unbind(T target) {
    target.playerImage = null;
    target.playerName = null;
    target.playerTeamName = null;
    target.value = null;
    target.divider = null;
  }
}
