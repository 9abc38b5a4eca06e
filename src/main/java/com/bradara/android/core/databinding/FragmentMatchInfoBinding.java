/*
 * Binds the match info layout, whose root is a SwipeRefreshLayout and whose one required child is
 * a ViewStub. bind is the only factory here, so the caller must already have inflated the tree.
 * bind looks up the stub, throws naming its id if it is absent, and casts the root.
 */
package com.bradara.android.core.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * Binds fragment_match_info: a swipe refresh layout root around the stub of the match info card.
 */
public final class FragmentMatchInfoBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentMatchInfoBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ViewStub stub,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.stub = stub;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ViewStub removes itself from the hierarchy when it is inflated, so binding a tree whose
      // stub has already been inflated finds no view under this id and throws.
      id = R.id.stub;
      ViewStub stub = rootView.findViewById(id);
      if (stub == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, cast a second time, so both fields refer to the same
      // object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMatchInfoBinding((SwipeRefreshLayout) rootView, stub, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
