/*
 * Binds the item_player_performance_small layout, a CardView root with an included sub-layout, an
 * AutofitTextView name and a team-name TextView. The included view is bound in turn by
 * ItemPpPlayerImageSmallBinding.bind. The result therefore nests a second binding, reached through
 * the include field.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public final class ItemPlayerPerformanceSmallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is a nested binding, not a view. It is built from the view found under the include id.
   */
  @NonNull
  public final ItemPpPlayerImageSmallBinding include;

  @NonNull
  public final AutofitTextView ppName;

  @NonNull
  public final TextView ppPlayerTeamName;

  public ItemPlayerPerformanceSmallBinding(@NonNull CardView rootView,
      @NonNull ItemPpPlayerImageSmallBinding include, @NonNull AutofitTextView ppName,
      @NonNull TextView ppPlayerTeamName) {
    this.rootView = rootView;
    this.include = include;
    this.ppName = ppName;
    this.ppPlayerTeamName = ppPlayerTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerPerformanceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPerformanceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_performance_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPerformanceSmallBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed to its own binding before the remaining lookups run. Any
      // exception from that call propagates out of this bind and does not go through the missingId
      // exit below.
      ItemPpPlayerImageSmallBinding binding_include = ItemPpPlayerImageSmallBinding.bind(include);

      id = R.id.pp_name;
      // The layout must use AutofitTextView for pp_name, or this assignment throws
      // ClassCastException.
      AutofitTextView ppName = rootView.findViewById(id);
      if (ppName == null) {
        break missingId;
      }

      id = R.id.pp_player_team_name;
      TextView ppPlayerTeamName = rootView.findViewById(id);
      if (ppPlayerTeamName == null) {
        break missingId;
      }

      return new ItemPlayerPerformanceSmallBinding((CardView) rootView, binding_include, ppName,
          ppPlayerTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
