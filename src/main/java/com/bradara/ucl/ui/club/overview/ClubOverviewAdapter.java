/*
 * Extends the content feed adapter with five more card kinds for the club overview list: link
 * header, match info header, form guide, top scorers and stats preview. Both overrides ask the
 * superclass first and act only when it gives no answer. getItemViewType maps the item's
 * FeedItemTeaser.Type to a private view type when super returns -1. onCreateViewHolder builds the
 * matching holder when super returns null. The link header holders get the listener passed to the
 * constructor, so their link clicks reach it.
 */
package com.bradara.ucl.ui.club.overview;

import android.support.v4.b.v;
import android.view.ViewGroup;

import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubFormGuideViewHolder;
import com.bradara.ucl.ui.homefeed.ContentFeedAdapter;

/**
 * Adapter for Club Overview Fragment
 */
public class ClubOverviewAdapter extends ContentFeedAdapter {

    /**
     * These values must differ from every view type the superclass handles. If super returned one
     * of them itself, onCreateViewHolder would take the superclass holder and never reach these
     * branches.
     */
    private static final int VIEW_TYPE_LINK_HEADER = 1001;
    private static final int VIEW_TYPE_MATCH_INFO_HEADER = 1002;
    private static final int VIEW_TYPE_TEAM_FORM_GUIDE = 1003;
    private static final int VIEW_TYPE_TOP_SCORERS = 1004;
    private static final int VIEW_TYPE_STATS_PREVIEW = 1005;

    /**
     * Handed to every link header holder created here.
     */
    private LinkHeaderViewHolder.OnLinkSelectedListener listener;

    public ClubOverviewAdapter(v fragmentManager,
            LinkHeaderViewHolder.OnLinkSelectedListener listener) {
        super(false, fragmentManager);
        this.listener = listener;
    }

    @Override
    public FeedItemTeaserCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedItemTeaserCardViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // A null holder means the superclass does not handle this view type. A type not listed
        // here also leaves the holder null.
        if (holder == null) {
            if (viewType == VIEW_TYPE_LINK_HEADER) {
                holder = LinkHeaderViewHolder.create(parent, listener);
            } else if (viewType == VIEW_TYPE_MATCH_INFO_HEADER) {
                holder = MatchInfoHeaderViewHolder.create(parent);
            } else if (viewType == VIEW_TYPE_TEAM_FORM_GUIDE) {
                holder = ClubFormGuideViewHolder.create(parent);
            } else if (viewType == VIEW_TYPE_TOP_SCORERS) {
                holder = TopScorerViewHolder.create(parent);
            } else if (viewType == VIEW_TYPE_STATS_PREVIEW) {
                holder = StatsPreviewCardViewHolder.create(parent);
            }
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);

        // -1 means the superclass did not map this position. A teaser type outside the five cases
        // below keeps -1.
        if (type == -1) {
            // feedItemTeaserList is the inherited list set through setFeedItemTeaserList, so the
            // position indexes the same items the superclass sees.
            FeedItemTeaser.Type feedItemType = feedItemTeaserList.get(position).getType();
            switch (feedItemType){
                case LINK_HEADER:
                    type = VIEW_TYPE_LINK_HEADER;
                    break;
                case MATCH_INFO_HEADER:
                    type = VIEW_TYPE_MATCH_INFO_HEADER;
                    break;
                case TEAM_FORM_GUIDE:
                    type = VIEW_TYPE_TEAM_FORM_GUIDE;
                    break;
                case TOP_SCORERS:
                    type = VIEW_TYPE_TOP_SCORERS;
                    break;
                case STATISTICS_PREVIEW:
                    type = VIEW_TYPE_STATS_PREVIEW;
                    break;
            }
        }
        return type;
    }
}
