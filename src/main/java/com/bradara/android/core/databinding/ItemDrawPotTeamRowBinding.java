/*
 * Wraps the item_draw_pot_team_row layout, whose root is itself a DrawPotTeamRowView, so binding
 * is just a typed cast with no child lookup.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.draw.view.DrawPotTeamRowView;

public final class ItemDrawPotTeamRowBinding implements ViewBinding {
  @NonNull
  public final DrawPotTeamRowView rootView;

  /**
   * Refers to the same view as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final DrawPotTeamRowView drawTeamRow;

  public ItemDrawPotTeamRowBinding(@NonNull DrawPotTeamRowView rootView,
      @NonNull DrawPotTeamRowView drawTeamRow) {
    this.rootView = rootView;
    this.drawTeamRow = drawTeamRow;
  }

  @Override
  @NonNull
  public DrawPotTeamRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawPotTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawPotTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so the row view itself is returned; attaching, when requested, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.item_draw_pot_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawPotTeamRowBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a DrawPotTeamRowView; otherwise this cast throws ClassCastException.
    DrawPotTeamRowView drawTeamRow = (DrawPotTeamRowView) rootView;

    return new ItemDrawPotTeamRowBinding((DrawPotTeamRowView) rootView, drawTeamRow);
  }
}
