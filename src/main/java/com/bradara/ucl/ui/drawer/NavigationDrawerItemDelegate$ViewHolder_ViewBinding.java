/*
 * Finds the drawer row's title, icon and divider views in the row layout, and reads the two title
 * text sizes in pixels from dimension resources. Unbind clears only the three view references, and
 * the two sizes remain as plain ints. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.bradara.ucl.ui.drawer;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;

public class NavigationDrawerItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerItemDelegate.ViewHolder target;

  @UiThread
  public NavigationDrawerItemDelegate$ViewHolder_ViewBinding(NavigationDrawerItemDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_navigation_drawer_title, "field 'titleView'", LetterSpacingTextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.item_navigations_drawer_icon, "field 'iconView'", ImageView.class);
    // The divider is bound as a plain View because only its visibility is ever changed.
    target.smallExtraDivider = Utils.findRequiredView(source, R.id.item_navigation_drawer_small_extra_divider, "field 'smallExtraDivider'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The sizes are whole pixels, which matches the pixel unit the row passes to setTextSize.
    target.primaryTextSize = res.getDimensionPixelSize(R.dimen.drawer_item_text_size_primary);
    target.secondaryTextSize = res.getDimensionPixelSize(R.dimen.drawer_item_text_size_secondary);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerItemDelegate.ViewHolder target = this.target;
    // Unbinding twice throws, and the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.iconView = null;
    target.smallExtraDivider = null;
  }
}
