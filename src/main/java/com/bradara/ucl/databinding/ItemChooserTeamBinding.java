/*
 * Binds a team chooser item rooted in a LinearLayout, giving direct access to the header, name and
 * country text views and the team icon. inflate creates the tree and hands it to bind, which
 * resolves the four children by id and throws naming the first one it cannot find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemChooserTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTeamCountry;

  @NonNull
  public final TextView itemTeamHeader;

  @NonNull
  public final ImageView itemTeamIcon;

  @NonNull
  public final TextView itemTeamName;

  public ItemChooserTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTeamCountry,
      @NonNull TextView itemTeamHeader, @NonNull ImageView itemTeamIcon,
      @NonNull TextView itemTeamName) {
    this.rootView = rootView;
    this.itemTeamCountry = itemTeamCountry;
    this.itemTeamHeader = itemTeamHeader;
    this.itemTeamIcon = itemTeamIcon;
    this.itemTeamName = itemTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooserTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so no container generates layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows the parent's layout params; the
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chooser_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooserTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked order is country, header, icon, name, so with both header and icon missing the
      // exception names item_team_header.
      id = R.id.item_team_country;
      TextView itemTeamCountry = rootView.findViewById(id);
      if (itemTeamCountry == null) {
        break missingId;
      }

      id = R.id.item_team_header;
      TextView itemTeamHeader = rootView.findViewById(id);
      if (itemTeamHeader == null) {
        break missingId;
      }

      id = R.id.item_team_icon;
      ImageView itemTeamIcon = rootView.findViewById(id);
      if (itemTeamIcon == null) {
        break missingId;
      }

      id = R.id.item_team_name;
      TextView itemTeamName = rootView.findViewById(id);
      if (itemTeamName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChooserTeamBinding((LinearLayout) rootView, itemTeamCountry, itemTeamHeader,
          itemTeamIcon, itemTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
