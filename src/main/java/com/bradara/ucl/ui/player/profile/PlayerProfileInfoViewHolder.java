/*
 * Inflates the player info card and fills its text views from a PlayerDetail. create inflates the
 * layout without attaching it to the parent, as RecyclerView requires. display copies the
 * position, age, country, weight and height strings onto the bound views.
 */
package com.bradara.ucl.ui.player.profile;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerDetail;
import com.bradara.android.core.ui.base.BaseViewHolder;

import butterknife.Bind;

public class PlayerProfileInfoViewHolder extends BaseViewHolder {

  @Bind(R.id.cardView) CardView cardView;
  @Bind(R.id.player_info_position) TextView playerInfoPosition;
  @Bind(R.id.player_info_age) TextView playerInfoAge;
  @Bind(R.id.player_info_country) TextView playerInfoCountry;
  @Bind(R.id.player_info_weight) TextView playerInfoWeight;
  @Bind(R.id.player_info_height) TextView playerInfoHeight;

  private PlayerProfileInfoViewHolder(View itemView) {
    super(itemView);
  }

  public static PlayerProfileInfoViewHolder create(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.card_player_info, parent, false);
    return new PlayerProfileInfoViewHolder(itemView);
  }

  /**
   * Expects a non-null player; the adapter binds this holder only while its player is set.
   */
  public void display(PlayerDetail player) {
    playerInfoPosition.setText(player.getFieldPositionDisplayName());
    playerInfoAge.setText(player.getAgeDisplayString());
    playerInfoCountry.setText(player.getCountryCodeDisplayString());
    // Weight and height are the only display strings here whose getters need a Context, supplied
    // from the item view.
    playerInfoWeight.setText(player.getWeightDisplayString(itemView.getContext()));
    playerInfoHeight.setText(player.getHeightDisplayString(itemView.getContext()));
  }
}
