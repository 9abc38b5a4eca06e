/*
 * Inflates the away-side match event row and fixes its side to AWAY, so the display logic shared
 * in MatchTeamEventViewHolder draws it for the away team.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.team.TeamType;

public class MatchEventAwayViewHolder extends MatchTeamEventViewHolder {

    public MatchEventAwayViewHolder(@NonNull View itemView) {
        super(itemView, TeamType.AWAY);
    }

    /**
     * Inflates with attachToRoot false because the list attaches the row itself; passing the
     * parent still lets its layout params apply.
     */
    public static MatchEventAwayViewHolder create(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_event_away, parent, false);
        return new MatchEventAwayViewHolder(view);
    }
}
