/*
 * Holds typed references to the views of a statistics_team_item under a RelativeLayout root: a
 * divider of any View type, an ImageView, an AutofitTextView and a TextView. inflate builds the
 * item, adds it to a parent when asked, and passes it to bind. bind resolves the four ids in order
 * and stops at the first one it cannot find. Only the divider lookup accepts any view class; the
 * other three lookups need their declared types.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class StatisticsTeamItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any widget for stats_team_divider without
   * breaking bind.
   */
  @NonNull
  public final View statsTeamDivider;

  @NonNull
  public final ImageView statsTeamImage;

  @NonNull
  public final AutofitTextView statsTeamName;

  @NonNull
  public final TextView statsTeamValue;

  public StatisticsTeamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View statsTeamDivider, @NonNull ImageView statsTeamImage,
      @NonNull AutofitTextView statsTeamName, @NonNull TextView statsTeamValue) {
    this.rootView = rootView;
    this.statsTeamDivider = statsTeamDivider;
    this.statsTeamImage = statsTeamImage;
    this.statsTeamName = statsTeamName;
    this.statsTeamValue = statsTeamValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for layout params and for adding
    // the item to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the item, so bind sees the item's own root. A true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.statistics_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsTeamItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.stats_team_divider;
      // Unlike the typed lookups below, this one cannot fail on view type; only an absent id takes
      // the break.
      View statsTeamDivider = rootView.findViewById(id);
      if (statsTeamDivider == null) {
        break missingId;
      }

      id = R.id.stats_team_image;
      ImageView statsTeamImage = rootView.findViewById(id);
      if (statsTeamImage == null) {
        break missingId;
      }

      id = R.id.stats_team_name;
      // A view with this id that is not an AutofitTextView throws ClassCastException here instead
      // of reaching the missing-view message.
      AutofitTextView statsTeamName = rootView.findViewById(id);
      if (statsTeamName == null) {
        break missingId;
      }

      id = R.id.stats_team_value;
      TextView statsTeamValue = rootView.findViewById(id);
      if (statsTeamValue == null) {
        break missingId;
      }

      // The cast needs the item's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new StatisticsTeamItemBinding((RelativeLayout) rootView, statsTeamDivider,
          statsTeamImage, statsTeamName, statsTeamValue);
    }
    // Reached only through a break; id names the first of the four views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
