/*
 * Attaches the six views of the player info card to the holder's fields. For each id it finds the
 * required view in the source, fails with the field name in the message if the view is absent, and
 * casts it to the field's type. unbind sets every one of those fields back to null, so a holder
 * kept after its view is gone no longer references it.
 */
package com.bradara.ucl.ui.player.profile;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class PlayerProfileInfoViewHolder$$ViewBinder<T extends PlayerProfileInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.player_info_position, "field 'playerInfoPosition'");
    target.playerInfoPosition = finder.castView(view, R.id.player_info_position, "field 'playerInfoPosition'");
    view = finder.findRequiredView(source, R.id.player_info_age, "field 'playerInfoAge'");
    target.playerInfoAge = finder.castView(view, R.id.player_info_age, "field 'playerInfoAge'");
    view = finder.findRequiredView(source, R.id.player_info_country, "field 'playerInfoCountry'");
    target.playerInfoCountry = finder.castView(view, R.id.player_info_country, "field 'playerInfoCountry'");
    view = finder.findRequiredView(source, R.id.player_info_weight, "field 'playerInfoWeight'");
    target.playerInfoWeight = finder.castView(view, R.id.player_info_weight, "field 'playerInfoWeight'");
    view = finder.findRequiredView(source, R.id.player_info_height, "field 'playerInfoHeight'");
    target.playerInfoHeight = finder.castView(view, R.id.player_info_height, "field 'playerInfoHeight'");
  }

  /**
   * Must clear the same six fields that bind assigns; a field set in bind but missing here would
   * keep its view referenced.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.playerInfoPosition = null;
    target.playerInfoAge = null;
    target.playerInfoCountry = null;
    target.playerInfoWeight = null;
    target.playerInfoHeight = null;
  }
}
