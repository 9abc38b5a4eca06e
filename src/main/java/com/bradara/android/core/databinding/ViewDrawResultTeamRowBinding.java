/*
 * Binds the view_draw_result_team_row layout into a caller-supplied parent and exposes four image
 * views and four AutofitTextView names. inflate attaches the layout's children to the parent and
 * binds the parent, so rootView is the caller's view rather than one created here. bind checks all
 * eight ids in order and throws on the first missing one, so it never returns a binding with a
 * null field.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class ViewDrawResultTeamRowBinding implements ViewBinding {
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

  @NonNull
  public final AutofitTextView drawTeamName1;

  @NonNull
  public final AutofitTextView drawTeamName2;

  @NonNull
  public final AutofitTextView drawTeamName3;

  @NonNull
  public final AutofitTextView drawTeamName4;

  public ViewDrawResultTeamRowBinding(@NonNull View rootView, @NonNull ImageView drawTeamIcon1,
      @NonNull ImageView drawTeamIcon2, @NonNull ImageView drawTeamIcon3,
      @NonNull ImageView drawTeamIcon4, @NonNull AutofitTextView drawTeamName1,
      @NonNull AutofitTextView drawTeamName2, @NonNull AutofitTextView drawTeamName3,
      @NonNull AutofitTextView drawTeamName4) {
    this.rootView = rootView;
    this.drawTeamIcon1 = drawTeamIcon1;
    this.drawTeamIcon2 = drawTeamIcon2;
    this.drawTeamIcon3 = drawTeamIcon3;
    this.drawTeamIcon4 = drawTeamIcon4;
    this.drawTeamName1 = drawTeamName1;
    this.drawTeamName2 = drawTeamName2;
    this.drawTeamName3 = drawTeamName3;
    this.drawTeamName4 = drawTeamName4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawResultTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation enforces nothing at run time, so a null parent is rejected here with
    // a NullPointerException naming "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the layout's children to it directly,
    // which is why the parent itself is bound next.
    inflater.inflate(R.layout.view_draw_result_team_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDrawResultTeamRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icons 1 to 4 and then names 1 to 4, and id holds the last one tried; e.g. if
    // every icon is found but draw_team_name_3 is missing, id equals R.id.draw_team_name_3 at the
    // break and the message names it.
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
      // The assignment casts the found view to AutofitTextView, so a plain TextView under this id
      // throws ClassCastException instead of being reported as missing.
      AutofitTextView drawTeamName1 = rootView.findViewById(id);
      if (drawTeamName1 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_2;
      AutofitTextView drawTeamName2 = rootView.findViewById(id);
      if (drawTeamName2 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_3;
      AutofitTextView drawTeamName3 = rootView.findViewById(id);
      if (drawTeamName3 == null) {
        break missingId;
      }

      id = R.id.draw_team_name_4;
      AutofitTextView drawTeamName4 = rootView.findViewById(id);
      if (drawTeamName4 == null) {
        break missingId;
      }

      return new ViewDrawResultTeamRowBinding(rootView, drawTeamIcon1, drawTeamIcon2, drawTeamIcon3,
          drawTeamIcon4, drawTeamName1, drawTeamName2, drawTeamName3, drawTeamName4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
