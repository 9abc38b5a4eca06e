/*
 * Wires DrawDetailPairingViewHolder to its layout. Each view field is looked up by id in the
 * source view. The colour and dimensions are read once from the source view's resources into int
 * fields. unbind nulls only the view fields and leaves the resolved ints in place.
 */
package com.bradara.android.core.ui.draw.detail;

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

import com.bradara.android.core.R;

public class DrawDetailPairingViewHolder_ViewBinding implements Unbinder {
  public DrawDetailPairingViewHolder target;

  @UiThread
  public DrawDetailPairingViewHolder_ViewBinding(DrawDetailPairingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent or the view has
    // another type, so a layout without these ids cannot be bound.
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", TextView.class);
    target.homeTeamSecondaryName = Utils.findRequiredViewAsType(source, R.id.home_team_name_secondary, "field 'homeTeamSecondaryName'", TextView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", TextView.class);
    target.awayTeamSecondaryName = Utils.findRequiredViewAsType(source, R.id.away_team_name_secondary, "field 'awayTeamSecondaryName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_end, "field 'divider'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.greyTextColor = ContextCompat.getColor(context, R.color.match_team_color);
    // getDimensionPixelSize rounds each dimension to whole pixels, and these are the values the
    // layout params and text sizes later receive.
    target.bottomMargin = res.getDimensionPixelSize(R.dimen.base_padding_double);
    target.borderBigHeight = res.getDimensionPixelSize(R.dimen.card_border_big_height);
    target.borderSmallHeight = res.getDimensionPixelSize(R.dimen.card_border_small_height);
    target.fontSizeXS = res.getDimensionPixelSize(R.dimen.font_size_xs);
    target.fontSizeXS2 = res.getDimensionPixelSize(R.dimen.font_size_xs2);
    target.fontSizeXS3 = res.getDimensionPixelSize(R.dimen.font_size_xs3);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailPairingViewHolder target = this.target;
    // The binding can be cleared only once; a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTeamLogo = null;
    target.homeTeamName = null;
    target.homeTeamSecondaryName = null;
    target.awayTeamLogo = null;
    target.awayTeamName = null;
    target.awayTeamSecondaryName = null;
    target.divider = null;
  }
}
