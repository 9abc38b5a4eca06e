/*
 * Extends the base player binder for small rows. After the base binder fills the shared image and
 * button fields, it looks up the position text, the auto-fitting name view and the movement
 * indicator. It then reads the border color, name font size and border radius from the source
 * context's resources into the holder. Unbind clears only the view fields, after the base clears
 * its own.
 */
package com.bradara.ucl.ui.players.performance;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class PlayerSmallAdapterDelegate$ViewHolder$$ViewBinder<T extends PlayerSmallAdapterDelegate.ViewHolder> extends BasePlayerViewHolder$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = (View) finder.a(source, R.id.pp_position, "field 'positionView'");
    target.positionView = (TextView) finder.a(view, R.id.pp_position, "field 'positionView'");
    view = (View) finder.a(source, R.id.pp_name, "field 'nameView'");
    target.nameView = (AutofitTextView) finder.a(view, R.id.pp_name, "field 'nameView'");
    view = (View) finder.a(source, R.id.pp_moving_indicator, "field 'movingIndicator'");
    target.movingIndicator = (ImageView) finder.a(view, R.id.pp_moving_indicator, "field 'movingIndicator'");
    // The values are resolved once per holder here, so bind reuses them for every row it shows.
    Resources res = finder.a(source).getResources();
            target.borderColor = res.getColor(R.color.toolbar_color);
            target.nameFontSize = res.getDimensionPixelSize(R.dimen.small_player_name_font);
            target.borderRadius = res.getDimensionPixelSize(R.dimen.small_player_border_radius);
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.positionView = null;
    target.nameView = null;
    target.movingIndicator = null;
  }
}
