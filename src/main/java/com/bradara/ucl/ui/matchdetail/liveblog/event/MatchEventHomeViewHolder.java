/*
 * View holder for home team match events: create inflates the home event layout into the parent
 * without attaching it, and all display logic comes from MatchTeamEventViewHolder.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;

public class MatchEventHomeViewHolder extends MatchTeamEventViewHolder {

    public MatchEventHomeViewHolder(View itemView) {
        super(itemView);
    }

    public static MatchEventHomeViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_home, parent, false);
        return new MatchEventHomeViewHolder(view);
    }
}
