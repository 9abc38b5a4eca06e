/*
 * Adapter delegate for posts tied to one team: it claims a PostWrapper whose primary team id
 * equals the configured team id, and creates a home or away holder by the configured side. The
 * team id decides which rows match, while the team type only picks the layout. Binding passes the
 * post straight to the holder's display.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;

import java.util.List;

public class MatchEventTeamAdapterDelegate
        extends AbsListItemAdapterDelegate<PostWrapper, PostsResponse.BasePost, MatchTeamEventViewHolder> {

    public final TeamType teamType;
    /**
     * Compared with equals against each post's primary team id, so it must be non-null; a post
     * whose team id is null simply does not match.
     */
    public final String teamId;

    public MatchEventTeamAdapterDelegate(TeamType teamType, String teamId) {
        this.teamType = teamType;
        this.teamId = teamId;
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        return (item instanceof PostWrapper) && teamId.equals(((PostWrapper) item).getPrimaryTeamId());
    }

    @NonNull
    @Override
    public MatchTeamEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // HOME and AWAY each pick their own layout and holder class.
        switch (teamType) {
            case HOME:
                return MatchEventHomeViewHolder.create(parent);
            case AWAY:
                return MatchEventAwayViewHolder.create(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PostWrapper item, @NonNull MatchTeamEventViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored; the whole row is redrawn on every bind.
        holder.display(item);
    }

}
