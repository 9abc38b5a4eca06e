/*
 * Connects the fragment's view fields to views in its inflated layout, then clears them again. The
 * constructor finds each required id under the source view and casts it to the field's type,
 * failing if a view is missing or has the wrong class. unbind nulls the same five fields and drops
 * the target, so calling it a second time throws IllegalStateException.
 */
package com.bradara.android.core.ui.allstories;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

public class CoreAllStoriesFragment_ViewBinding implements Unbinder {
  public CoreAllStoriesFragment target;

  @UiThread
  public CoreAllStoriesFragment_ViewBinding(CoreAllStoriesFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerCustomStateSaving.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_layout, "field 'noConnectionLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.all_stories_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_stories_drawer_recycler_view, "field 'drawerRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreAllStoriesFragment target = this.target;
    // The null target marks an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment release its old views after the layout is discarded.
    target.viewPager = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.drawerLayout = null;
    target.drawerRecyclerView = null;
  }
}
