/*
 * Shows the first match related to an article and keeps it updated. displayRelatedMatch takes the
 * first MATCH relation and makes sure a MatchProvider exists with this holder subscribed. It then
 * takes the match wrapper from the provider's cache, or creates one and asks the provider to
 * update it. Updates come back through onMatchUpdated and are applied only when their id matches
 * the wrapper shown. The attach and detach callbacks subscribe and unsubscribe, so the holder
 * receives updates while it is attached.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.match.MatchView;

import java.util.List;

public class ArticleRelatedMatchViewHolder extends BaseViewHolder implements MatchProvider.Listener {

    @BindView(R.id.view_match)
    protected MatchView matchView;

    @BindView(R.id.card_view_match)
    protected CardView cardView;

    /**
     * Created on the first subscribe and kept for the life of the holder.
     */
    @Nullable
    private MatchProvider matchProvider;

    /**
     * The wrapper currently displayed; its id is compared with the relation's id so a rebind to
     * the same match skips the reload.
     */
    @Nullable
    private MatchWrapper matchWrapper;

    private ArticleRelatedMatchViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleRelatedMatchViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_related_match, parent, false);
        return new ArticleRelatedMatchViewHolder(rootView);
    }

    public void displayRelatedMatch(@NonNull Article article) {
        final List<ContentRelation> relations = ContentRelation.filter(article.getRelations(), ContentRelation.Type.MATCH);
        // Needs at least one MATCH relation; with none, get(0) throws IndexOutOfBoundsException.
        final ContentRelation contentRelation = relations.get(0);

        setupMatchProviderAndSubscribe();

        // A reload happens only when the match differs. For example, binding the same match id
        // twice leaves the current wrapper and view untouched.
        if (matchProvider != null && (matchWrapper == null || !matchWrapper.getId().equals(contentRelation.getId()))) {
            // Retrieve from cache
            matchWrapper = matchProvider.getMatchWrapper(contentRelation.getId());

            // Update or create if matchWrapper not in cache
            if (matchWrapper == null) {
                // A new wrapper is displayed at once, then updateMatch is started with this holder
                // as the listener, and the fresh data arrives through onMatchUpdated.
                matchWrapper = MatchWrapper.create(getContext(), contentRelation.getId());
                matchView.displayMatchWrapper(matchWrapper);
                matchProvider.updateMatch(matchWrapper, this);
            } else {
                matchView.displayMatchWrapper(matchWrapper);
            }
        }

        // Runs on every bind, so the card's opening behaviour always uses the wrapper now held,
        // whether it is cached, new or unchanged.
        UefaCoreConfiguration.get().getMatchDetailOpener().handleMatchDetailOpening(cardView, matchWrapper);
    }

    private void setupMatchProviderAndSubscribe() {
        if (matchProvider == null) {
            // Create it the first time
            matchProvider = MatchProvider.with(getContext());
        }
        // Subscribe to updates.
        matchProvider.subscribe(this);
    }

    /**
     * Subscribing again on attach restores updates dropped by a detach.
     */
    public void onViewAttachedToWindow() {
        setupMatchProviderAndSubscribe();
    }

    /**
     * Stops updates while the view is off the window; the provider and wrapper are kept for the
     * next attach.
     */
    public void onViewDetachedFromWindow() {
        if (matchProvider != null) {
            matchProvider.unsubscribe(this);
        }
    }

    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        // Ignores null updates, updates for another match and updates that arrive when the match
        // view is gone, so only the displayed match is refreshed.
        if (matchWrapper != null && this.matchWrapper != null && matchWrapper.getId().equals(this.matchWrapper.getId()) && matchView != null){
            this.matchWrapper = matchWrapper;
            matchView.displayMatchWrapper(matchWrapper);
        }
    }

    /**
     * On a failed update the wrapper already displayed stays on screen.
     */
    @Override
    public void onMatchUpdateFailed(String matchId) {
        // no op
    }
}
