/*
 * Binds the tabbed-with-drawer fragment layout, whose root is the drawer itself, to typed fields.
 * The inflate overloads inflate R.layout.fragment_tabbed_with_drawer and hand the root to bind.
 * bind casts the root and looks up the one required child, a RecyclerView.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class FragmentTabbedWithDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind uses the cast root for both fields.
   */
  @NonNull
  public final DrawerLayout allStoriesDrawer;

  @NonNull
  public final RecyclerView allStoriesDrawerRecyclerView;

  public FragmentTabbedWithDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout allStoriesDrawer,
      @NonNull RecyclerView allStoriesDrawerRecyclerView) {
    this.rootView = rootView;
    this.allStoriesDrawer = allStoriesDrawer;
    this.allStoriesDrawerRecyclerView = allStoriesDrawerRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbedWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbedWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true. In that case parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tabbed_with_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbedWithDrawerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before the RecyclerView is checked.
      DrawerLayout allStoriesDrawer = (DrawerLayout) rootView;

      id = R.id.all_stories_drawer_recycler_view;
      RecyclerView allStoriesDrawerRecyclerView = rootView.findViewById(id);
      if (allStoriesDrawerRecyclerView == null) {
        break missingId;
      }

      return new FragmentTabbedWithDrawerBinding((DrawerLayout) rootView, allStoriesDrawer,
          allStoriesDrawerRecyclerView);
    }
    // Reached only when all_stories_drawer_recycler_view is absent, so id can only name that view
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
