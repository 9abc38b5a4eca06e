/*
 * Fills a menu item ViewHolder's title, icon and divider fields from the source view. It also
 * reads the two title text sizes, in pixels, from dimension resources. unbind nulls only the three
 * view fields; the text sizes are plain ints and stay set.
 */
package com.bradara.ucl.ui.drawer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;

public class MoreMenuItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  public MoreMenuItemDelegate.ViewHolder target;

  @UiThread
  public MoreMenuItemDelegate$ViewHolder_ViewBinding(MoreMenuItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from the inflated row, naming the field in
    // the error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_navigation_drawer_title, "field 'titleView'", LetterSpacingTextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_navigations_drawer_icon, "field 'iconView'", ImageView.class);
    target.smallExtraDivider = Utils.findRequiredView(source, R.id.item_navigation_drawer_small_extra_divider, "field 'smallExtraDivider'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel sizes, matching the COMPLEX_UNIT_PX unit the holder uses when applying them.
    target.primaryTextSize = res.getDimensionPixelSize(R.dimen.drawer_item_text_size_primary);
    target.secondaryTextSize = res.getDimensionPixelSize(R.dimen.drawer_item_text_size_secondary);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuItemDelegate.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.iconView = null;
    target.smallExtraDivider = null;
  }
}
