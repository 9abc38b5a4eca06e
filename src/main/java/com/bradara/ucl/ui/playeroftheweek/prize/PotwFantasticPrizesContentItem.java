/*
 * Holds the prizes link for one prize card together with its view type, which starts as
 * FANTASTIC_PRIZES and can later be replaced through setViewType.
 */
package com.bradara.ucl.ui.playeroftheweek.prize;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

public class PotwFantasticPrizesContentItem implements PotwContent {
    private final String prizesLink;
    private ContentItemViewType viewType;

    private PotwFantasticPrizesContentItem(final String prizesLink) {
        this.prizesLink = prizesLink;
        this.viewType = PotwItemViewType.FANTASTIC_PRIZES;
    }

    /**
     * Returns null instead of an item when the link is null, so callers must handle a null result
     * before adding it to a list.
     */
    public static PotwFantasticPrizesContentItem create(String prizesLink) {
        return prizesLink != null ? new PotwFantasticPrizesContentItem(prizesLink) : null;
    }

    public String getPrizesLink() {
        return prizesLink;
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
