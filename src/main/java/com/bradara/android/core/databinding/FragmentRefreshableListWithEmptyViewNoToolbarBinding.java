/*
 * Binds layout fragment_refreshable_list_with_empty_view_no_toolbar: its FrameLayout root plus one
 * TextView with ID empty_view. inflate creates the tree and calls bind, which throws, naming
 * empty_view, if that view is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class FragmentRefreshableListWithEmptyViewNoToolbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  public FragmentRefreshableListWithEmptyViewNoToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableListWithEmptyViewNoToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing empty_view is reported before a
      // non-FrameLayout root raises ClassCastException.
      return new FragmentRefreshableListWithEmptyViewNoToolbarBinding((FrameLayout) rootView,
          emptyView);
    }
    // Reached only when empty_view was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
