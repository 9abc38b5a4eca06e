/*
 * Shows a banner ad card in the home feed. The teaser supplies the ad unit and banner position
 * resources, and it also records whether the ad has loaded, which decides whether a later display
 * sends a new request.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradara.ucl.AdRequestProvider;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.LeaderBoardTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class LeaderboardViewHolder extends FeedItemTeaserCardViewHolder {

    protected FrameLayout container;
    /**
     * Created on the first display and reused by every later display of this holder, so the ad
     * unit ID set at creation stays for later teasers.
     */
    private PublisherAdView adView;

    public LeaderboardViewHolder(View view) {
        super(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        displayAd((LeaderBoardTeaser) feedItemTeaser.getTeaser());
    }

    public static LeaderboardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homefeed_leaderboard_holder, parent, false);
        return new LeaderboardViewHolder(view);
    }

    public void displayAd(final LeaderBoardTeaser leaderBoardTeaser) {
        // Clearing container first keeps a single ad view in it; the teaser is reset to not loaded
        // because the new view has no ad yet.
        if (adView == null) {
            container.removeAllViews();
            adView = new PublisherAdView(getContext());
            adView.setAdSizes(AdSize.BANNER);
            adView.setAdUnitId(getContext().getString(leaderBoardTeaser.getAdUnitResourceId()));
            container.addView(adView);
            leaderBoardTeaser.setIsLoaded(false);
        }
        // Skips the request when the teaser says the ad already loaded; a failed load never sets
        // the flag, so the next display requests again. Each request installs a new listener in
        // place of the old one.
        if (!leaderBoardTeaser.isLoaded()) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    leaderBoardTeaser.setIsLoaded(true);
                    super.onAdLoaded();
                }
            });
            adView.loadAd(AdRequestProvider.getRequest(
                    getContext(),
                    leaderBoardTeaser.getBannerPositionResourceId()));
        }
    }
}
