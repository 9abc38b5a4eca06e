/*
 * View holder for away team match events: create inflates the away event layout into the parent
 * without attaching it, and all display logic comes from MatchTeamEventViewHolder.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;

public class MatchEventAwayViewHolder extends MatchTeamEventViewHolder {

    public MatchEventAwayViewHolder(View itemView) {
        super(itemView);
    }

    public static MatchEventAwayViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_away, parent, false);
        return new MatchEventAwayViewHolder(view);
    }
}
