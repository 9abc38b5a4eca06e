/*
 * Wires a squad player holder. bind assigns the card, image, name, country and number views from
 * finder.a calls keyed by their layout ids, then reads the border color and radius from resources;
 * unbind nulls only the five views.
 */
package com.bradara.ucl.ui.club;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class ClubSquadAdapter$PlayerViewHolder$$ViewBinder<T extends ClubSquadAdapter.PlayerViewHolder> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) finder.a(view, R.id.cardView, "field 'cardView'");
    view = (View) finder.a(source, R.id.player_image, "field 'playerImage'");
    target.playerImage = (ImageView) finder.a(view, R.id.player_image, "field 'playerImage'");
    view = (View) finder.a(source, R.id.player_name, "field 'playerName'");
    target.playerName = (AutofitTextView) finder.a(view, R.id.player_name, "field 'playerName'");
    view = (View) finder.a(source, R.id.player_country, "field 'playerCountry'");
    target.playerCountry = (TextView) finder.a(view, R.id.player_country, "field 'playerCountry'");
    view = (View) finder.a(source, R.id.player_number, "field 'playerNumber'");
    target.playerNumber = (TextView) finder.a(view, R.id.player_number, "field 'playerNumber'");
    Resources res = finder.a(source).getResources();
    // These two values feed PicassoProvider.CircleTransformation in PlayerViewHolder.bind;
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.borderColor = res.getColor(R.color.toolbar_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  /**
   * Dropping the view references lets the holder let go of its layout; borderColor and
   * borderRadius are ints and stay as they are.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.playerImage = null;
    target.playerName = null;
    target.playerCountry = null;
    target.playerNumber = null;
  }
}
