/*
 * Binds the refreshable_recycler_view_auto_play layout, rooted at a FrameLayout, to three views:
 * an AutoPlayVideoRecyclerView, a top gradient view and a SwipeRefreshLayout. inflate builds the
 * tree and calls bind. bind looks up the three views in that order and returns the binding, or
 * throws a NullPointerException naming the first ID not found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.videoplayer.ui.AutoPlayVideoRecyclerView;

public final class RefreshableRecyclerViewAutoPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the recycler class from the videoplayer package. If a plain RecyclerView sat under
   * recycler_view, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final AutoPlayVideoRecyclerView recyclerView;

  @NonNull
  public final View scrollableTopGradient;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public RefreshableRecyclerViewAutoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull AutoPlayVideoRecyclerView recyclerView, @NonNull View scrollableTopGradient,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollableTopGradient = scrollableTopGradient;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableRecyclerViewAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableRecyclerViewAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refreshable_recycler_view_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableRecyclerViewAutoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing. For example, if both
    // recycler_view and swipe_refresh_layout are absent, the first check breaks and only
    // recycler_view is named.
    missingId: {
      id = R.id.recycler_view;
      AutoPlayVideoRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollable_top_gradient;
      View scrollableTopGradient = rootView.findViewById(id);
      if (scrollableTopGradient == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new RefreshableRecyclerViewAutoPlayBinding((FrameLayout) rootView, recyclerView,
          scrollableTopGradient, swipeRefreshLayout);
    }
    // getResourceName needs id to be a real resource ID, which holds here because each value
    // assigned above is an R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
