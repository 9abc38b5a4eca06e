/*
 * Pairs a GotwPoll with a mutable view type, so one poll can appear as different card kinds.
 * GotwHubAdapter reads getViewType to pick a holder, and GotwContentBuilder creates these items as
 * NOMINEES or POLL_RESULTS.
 */
package com.bradara.ucl.ui.goaloftheweek;

import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.GotwContent;

public class GotwContentItem implements GotwContent {

    private GotwPoll gotwPoll;
    private ContentItemViewType viewType;

    public GotwContentItem(GotwPoll gotwPoll, ContentItemViewType viewType) {
        this.gotwPoll = gotwPoll;
        this.viewType = viewType;
    }

    public GotwPoll getGotwPoll() {
        return gotwPoll;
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
