package com.bradara.android.core.ui.club.overview;

import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.ui.club.ClubDetailFragment;

/**
 * A teaser for creating a link header view item
 */
public class LinkHeaderTeaser extends HeaderTeaser {

    /**
     * The text for the link header that will appear on the screen
     */
    private String linkText;

    /**
     * The tab to be displayed when the link header is selected
     */
    private ClubDetailFragment.Tab tab;

    /**
     * When this text is null or empty, LinkHeaderViewHolder hides the link arrow.
     */
    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(final String linkText) {
        this.linkText = linkText;
    }

    public ClubDetailFragment.Tab getTab() {
        return tab;
    }

    /**
     * Sets the tab that getTab returns and that is passed to the listener when the link is
     * clicked.
     */
    public void setTabPos(final ClubDetailFragment.Tab tab) {
        this.tab = tab;
    }

}
