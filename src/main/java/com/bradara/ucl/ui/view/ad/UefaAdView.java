/*
 * Wraps a PublisherAdView in a FrameLayout and loads it lazily. displayAd sets the size, ad unit
 * id and targeting request once, attaching to a window schedules the load after a short delay, and
 * detaching cancels a pending load. The inner view starts transparent. When the ad loads, the
 * listener fades it in and sets isLoaded, so later attaches do not request again. After
 * onDestroyView the inner view is gone, so displayAd, the delayed load and the other lifecycle
 * calls do nothing.
 */
package com.bradara.ucl.ui.view.ad;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.LanguageHelper;

public class UefaAdView extends FrameLayout {
    /**
     * Milliseconds between attaching and requesting; a view that is attached and detached within
     * this time never sends a request.
     */
    private static final long REQUEST_DELAY = 200;

    private PublisherAdView adView;
    private PublisherAdRequest adRequest;
    private LeaderBoard leaderBoard;
    private boolean isLoaded = false;

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            isLoaded = true;
            if (adView != null){
                adView.animate().alpha(1).start();
            }
        }
    };

    private Runnable requestRunnable = new Runnable() {
        public void run() {
            // Before displayAd there is no request, after onDestroyView there is no view, and once
            // an ad has loaded a re-attach must not load again.
            if (adRequest != null && adView != null && !isLoaded) {
                adView.loadAd(adRequest);
            }
        }
    };

    public UefaAdView(Context context) {
        super(context);

        initialize(context);
    }

    public UefaAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public UefaAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UefaAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        // Built on the application context, so the ad view holds no reference to the hosting
        // activity.
        adView = new PublisherAdView(context.getApplicationContext());
        adView.setLayoutParams(layoutParams);
        adView.setAdListener(adListener);
        // Stays invisible until onAdLoaded animates alpha to 1, so the slot shows nothing while
        // the ad loads.
        adView.setAlpha(0);

        addView(adView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(requestRunnable, REQUEST_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(requestRunnable);
    }

    /**
     * Builds a request with one custom targeting pair: the key comes from
     * R.string.banner_targeting_pos and the value from the leaderboard's position string resource.
     */
    private static PublisherAdRequest buildAdRequest(Context context, int bannerPositionResourceId) {
        return new PublisherAdRequest.Builder()
                .addCustomTargeting(context.getString(R.string.banner_targeting_pos), context.getString(bannerPositionResourceId))
                .build();
    }

    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Destroys the inner ad view and drops it; nothing recreates it, so this view cannot show an
     * ad afterwards.
     */
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public void displayAd(LeaderBoard leaderBoard) {
        // Only the first leaderboard is applied and later calls are ignored, so a recycled view
        // keeps its original ad unit and targeting.
        if (this.leaderBoard == null && adView != null) {
            this.leaderBoard = leaderBoard;
            adView.setAdSizes(leaderBoard.getAdSize());
            adView.setAdUnitId(buildLanguageBannerId(getContext(), leaderBoard.getAdUnitResourceId()));
            adRequest = buildAdRequest(getContext(), leaderBoard.getBannerPositionResourceId());
        }
    }

    private static String buildLanguageBannerId(Context context, int adUnitResourceId) {
        // Joins the pieces as prefix + competition + "." + language + "/" + unit; for example,
        // with prefix P, competition C, language L and unit U the result is PC.L/U.
        String bannerLanguageId = new StringBuilder(context.getString(R.string.banner_id_prefix))
                .append(context.getString(R.string.banner_id_competition))
                .append(".")
                .append(LanguageHelper.getBannerLanguage(context))
                .append("/")
                .append(context.getString(adUnitResourceId))
                .toString();
        return bannerLanguageId;
    }

    /**
     * Declares the same three lifecycle methods that UefaAdView exposes publicly above.
     */
    public interface Lifecycle {
        void onResume();
        void onPause();
        void onDestroyView();
    }
}
