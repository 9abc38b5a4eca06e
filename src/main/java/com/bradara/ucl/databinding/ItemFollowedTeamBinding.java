/*
 * Binds the item_followed_team layout into one object with a public final field per view: a
 * ConstraintLayout root holding a Space, a team logo, a team name and a remove button. inflate
 * builds the view tree and passes it to bind. bind resolves the four ids in a fixed order and
 * stops at the first absent one, naming it in a NullPointerException.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemFollowedTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ImageButton teamRemove;

  public ItemFollowedTeamBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ImageView teamLogo, @NonNull TextView teamName, @NonNull ImageButton teamRemove) {
    this.rootView = rootView;
    this.space = space;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamRemove = teamRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new view rather than parent. The
    // manual addView then attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_followed_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedTeamBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups run space, team_logo, team_name, team_remove. If both space and team_remove are
      // absent, only space is reported, because the search stops at the first miss.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // team_logo and team_name come from the com.bradara.android.core.history R class, so the layout
      // must use those ids, not ones declared in this module.
      id = com.bradara.android.core.history.R.id.team_logo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = com.bradara.android.core.history.R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_remove;
      ImageButton teamRemove = rootView.findViewById(id);
      if (teamRemove == null) {
        break missingId;
      }

      return new ItemFollowedTeamBinding((ConstraintLayout) rootView, space, teamLogo, teamName,
          teamRemove);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
