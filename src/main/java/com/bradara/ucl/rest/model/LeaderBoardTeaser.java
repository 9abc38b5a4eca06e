/*
 * Placeholder teaser for a leaderboard ad slot. It holds the slot's list position and two resource
 * ids, all fixed at construction, plus a mutable loaded flag that starts false.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;

public class LeaderBoardTeaser extends BaseTeaser {

    public enum ViewType implements ContentItemViewType {
        LEADERBOARD
    }

    /**
     * Only isLoaded can change after construction; the other three fields are final and set once
     * by the constructor.
     */
    boolean isLoaded = false;
    final int adPosition;
    final int adUnitResourceId;
    final int bannerPositionResourceId;

    public LeaderBoardTeaser(int adPosition, int adUnitResourceId, int bannerPositionResourceId) {
        this.adPosition = adPosition;
        this.adUnitResourceId = adUnitResourceId;
        this.bannerPositionResourceId = bannerPositionResourceId;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setIsLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getAdUnitResourceId() {
        return adUnitResourceId;
    }

    public int getBannerPositionResourceId() {
        return bannerPositionResourceId;
    }
}
