/*
 * Immutable feed item describing a banner ad: its size, the string resource holding the ad unit,
 * and the string resource naming the list slot it belongs to. BannerAdapterDelegate compares the
 * slot id to decide which delegate renders the item, and instances come from the create factories.
 */
package com.bradara.android.core.ui.view.ad;

import android.support.annotation.StringRes;

import com.google.android.gms.ads.AdSize;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

public class LeaderBoard extends BaseTeaser {
    private final AdSize adSize;
    @StringRes
    private final int adUnitResourceId;
    @StringRes
    private final int bannerPositionResourceId;

    protected LeaderBoard(AdSize adSize, @StringRes int adUnitResourceId, @StringRes int bannerPositionResourceId) {
        this.adSize = adSize;
        this.adUnitResourceId = adUnitResourceId;
        this.bannerPositionResourceId = bannerPositionResourceId;
    }

    /**
     * Shorthand factory that fixes the size to the standard AdSize.BANNER.
     */
    public static LeaderBoard create(@StringRes int adUnitResourceId, @StringRes int bannerPositionResourceId) {
        return LeaderBoard.create(AdSize.BANNER, adUnitResourceId, bannerPositionResourceId);
    }

    public static LeaderBoard create(AdSize adSize, @StringRes int adUnitResourceId, @StringRes int bannerPositionResourceId) {
        return new LeaderBoard(adSize, adUnitResourceId, bannerPositionResourceId);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    @StringRes
    public int getAdUnitResourceId() {
        return adUnitResourceId;
    }

    @StringRes
    public int getBannerPositionResourceId() {
        return bannerPositionResourceId;
    }
}
