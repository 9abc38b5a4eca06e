/*
 * Binds the item_player_performance_title layout, a LinearLayout root around one title TextView.
 * inflate builds the tree and bind finds the title by id. A missing title yields a
 * NullPointerException whose message carries the full resource name.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemPlayerPerformanceTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView playerPerformanceTitle;

  public ItemPlayerPerformanceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerPerformanceTitle) {
    this.rootView = rootView;
    this.playerPerformanceTitle = playerPerformanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerPerformanceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not generated from a container and
    // must be set by whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPerformanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_performance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPerformanceTitleBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.player_performance_title;
      TextView playerPerformanceTitle = rootView.findViewById(id);
      if (playerPerformanceTitle == null) {
        break missingId;
      }

      // Only one lookup precedes this, so the root cast is the only other point of failure. A root
      // that is not a LinearLayout throws ClassCastException.
      return new ItemPlayerPerformanceTitleBinding((LinearLayout) rootView, playerPerformanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
