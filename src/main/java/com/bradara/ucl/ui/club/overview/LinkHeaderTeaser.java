/*
 * Header data that adds a link label and the club detail tab the link opens. setTabPos stores the
 * value that getTab returns.
 */
package com.bradara.ucl.ui.club.overview;

import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.ui.club.ClubDetailFragment;

public class LinkHeaderTeaser extends HeaderTeaser {

    private String linkText;
    private ClubDetailFragment.Tab tab;

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public ClubDetailFragment.Tab getTab() {
        return tab;
    }

    public void setTabPos(ClubDetailFragment.Tab tab) {
        this.tab = tab;
    }
}
