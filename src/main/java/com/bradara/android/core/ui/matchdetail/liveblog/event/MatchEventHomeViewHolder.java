/*
 * Inflates the home-side match event row and fixes its side to HOME, so the display logic shared
 * in MatchTeamEventViewHolder draws it for the home team.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.team.TeamType;

public class MatchEventHomeViewHolder extends MatchTeamEventViewHolder {

    public MatchEventHomeViewHolder(@NonNull View itemView) {
        super(itemView, TeamType.HOME);
    }

    /**
     * Returns a new holder built from the home-side layout, inflated without attaching to the
     * parent.
     */
    @NonNull
    public static MatchEventHomeViewHolder create(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_event_home, parent, false);
        return new MatchEventHomeViewHolder(view);
    }
}
