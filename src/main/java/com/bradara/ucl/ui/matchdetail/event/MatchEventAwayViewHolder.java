/*
 * Event row for the away team; create inflates its own layout into a MatchTeamEventViewHolder
 * without attaching it to the parent.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MatchEventAwayViewHolder extends MatchTeamEventViewHolder {

    public MatchEventAwayViewHolder(View itemView) {
        super(itemView);
    }

    public static MatchEventAwayViewHolder create(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(2130968735, parent, false);
        return new MatchEventAwayViewHolder(view);
    }
}
