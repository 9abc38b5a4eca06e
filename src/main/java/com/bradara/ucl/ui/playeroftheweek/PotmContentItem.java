/*
 * Holds a match poll and a view type as a PotwContent list item; unlike the other wrappers it has
 * a public constructor with no null checks, and setViewType accepts any value.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

public class PotmContentItem implements PotwContent {

    private MatchPoll matchPoll;
    private ContentItemViewType viewType;

    public PotmContentItem(MatchPoll matchPoll, ContentItemViewType viewType) {
        this.matchPoll = matchPoll;
        this.viewType = viewType;
    }

    public MatchPoll getMatchPoll() {
        return matchPoll;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = viewType;
    }

}
