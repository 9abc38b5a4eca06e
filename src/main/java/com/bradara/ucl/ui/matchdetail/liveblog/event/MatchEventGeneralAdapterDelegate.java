/*
 * Adapter delegate for the general rows of the live blog. It claims match events tied to neither
 * team of the match, photo editorial posts, composer posts and Tumblr posts. All of them are
 * rendered with MatchEventGeneralViewHolder. On bind it checks the post's runtime class and calls
 * the matching display overload.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.liveblog.model.ComposerPost;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.TumblrPost;

import java.util.List;

public class MatchEventGeneralAdapterDelegate implements AdapterDelegate<List<PostsResponse.BasePost>> {

    private final MatchWrapper matchWrapper;

    public MatchEventGeneralAdapterDelegate(MatchWrapper matchWrapper) {
        this.matchWrapper = matchWrapper;
    }

    // Accepts match events of neither the home nor the away team as well as photo, composer and
    // Tumblr posts, so the item check is implemented here instead of using AbsListItemAdapterDelegate
    @Override
    public boolean isForViewType(@NonNull List<PostsResponse.BasePost> items, int position) {
        PostsResponse.BasePost item = items.get(position);

        // Without a matchWrapper the team check is skipped and the post falls through to the later
        // instanceof checks.
        if (item instanceof MatchEventPost && matchWrapper != null) {
            MatchEventPost matchEventPost = (MatchEventPost) item;

            String teamId = matchEventPost.getPrimaryTeamId();
            // equals on a null teamId yields false, so an event without a primary team counts as
            // general. Example: home id A, away id B and event team C give false and false, so the
            // method returns true.
            boolean isHomeTeamEvent = matchWrapper.getHomeTeamId().equals(teamId);
            boolean isAwayTeamEvent = matchWrapper.getAwayTeamId().equals(teamId);
            return !isHomeTeamEvent && !isAwayTeamEvent;
        } else if (item instanceof EditorialPost) {
            return ((EditorialPost) item).getType() == EditorialPost.MediaType.PHOTO;
        }

        return item instanceof ComposerPost || item instanceof TumblrPost;
    }

    @NonNull
    @Override
    public MatchEventGeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchEventGeneralViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull List<PostsResponse.BasePost> items, int position, @NonNull RecyclerView.w holder) {
        // Holders for this view type come from this delegate's onCreateViewHolder, which only
        // builds MatchEventGeneralViewHolder.
        MatchEventGeneralViewHolder viewHolder = (MatchEventGeneralViewHolder) holder;
        PostsResponse.BasePost item = items.get(position);
        // An item that belongs to none of the four classes is left unbound.
        if (item instanceof MatchEventPost) {
            viewHolder.display((MatchEventPost) item);
        } else if (item instanceof ComposerPost) {
            viewHolder.display((ComposerPost) item);
        } else if (item instanceof TumblrPost) {
            viewHolder.display((TumblrPost) item);
        } else if (item instanceof EditorialPost) {
            viewHolder.display((EditorialPost) item);
        }
    }
}
