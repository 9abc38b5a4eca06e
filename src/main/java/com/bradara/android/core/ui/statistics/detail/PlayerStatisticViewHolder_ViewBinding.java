/*
 * Fills a PlayerStatisticViewHolder's fields from its row view: five child views looked up by id,
 * plus five colours and two dimensions read from resources once per holder. unbind clears only the
 * five view fields; the colour and dimension ints stay set. The holder's display code reads all of
 * these fields, so binding must finish before the first displayPlayerStatistics call.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class PlayerStatisticViewHolder_ViewBinding implements Unbinder {
  private PlayerStatisticViewHolder target;

  @UiThread
  public PlayerStatisticViewHolder_ViewBinding(PlayerStatisticViewHolder target, View source) {
    this.target = target;

    target.playerImage = Utils.findRequiredViewAsType(source, R.id.stats_player_image, "field 'playerImage'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.stats_player_name, "field 'playerName'", AutofitTextView.class);
    target.playerTeamName = Utils.findRequiredViewAsType(source, R.id.stats_player_team_name, "field 'playerTeamName'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.stats_player_value, "field 'value'", TextView.class);
    // divider is a plain View, so it is checked only for presence, not for type.
    target.divider = Utils.findRequiredView(source, R.id.stats_player_divider, "field 'divider'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are resolved against the row's own context and stored as ints, so later theme
    // changes do not reach an existing holder.
    target.colorTopPlayerBackground = ContextCompat.getColor(context, R.color.statistics_top_item_background);
    target.colorTopPlayerImageBorder = ContextCompat.getColor(context, R.color.statistics_top_item_image_border);
    target.colorTopPlayerText = ContextCompat.getColor(context, R.color.statistics_top_item_text);
    target.colorBackground = ContextCompat.getColor(context, R.color.statistics_background);
    target.colorText = ContextCompat.getColor(context, R.color.statistics_text);
    // getDimension keeps the unrounded pixel float needed by setTextSize. getDimensionPixelSize
    // below rounds the border width to whole pixels.
    target.playerNameSize = res.getDimension(R.dimen.stats_player_name_size);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.stats_player_image_border_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatisticViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImage = null;
    target.playerName = null;
    target.playerTeamName = null;
    target.value = null;
    target.divider = null;
  }
}
