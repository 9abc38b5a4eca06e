/*
 * Hosts one ad view created at construction, kept invisible until an ad loads and then faded in.
 * displayAd supplies the size, unit id and targeting once. Attaching to a window then schedules a
 * load after a short delay, and detaching cancels that pending load. onPause, onResume and
 * onDestroyView forward to the ad view and must be called by the owner. After onDestroyView, the
 * null-guarded methods do nothing.
 */
package com.bradara.android.core.ui.view.ad;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import timber.log.Timber;

public class UefaAdView extends FrameLayout {
    /**
     * Milliseconds between attaching to a window and sending the ad request.
     */
    public static final long REQUEST_DELAY = 200;
    public boolean isLoaded = false;
    public PublisherAdView adView;
    public PublisherAdRequest adRequest;
    public UefaAdViewModel viewModel;

    public UefaAdView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public UefaAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public UefaAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UefaAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Every request carries the given value under the custom targeting key "pos".
     */
    public static PublisherAdRequest buildAdRequest(@NonNull final String targetingPos) {
        return new PublisherAdRequest.Builder()
                .addCustomTargeting("pos", targetingPos)
                .build();
    }

    private void initialize(Context context) {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        this.adView = new PublisherAdView(context.getApplicationContext());

        adView.setLayoutParams(params);
        adView.setAdListener(adListener);
        adView.setAlpha(0.0f);
        addView(adView);
    }

    // region Lifecycle

    public void displayAd(@NonNull final UefaAdViewModel viewModel) {
        // Only the first call takes effect. Later calls, even with another model, are ignored, as
        // is any call after onDestroyView. The height set here reserves the ad's space before it
        // loads.
        if (this.viewModel == null && adView != null) {
            this.viewModel = viewModel;
            setAdSize(viewModel.getAdSize());
            adView.setAdSizes(viewModel.getAdSize());
            adView.setAdUnitId(viewModel.getAdUnitId());
            this.adRequest = buildAdRequest(viewModel.getTargetingPos());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // displayAd must have run by the time this fires, or no request is sent until the next
        // attach.
        postDelayed(requestRunnable, REQUEST_DELAY);
    }

    /**
     * Destroys the {@link PublisherAdView} and drops the reference to it.
     */
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(requestRunnable);
    }

    public void onPause() {
        if (adView != null)
            adView.pause();
    }

    public void onResume() {
        if (adView != null)
            adView.resume();
    }

    // endregion

    public interface Lifecycle {
        void onDestroyView();

        void onPause();

        void onResume();
    }

    /**
     * isLoaded is never reset, so once one ad has loaded, later attaches do not request again.
     */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            isLoaded = true;
            if (adView != null) {
                adView.animate().alpha(1.0f).start();
            }
        }
    };

    public final Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            // Each guard matters: no request goes out before displayAd, after onDestroyView, or
            // once an ad has loaded.
            if (adRequest != null && adView != null && !isLoaded) {
                Timber.v("Ads: Loading Ad with AdUnitId %s", adView.getAdUnitId());
                adView.loadAd(adRequest);
            }
        }
    };

    public void setAdSize(@NonNull final AdSize adSize) {
        // Converts the ad size to pixels for this context and writes only the height; the width
        // stays match-parent. Requires adView to be non-null.
        adView.getLayoutParams().height = adSize.getHeightInPixels(getContext());
    }

}
