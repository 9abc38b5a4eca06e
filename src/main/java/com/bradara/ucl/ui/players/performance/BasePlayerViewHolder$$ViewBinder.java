/*
 * Binds the three shared views of a player row. For each id, the finder first looks the view up in
 * the source and then casts it, passing the field description along, before the view is stored on
 * the target.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import b.a_2;

import com.bradara.ucl.R;

public class BasePlayerViewHolder$$ViewBinder<T extends BasePlayerViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.pp_player_image, "field 'playerImage'");
    target.playerImage = (ImageView) finder.a(view, R.id.pp_player_image, "field 'playerImage'");
    view = (View) finder.a(source, R.id.pp_club_logo, "field 'clubLogo'");
    target.clubLogo = (ImageView) finder.a(view, R.id.pp_club_logo, "field 'clubLogo'");
    view = (View) finder.a(source, R.id.pp_overflow_button, "field 'overflowButton'");
    target.overflowButton = (ImageButton) finder.a(view, R.id.pp_overflow_button, "field 'overflowButton'");
  }

  /**
   * Clears the same three fields that bind filled, so the holder no longer keeps its views once it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.playerImage = null;
    target.clubLogo = null;
    target.overflowButton = null;
  }
}
