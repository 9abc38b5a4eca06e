/*
 * Describes one banner ad slot that travels through the feed as a teaser. It holds an ad size and
 * two string resource ids: one for the ad unit name and one for the banner position value that
 * UefaAdView sends as custom targeting. All fields are final and set once in the constructor.
 */
package com.bradara.ucl.ui.view.ad;

import com.google.android.gms.ads.AdSize;
import com.bradara.ucl.rest.model.BaseTeaser;

public class LeaderBoard extends BaseTeaser {
    private final AdSize adSize;
    private final int adUnitResourceId;
    private final int bannerPositionResourceId;

    public static LeaderBoard create(int adUnitResourceId, int bannerPositionResourceId) {
        // Uses AdSize.BANNER when the caller gives no size.
        return create(AdSize.BANNER, adUnitResourceId, bannerPositionResourceId);
    }

    public static LeaderBoard create(AdSize adSize, int adUnitResourceId, int bannerPositionResourceId) {
        return new LeaderBoard(adSize, adUnitResourceId, bannerPositionResourceId);
    }

    protected LeaderBoard(AdSize adSize, int adUnitResourceId, int bannerPositionResourceId) {
        this.adSize = adSize;
        this.adUnitResourceId = adUnitResourceId;
        this.bannerPositionResourceId = bannerPositionResourceId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public int getAdUnitResourceId() {
        return adUnitResourceId;
    }

    public int getBannerPositionResourceId() {
        return bannerPositionResourceId;
    }
}
