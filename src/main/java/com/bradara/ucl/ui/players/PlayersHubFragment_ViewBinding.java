/*
 * Binds the hub's pager, drawer and drawer list from the inflated view onto its fields when
 * constructed, and sets those fields back to null in unbind.
 */
package com.bradara.ucl.ui.players;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayersHubFragment_ViewBinding implements Unbinder {
  public PlayersHubFragment target;

  @UiThread
  public PlayersHubFragment_ViewBinding(PlayersHubFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
    // instead of leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.all_stories_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_stories_drawer_recycler_view, "field 'drawerRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersHubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a second unbind call hits the check
    // above and throws.
    this.target = null;

    target.viewPager = null;
    target.drawerLayout = null;
    target.drawerRecyclerView = null;
  }
}
