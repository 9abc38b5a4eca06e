/*
 * Gives typed access to the navigation_drawer_item layout: a RelativeLayout root with a divider
 * view, a LetterSpacingTextView title and an icon image. Inflating leads into bind, which checks
 * the three children in the order divider, title, icon and reports the first one that is absent.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;

public final class NavigationDrawerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class can carry this id in the layout.
   */
  @NonNull
  public final View itemNavigationDrawerSmallExtraDivider;

  @NonNull
  public final LetterSpacingTextView itemNavigationDrawerTitle;

  @NonNull
  public final ImageView itemNavigationsDrawerIcon;

  public NavigationDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemNavigationDrawerSmallExtraDivider,
      @NonNull LetterSpacingTextView itemNavigationDrawerTitle,
      @NonNull ImageView itemNavigationsDrawerIcon) {
    this.rootView = rootView;
    this.itemNavigationDrawerSmallExtraDivider = itemNavigationDrawerSmallExtraDivider;
    this.itemNavigationDrawerTitle = itemNavigationDrawerTitle;
    this.itemNavigationsDrawerIcon = itemNavigationsDrawerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching depends only on attachToParent; passing a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.navigation_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, the title is absent, the divider check has already passed, id holds
    // R.id.item_navigation_drawer_title, the exception names that entry, and the icon is never
    // looked up.
    missingId: {
      id = R.id.item_navigation_drawer_small_extra_divider;
      View itemNavigationDrawerSmallExtraDivider = rootView.findViewById(id);
      if (itemNavigationDrawerSmallExtraDivider == null) {
        break missingId;
      }

      id = R.id.item_navigation_drawer_title;
      LetterSpacingTextView itemNavigationDrawerTitle = rootView.findViewById(id);
      if (itemNavigationDrawerTitle == null) {
        break missingId;
      }

      id = R.id.item_navigations_drawer_icon;
      ImageView itemNavigationsDrawerIcon = rootView.findViewById(id);
      if (itemNavigationsDrawerIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type throws ClassCastException
      // here.
      return new NavigationDrawerItemBinding((RelativeLayout) rootView,
          itemNavigationDrawerSmallExtraDivider, itemNavigationDrawerTitle,
          itemNavigationsDrawerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
