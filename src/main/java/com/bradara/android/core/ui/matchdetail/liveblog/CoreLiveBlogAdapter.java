/*
 * Builds the list adapter for live blog posts by registering one delegate per post kind with the
 * delegate manager; each item is drawn by a delegate that claims it, or by the fallback when none
 * does. Which delegates are registered depends on the constructor arguments. A retry listener adds
 * the loading footer. A match wrapper adds lineup, form guide, head-to-head, match info and
 * per-team event cards. Recycled holders of the shared base type get a hook to release their
 * state.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.editorial.ArticleCardAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.editorial.TweetAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.editorial.VideoCardAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.event.MatchEventGeneralAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.event.MatchEventTeamAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.event.MatchPhaseEventAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.FormGuideCardDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.HeadToHeadCardDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.InjuriesAdapterDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.LineUpCardDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.LiveAudioCardDelegate;
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.MatchInfoCardDelegate;

import java.util.ArrayList;
import java.util.List;

public class CoreLiveBlogAdapter extends ListDelegationAdapter<List<PostsResponse.BasePost>> {

    /**
     * Creates a new instance using the given data from a {@link LiveBlogInfoHolder}.
     *
     * @param onRetryClickListener is used to bubble up retry clicks from a failed loading attempt,
     *                             may be null if not required
     * @param dataset              is used to extend some post types with further information. Can be
     *                             null if not necessary.
     */
    public static CoreLiveBlogAdapter create(@Nullable FooterViewHolder.OnRetryClickListener onRetryClickListener,
                                             @Nullable LiveBlogInfoHolder dataset) {
        // Only a MatchWrapper carries the match data the match delegates need; any other holder,
        // or null, produces an adapter without the match-specific cards.
        return new CoreLiveBlogAdapter(onRetryClickListener, (dataset instanceof MatchWrapper) ? (MatchWrapper) dataset : null);
    }

    /**
     * Creates a new instance using the given data from a {@link LiveBlogInfoHolder}.
     *
     * @param dataset is used to extend some post types with further information. Can be
     *                null if not necessary.
     */
    public static CoreLiveBlogAdapter create(@Nullable LiveBlogInfoHolder dataset) {
        // With a null listener no footer delegate is registered.
        return create(null, dataset);
    }

    /**
     * Registration order follows the calls below; the match-dependent delegates are skipped
     * entirely when the wrapper is null.
     */
    public CoreLiveBlogAdapter(@Nullable FooterViewHolder.OnRetryClickListener onRetryClickListener,
                               @Nullable MatchWrapper matchWrapper) {
        // The item list starts empty but non-null, so counts and lookups work before any posts are
        // set.
        items = new ArrayList<>();
        // Items that no registered delegate claims go to the fallback, which shows an empty text
        // view instead of failing.
        delegatesManager.setFallbackDelegate(new FallbackAdapterDelegate());
        if (onRetryClickListener != null) {
            delegatesManager.addDelegate(new FooterAdapterDelegate(onRetryClickListener));
        }
        delegatesManager.addDelegate(new ArticleCardAdapterDelegate()).addDelegate(new VideoCardAdapterDelegate());
        delegatesManager.addDelegate(new TweetAdapterDelegate());
        delegatesManager.addDelegate(new InjuriesAdapterDelegate()).addDelegate(new LiveAudioCardDelegate());
        // These cards draw on the match wrapper, so they are registered only when one was passed.
        if (matchWrapper != null) {
            delegatesManager.addDelegate(new LineUpCardDelegate()).addDelegate(new FormGuideCardDelegate())
                    .addDelegate(new HeadToHeadCardDelegate(matchWrapper)).addDelegate(new MatchInfoCardDelegate(matchWrapper));
        }
        // These two event delegates are registered in every case and receive the wrapper even when
        // it is null.
        delegatesManager.addDelegate(new MatchPhaseEventAdapterDelegate(matchWrapper)).addDelegate(new MatchEventGeneralAdapterDelegate(matchWrapper));
        if (matchWrapper != null) {
            // One team delegate per side, each given its team type and that team's id; this reads
            // the home and away teams, so both must be non-null whenever a wrapper is given.
            delegatesManager.addDelegate(new MatchEventTeamAdapterDelegate(TeamType.HOME, matchWrapper.getHomeTeam().getId())).addDelegate(new MatchEventTeamAdapterDelegate(TeamType.AWAY, matchWrapper.getAwayTeam().getId()));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Holders of the shared base type are told they were recycled before the parent's own
        // handling runs.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onViewRecycled();
        }
        // The parent call passes recycling on to the delegate manager.
        super.onViewRecycled(holder);
    }

}
