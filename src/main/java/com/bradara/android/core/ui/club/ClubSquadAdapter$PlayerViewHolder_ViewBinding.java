/*
 * Wires a squad player row holder to its layout. The constructor resolves the card, image, name,
 * country and number views from the row by id, and reads the photo border radius in pixels from
 * resources. unbind() nulls the five view fields but leaves borderRadius alone, since it is a
 * plain int rather than a view reference. A second unbind() throws because the first one clears
 * target.
 */
package com.bradara.android.core.ui.club;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class ClubSquadAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private ClubSquadAdapter.PlayerViewHolder target;

  @UiThread
  public ClubSquadAdapter$PlayerViewHolder_ViewBinding(ClubSquadAdapter.PlayerViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", AutofitTextView.class);
    target.playerCountry = Utils.findRequiredViewAsType(source, R.id.player_country, "field 'playerCountry'", TextView.class);
    target.playerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'playerNumber'", TextView.class);

    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to whole pixels, and the result feeds the circle
    // transformation drawn around player photos.
    target.borderRadius = context.getResources().getDimensionPixelSize(R.dimen.player_image_border_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSquadAdapter.PlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.playerImage = null;
    target.playerName = null;
    target.playerCountry = null;
    target.playerNumber = null;
  }
}
