/*
 * Binds the view_draw_pot_team_row layout, whose children go straight into a caller-supplied
 * parent instead of under a root of their own, and exposes four image views and eight text views.
 * inflate attaches the layout's children to the parent and then calls bind on that parent, so
 * rootView is the parent itself. bind resolves all twelve ids in a fixed order and throws on the
 * first one missing, so a binding is either complete or never created.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ViewDrawPotTeamRowBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * this layout created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView drawTeamIcon1;

  @NonNull
  public final ImageView drawTeamIcon2;

  @NonNull
  public final ImageView drawTeamIcon3;

  @NonNull
  public final ImageView drawTeamIcon4;

  /**
   * The text views come in pairs for each index from 1 to 4, name_n and name_n_2, alongside the
   * four icon indices.
   */
  @NonNull
  public final TextView drawTeamName1;

  @NonNull
  public final TextView drawTeamName12;

  @NonNull
  public final TextView drawTeamName2;

  @NonNull
  public final TextView drawTeamName22;

  @NonNull
  public final TextView drawTeamName3;

  @NonNull
  public final TextView drawTeamName32;

  @NonNull
  public final TextView drawTeamName4;

  @NonNull
  public final TextView drawTeamName42;

  public ViewDrawPotTeamRowBinding(@NonNull View rootView, @NonNull ImageView drawTeamIcon1,
      @NonNull ImageView drawTeamIcon2, @NonNull ImageView drawTeamIcon3,
      @NonNull ImageView drawTeamIcon4, @NonNull TextView drawTeamName1,
      @NonNull TextView drawTeamName12, @NonNull TextView drawTeamName2,
      @NonNull TextView drawTeamName22, @NonNull TextView drawTeamName3,
      @NonNull TextView drawTeamName32, @NonNull TextView drawTeamName4,
      @NonNull TextView drawTeamName42) {
    this.rootView = rootView;
    this.drawTeamIcon1 = drawTeamIcon1;
    this.drawTeamIcon2 = drawTeamIcon2;
    this.drawTeamIcon3 = drawTeamIcon3;
    this.drawTeamIcon4 = drawTeamIcon4;
    this.drawTeamName1 = drawTeamName1;
    this.drawTeamName12 = drawTeamName12;
    this.drawTeamName2 = drawTeamName2;
    this.drawTeamName22 = drawTeamName22;
    this.drawTeamName3 = drawTeamName3;
    this.drawTeamName32 = drawTeamName32;
    this.drawTeamName4 = drawTeamName4;
    this.drawTeamName42 = drawTeamName42;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawPotTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this guard turns a null parent into an
    // immediate NullPointerException naming "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the parent already holds the
    // new children when bind runs and no separate addView is needed.
    inflater.inflate(R.layout.view_draw_pot_team_row, parent);
    // Lookups search the whole parent, including any children it held before this inflate, and
    // each returns the first view found with that id.
    return bind(parent);
  }

  @NonNull
  public static ViewDrawPotTeamRowBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in order: icons 1 to 4, then names 1, 1_2, 2, 2_2, and so on. id keeps the
    // last value tried, so a break reports only the first absent view; e.g. a missing
    // draw_team_name_2 is reported even if later names are missing too.
    missingId: {
      id = R.id.draw_team_icon_1;
      ImageView drawTeamIcon1 = rootView.findViewById(id);
      if (drawTeamIcon1 == null) {
        break missingId;
      }

      id = R.id.draw_team_icon_2;
      ImageView drawTeamIcon2 = rootView.findViewById(id);
      if (drawTeamIcon2 == null) {
        break missingId;
      }

      id = R.id.draw_team_icon_3;
      ImageView drawTeamIcon3 = rootView.findViewById(id);
      if (drawTeamIcon3 == null) {
        break missingId;
      }

      id = R.id.draw_team_icon_4;
      ImageView drawTeamIcon4 = rootView.findViewById(id);
      if (drawTeamIcon4 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_1;
      TextView drawTeamName1 = rootView.findViewById(id);
      if (drawTeamName1 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_1_2;
      TextView drawTeamName12 = rootView.findViewById(id);
      if (drawTeamName12 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_2;
      TextView drawTeamName2 = rootView.findViewById(id);
      if (drawTeamName2 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_2_2;
      TextView drawTeamName22 = rootView.findViewById(id);
      if (drawTeamName22 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_3;
      TextView drawTeamName3 = rootView.findViewById(id);
      if (drawTeamName3 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_3_2;
      TextView drawTeamName32 = rootView.findViewById(id);
      if (drawTeamName32 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_4;
      TextView drawTeamName4 = rootView.findViewById(id);
      if (drawTeamName4 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_4_2;
      TextView drawTeamName42 = rootView.findViewById(id);
      if (drawTeamName42 == null) {
        break missingId;
      }

      return new ViewDrawPotTeamRowBinding(rootView, drawTeamIcon1, drawTeamIcon2, drawTeamIcon3,
          drawTeamIcon4, drawTeamName1, drawTeamName12, drawTeamName2, drawTeamName22,
          drawTeamName3, drawTeamName32, drawTeamName4, drawTeamName42);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
