/*
 * Wraps the draw_result_pair_item layout, a LinearLayout that pairs a home team and an away team.
 * Each side has a RelativeLayout container, a logo and a name, and a teamVs label sits alongside
 * them. inflate builds the views and passes the root to bind, which looks up all seven children by
 * id and stores them in public fields. Callers can then fill both sides without searching the
 * tree. The lookup stops at the first missing id and throws with its resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class DrawResultPairItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout awayTeamLayout;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final RelativeLayout homeTeamLayout;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView teamVs;

  /**
   * Parameters follow the alphabetical field order, all away views, then all home views, then
   * teamVs. A caller passing arguments by position must match this order.
   */
  public DrawResultPairItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awayTeamLayout, @NonNull ImageView awayTeamLogo,
      @NonNull TextView awayTeamName, @NonNull RelativeLayout homeTeamLayout,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TextView teamVs) {
    this.rootView = rootView;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.teamVs = teamVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container and no attachment.
   */
  @NonNull
  public static DrawResultPairItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawResultPairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.draw_result_pair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawResultPairItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Away views are checked before home views and the vs label comes last. The first absent id in
    // that order is the one reported; for example, if both away_team_logo and home_team_name are
    // missing, the message names away_team_logo.
    missingId: {
      id = R.id.away_team_layout;
      RelativeLayout awayTeamLayout = rootView.findViewById(id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      ImageView awayTeamLogo = rootView.findViewById(id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_layout;
      RelativeLayout homeTeamLayout = rootView.findViewById(id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = rootView.findViewById(id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = rootView.findViewById(id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.team_vs;
      TextView teamVs = rootView.findViewById(id);
      if (teamVs == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise it throws ClassCastException.
      return new DrawResultPairItemBinding((LinearLayout) rootView, awayTeamLayout, awayTeamLogo,
          awayTeamName, homeTeamLayout, homeTeamLogo, homeTeamName, teamVs);
    }
    // The resource name comes from the root's own resources, using whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
