/*
 * Binds the compare-selection row holder to its inflated item. The constructor looks up six views
 * by id and reads one color and one pixel dimension into the holder's fields, and unbind releases
 * the view references. The constructor must run on the row's root view before the holder's bind
 * method touches any field, and unbind may be called once per binding instance.
 */
package com.bradara.ucl.ui.players.performance.compare;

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

public class PlayersCompareSelectionPlayerAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  public PlayersCompareSelectionPlayerAdapterDelegate.ViewHolder target;

  @UiThread
  public PlayersCompareSelectionPlayerAdapterDelegate$ViewHolder_ViewBinding(
      PlayersCompareSelectionPlayerAdapterDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the layout or, for the typed
    // lookups, the view has another class; the quoted field name is used in that error.
    target.divider = Utils.findRequiredView(source, R.id.pp_selection_divider, "field 'divider'");
    target.alphabet = Utils.findRequiredViewAsType(source, R.id.pp_selection_alphabet, "field 'alphabet'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.pp_selection_rank, "field 'rank'", TextView.class);
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.pp_selection_player_image, "field 'playerImage'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.pp_selection_player_name, "field 'playerName'", TextView.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.pp_selection_club_name, "field 'clubName'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are read once here; these int fields stay set after unbind, which clears only view
    // references.
    target.borderColor = ContextCompat.getColor(context, R.color.pp_compare_players_polygon_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.small_player_border_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the views makes a second unbind throw instead of nulling the fields
    // twice.
    PlayersCompareSelectionPlayerAdapterDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.alphabet = null;
    target.rank = null;
    target.playerImage = null;
    target.playerName = null;
    target.clubName = null;
  }
}
