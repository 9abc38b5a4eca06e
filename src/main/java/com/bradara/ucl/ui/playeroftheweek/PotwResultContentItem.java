/*
 * Wraps a WeekPoll as a hub content item. The factory tags it POLL_RESULTS, which PotwHubAdapter
 * maps to its poll results row, and setViewType can retag it later.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

public class PotwResultContentItem implements PotwContent {

    private WeekPoll weekPoll;

    private ContentItemViewType viewType;

    private PotwResultContentItem(final WeekPoll weekPoll, final ContentItemViewType viewType) {
        this.weekPoll = weekPoll;
        this.viewType = viewType;
    }

    /**
     * The only way to build one, since the constructor is private. The WeekPoll is stored as
     * given, without any check.
     */
    public static PotwResultContentItem create(final WeekPoll weekPoll) {
        return new PotwResultContentItem(weekPoll, PotwItemViewType.POLL_RESULTS);
    }

    public WeekPoll getWeekPoll() {
        return weekPoll;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(final ContentItemViewType viewType) {
        this.viewType = viewType;
    }

}
