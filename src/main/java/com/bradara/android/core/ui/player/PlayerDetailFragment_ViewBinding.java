/*
 * Connects a PlayerDetailFragment to its inflated layout. The constructor looks up eleven views by
 * id in the source view and assigns them to the fragment's fields. It then reads one color and two
 * pixel sizes from the source's resources. unbind drops the view references so the fragment stops
 * holding the layout, and it can run once per instance.
 */
package com.bradara.android.core.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.android.core.R;

public class PlayerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public PlayerDetailFragment target;

  @UiThread
  public PlayerDetailFragment_ViewBinding(PlayerDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type. A layout change therefore fails here instead of as a later
    // null access.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_layout, "field 'noConnectionLayout'", LinearLayout.class);
    target.noConnectionLabel = Utils.findRequiredViewAsType(source, R.id.no_connection_label, "field 'noConnectionLabel'", TextView.class);
    target.headerPlayerImage = Utils.findRequiredViewAsType(source, R.id.player_detail_header_player_image, "field 'headerPlayerImage'", ImageView.class);
    target.headerPlayerClubName = Utils.findRequiredViewAsType(source, R.id.player_detail_header_player_club_name, "field 'headerPlayerClubName'", TextView.class);
    target.headerPlayerClubLogo = Utils.findRequiredViewAsType(source, R.id.player_detail_header_player_club_logo, "field 'headerPlayerClubLogo'", ImageView.class);
    target.collapsingView = Utils.findRequiredViewAsType(source, R.id.collapsing_view, "field 'collapsingView'", ViewGroup.class);
    // Only the divider is fetched as a plain View, so any view type is accepted for it.
    target.toolbarIndicatorDivider = Utils.findRequiredView(source, R.id.toolbar_indicator_divider, "field 'toolbarIndicatorDivider'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorImageBorder = ContextCompat.getColor(context, R.color.player_details_image_border);
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_detail_player_image_border_radius);
    target.defaultToolbarHeight = res.getDimensionPixelSize(R.dimen.toolbar_default_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDetailFragment target = this.target;
    // Clearing target first makes a second unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. colorImageBorder, borderRadius and defaultToolbarHeight are
    // plain values and keep their last state.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.viewPager = null;
    target.loadingSpinner = null;
    target.noConnectionLayout = null;
    target.noConnectionLabel = null;
    target.headerPlayerImage = null;
    target.headerPlayerClubName = null;
    target.headerPlayerClubLogo = null;
    target.collapsingView = null;
    target.toolbarIndicatorDivider = null;
  }
}
