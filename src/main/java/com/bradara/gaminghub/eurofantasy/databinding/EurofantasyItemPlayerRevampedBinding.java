/*
 * Wraps the eurofantasy_item_player_revamped layout, whose FrameLayout root holds a single
 * RecyclerView, rvPlayerStats. inflate creates the tree and passes it to bind, which finds the
 * list by id and stores it with the root in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_player_revamped. */
public final class EurofantasyItemPlayerRevampedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPlayerStats;

  private EurofantasyItemPlayerRevampedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPlayerStats) {
    this.rootView = rootView;
    this.rvPlayerStats = rvPlayerStats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPlayerRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemPlayerRevampedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params while
    // the return value stays the FrameLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.eurofantasy_item_player_revamped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPlayerRevampedBinding bind(@NonNull View rootView) {
    return new EurofantasyItemPlayerRevampedBinding((FrameLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.rv_player_stats));
  }
}
