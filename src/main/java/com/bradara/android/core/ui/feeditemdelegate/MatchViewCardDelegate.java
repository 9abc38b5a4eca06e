/*
 * Delegate for every teaser whose type FeedItemTeaser.Type.isMatch accepts, rendered as a match
 * card. The MatchUpdateObservable passed to the constructor is shared by every card holder this
 * delegate creates. On bind, the teaser's payload is cast to MatchWrapper, so match-type teasers
 * must carry one.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.allmatches.MatchUpdateObservable;
import com.bradara.android.core.ui.card.MatchCardViewHolder;

import java.util.List;

public class MatchViewCardDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, MatchCardViewHolder> {
    public final MatchUpdateObservable matchUpdateObservable;

    public MatchViewCardDelegate(MatchUpdateObservable matchUpdateObservable) {
        this.matchUpdateObservable = matchUpdateObservable;
    }

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser feedItemTeaser, @NonNull List<FeedItemTeaser> list, int position) {
        return FeedItemTeaser.Type.isMatch(feedItemTeaser.getType());
    }

    @NonNull
    @Override
    public MatchCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchCardViewHolder.create(parent, matchUpdateObservable);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser feedItemTeaser, @NonNull MatchCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The cast throws ClassCastException for any other payload type. A null payload passes the
        // cast and reaches the holder.
        MatchWrapper matchWrapper = (MatchWrapper)feedItemTeaser.getTeaser();
        viewHolder.displayMatchWrapper(matchWrapper);
    }
}
