/*
 * Binds the player_stats_other layout, a ConstraintLayout root holding a table and a title text
 * view, to two typed fields. inflate creates the tree and calls bind. bind finds stats_table, then
 * title, and returns the binding, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class PlayerStatsOtherBinding implements ViewBinding {
  /**
   * Unlike the card bindings, this root is a ConstraintLayout. bind casts the given view to it
   * only after both lookups succeed, so a root of another type fails with ClassCastException at
   * that last step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TableLayout statsTable;

  @NonNull
  public final TextView title;

  public PlayerStatsOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout statsTable, @NonNull TextView title) {
    this.rootView = rootView;
    this.statsTable = statsTable;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stats_table;
      TableLayout statsTable = rootView.findViewById(id);
      if (statsTable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PlayerStatsOtherBinding((ConstraintLayout) rootView, statsTable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
