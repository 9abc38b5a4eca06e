/*
 * Extends the header teaser with link text and a club-detail tab, held in public mutable fields
 * with plain getters and setters; setTabPos stores the given Tab as is.
 */
package com.bradara.android.core.ui.club.overview.viewmodel;

import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter;

public class LinkHeaderTeaser extends HeaderTeaser {

    public String linkText;
    public ClubDetailViewPagerAdapter.Tab tab;

    public String getLinkText() {
        return linkText;
    }

    public ClubDetailViewPagerAdapter.Tab getTab() {
        return tab;
    }

    public void setLinkText(final String linkText) {
        this.linkText = linkText;
    }

    public void setTabPos(final ClubDetailViewPagerAdapter.Tab tab) {
        this.tab = tab;
    }
}
