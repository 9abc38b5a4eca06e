/*
 * Adapter delegate for match events of one team of the match. It is built with a TeamType and that
 * team's id, and it claims MatchEventPost items whose primary team id equals that id. It creates
 * the home or the away holder according to the type. MatchEventGeneralAdapterDelegate excludes
 * events whose team matches the home or away id, so the two delegates do not overlap on such
 * events.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.model.TeamType;

import java.util.List;

public class MatchEventTeamAdapterDelegate extends AbsListItemAdapterDelegate<MatchEventPost, PostsResponse.BasePost, MatchTeamEventViewHolder> {

    private final TeamType teamType;
    private final String teamId;

    public MatchEventTeamAdapterDelegate(TeamType teamType, String teamId) {
        this.teamType = teamType;
        this.teamId = teamId;
    }

    @Override
    protected boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        if (item instanceof MatchEventPost) {
            MatchEventPost matchEventPost = (MatchEventPost) item;
            // teamId must be non-null, and a post whose primary team id is null never matches.
            return teamId.equals(matchEventPost.getPrimaryTeamId());
        }
        return false;
    }

    @Override
    public MatchTeamEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Any teamType other than HOME or AWAY leaves viewHolder null and returns it. A null
        // teamType throws on the switch.
        MatchTeamEventViewHolder viewHolder = null;
        switch (teamType) {
            case HOME:
                viewHolder = MatchEventHomeViewHolder.create(parent);
                break;
            case AWAY:
                viewHolder = MatchEventAwayViewHolder.create(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchEventPost item, @NonNull MatchTeamEventViewHolder holder) {
        holder.display(item);
    }
}
