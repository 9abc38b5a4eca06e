/*
 * Connects a TopCountryPlayersCardViewHolder to the views inside its card. The constructor looks
 * up each view by id and stores it in the holder's public fields, and unbind clears those fields
 * again. Utils.findRequiredViewAsType fails when an id is absent or has another type, and names
 * the field in its message.
 */
package com.bradara.ucl.ui.players.performance.topCountryPlayers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class TopCountryPlayersCardViewHolder_ViewBinding implements Unbinder {
  public TopCountryPlayersCardViewHolder target;

  @UiThread
  public TopCountryPlayersCardViewHolder_ViewBinding(TopCountryPlayersCardViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.top_players_background, "field 'ivBackground'", ImageView.class);
    target.tvTitleCountryPlayers = Utils.findRequiredViewAsType(source, R.id.top_players_country_title, "field 'tvTitleCountryPlayers'", TextView.class);
    target.tvTitleLeaguePlayers = Utils.findRequiredViewAsType(source, R.id.top_players_league_title, "field 'tvTitleLeaguePlayers'", TextView.class);
    target.sectionCountry = Utils.findRequiredViewAsType(source, R.id.top_players_country_section, "field 'sectionCountry'", LinearLayout.class);
    target.sectionLeague = Utils.findRequiredViewAsType(source, R.id.top_players_country_league_section, "field 'sectionLeague'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopCountryPlayersCardViewHolder target = this.target;
    // A second unbind call throws, because the first one nulls target, so each binding must be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the holder drop the card's views.
    target.ivBackground = null;
    target.tvTitleCountryPlayers = null;
    target.tvTitleLeaguePlayers = null;
    target.sectionCountry = null;
    target.sectionLeague = null;
  }
}
