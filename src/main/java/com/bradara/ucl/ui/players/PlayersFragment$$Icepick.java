/*
 * Saves and restores the fragment's sort field as a Serializable under the key "sort", chaining to
 * the parent helper's save and restore for the base list fragment's state.
 */
package com.bradara.ucl.ui.players;

import android.os.Bundle;

import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.ui.base.BaseListFragment$$Icepick;

import icepick.Injector;

public class PlayersFragment$$Icepick<T extends PlayersFragment> extends BaseListFragment$$Icepick<T> {
  public static final Injector.Helper H = new Injector.Helper("com.bradara.ucl.ui.players.PlayersFragment$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle means no saved state, so the fragment keeps its default sort of NAME.
    if (state == null) return;
    target.sort = (PlayerTeaser.Sort) H.getSerializable(state, "sort");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "sort", target.sort);
  }
}
