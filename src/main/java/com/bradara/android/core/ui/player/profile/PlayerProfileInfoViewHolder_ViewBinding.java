/*
 * Connects a PlayerProfileInfoViewHolder to its card view by assigning the five info text views
 * found by id, and clears those references in unbind.
 */
package com.bradara.android.core.ui.player.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PlayerProfileInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  public PlayerProfileInfoViewHolder target;

  @UiThread
  public PlayerProfileInfoViewHolder_ViewBinding(PlayerProfileInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not a
    // TextView, so the info layout must contain all five ids.
    target.playerInfoPosition = Utils.findRequiredViewAsType(source, R.id.player_info_position, "field 'playerInfoPosition'", TextView.class);
    target.playerInfoAge = Utils.findRequiredViewAsType(source, R.id.player_info_age, "field 'playerInfoAge'", TextView.class);
    target.playerInfoCountry = Utils.findRequiredViewAsType(source, R.id.player_info_country, "field 'playerInfoCountry'", TextView.class);
    target.playerInfoWeight = Utils.findRequiredViewAsType(source, R.id.player_info_weight, "field 'playerInfoWeight'", TextView.class);
    target.playerInfoHeight = Utils.findRequiredViewAsType(source, R.id.player_info_height, "field 'playerInfoHeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerProfileInfoViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoPosition = null;
    target.playerInfoAge = null;
    target.playerInfoCountry = null;
    target.playerInfoWeight = null;
    target.playerInfoHeight = null;
  }
}
