/*
 * Home-side team event row: create inflates list_item_commentary_home unattached and wraps it,
 * while binding and display all come from MatchTeamEventViewHolder.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;

public class MatchEventHomeViewHolder extends MatchTeamEventViewHolder {

  public MatchEventHomeViewHolder(View itemView) {
    super(itemView);
  }

  public static MatchEventHomeViewHolder create(ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.list_item_commentary_home, parent, false);
    return new MatchEventHomeViewHolder(view);
  }
}
