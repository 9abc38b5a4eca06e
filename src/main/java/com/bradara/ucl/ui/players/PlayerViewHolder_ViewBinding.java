/*
 * Connects the four view fields of PlayerViewHolder to views under source, and fills its border
 * color and radius from resources. The color is resolved through ContextCompat against the source
 * view's context. unbind nulls only the four view fields; borderColor and borderRadius are ints
 * and keep their values. A second unbind throws.
 */
package com.bradara.ucl.ui.players;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayerViewHolder_ViewBinding implements Unbinder {
  public PlayerViewHolder target;

  @UiThread
  public PlayerViewHolder_ViewBinding(PlayerViewHolder target, View source) {
    this.target = target;

    target.playerHeader = Utils.findRequiredViewAsType(source, R.id.item_player_header, "field 'playerHeader'", TextView.class);
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.item_player_image, "field 'playerImage'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.item_player_name, "field 'playerName'", TextView.class);
    target.playerClub = Utils.findRequiredViewAsType(source, R.id.item_player_club, "field 'playerClub'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.borderColor = ContextCompat.getColor(context, R.color.default_toolbar_color);
    // The dimension is converted to a whole number of pixels for the current display density.
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerHeader = null;
    target.playerImage = null;
    target.playerName = null;
    target.playerClub = null;
  }
}
