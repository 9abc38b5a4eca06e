/*
 * Fills PlayerSelectionView's public child view fields and border colour from a source view, and
 * clears the view fields again on unbind. The constructor must run after a layout holding all six
 * ids has been added to the source; unbind may be called only once per binding.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayerSelectionView_ViewBinding implements Unbinder {
  public PlayerSelectionView target;

  @UiThread
  public PlayerSelectionView_ViewBinding(PlayerSelectionView target) {
    // With no separate source, the view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public PlayerSelectionView_ViewBinding(PlayerSelectionView target, View source) {
    this.target = target;

    // Each lookup is required and cast to the field's type; the quoted text names the field in the
    // failure message.
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_image, "field 'playerImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_name, "field 'tvName'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_team, "field 'tvTeam'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_rank, "field 'tvRanking'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.pp_compare_action, "field 'action'", ImageView.class);
    target.addSymbol = Utils.findRequiredViewAsType(source, R.id.pp_compare_add, "field 'addSymbol'", ImageView.class);
    // The colour is resolved through ContextCompat using the source view's context.
    target.borderColor = ContextCompat.getColor(source.getContext(), R.color.pp_compare_players_polygon_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSelectionView target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; borderColor is a primitive and keeps its value.
    target.playerImage = null;
    target.tvName = null;
    target.tvTeam = null;
    target.tvRanking = null;
    target.action = null;
    target.addSymbol = null;
  }
}
