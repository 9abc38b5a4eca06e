/*
 * Enumerates the local sponsors and exposes each one's data through the PresentedBy interface.
 * Each constant carries a type string, a string resource used both for the logo file name and as
 * the tracking name, a background color resource, an ad unit string resource and a preferred list
 * position. Every value is fixed per constant; only getLogoUrl reads runtime state, the current
 * competition from the core configuration. Parceling goes through the companion wrapper, which
 * carries just the constant's name.
 */
package com.bradara.ucl.ui.allstories;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.PresentedBy;
import com.bradara.ucl.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Available local sponsors.
 */
@Parcel
public enum PresentedBySponsor implements PresentedBy {
    /**
     * VIDEOS and MATCHES_AND_DRAWS prefer list position 4 and PERFORMANCE_ZONE prefers 1. Each
     * sponsorType string equals the constant's own name.
     */
    VIDEOS("VIDEOS", R.string.sponsor_videos, R.color.presented_by_videos, R.string.banner_video, 4),
    MATCHES_AND_DRAWS("MATCHES_AND_DRAWS", R.string.sponsor_matches_draws, R.color.presented_by_rounds, R.string.banner_matches_draws, 4),
    PERFORMANCE_ZONE("PERFORMANCE_ZONE", R.string.sponsor_performance_zone, R.color.presented_by_performancezone, R.string.banner_performance_zone, 1);

    private final String sponsorType;
    @StringRes private final int sponsorName;
    private final int backgroundColorResId;
    /**
     * Boxed to match the interface's getAdUnitResourceId; every constant here passes a non-null
     * resource.
     */
    private final Integer adUnitResourceId;
    private final int preferredListPosition;

    // For @Parcel.
    @ParcelConstructor
    PresentedBySponsor(String sponsorType, @StringRes int sponsorName, @ColorRes int backgroundColorResId, @StringRes Integer adUnitResourceId, int preferredListPosition) {
        this.sponsorType = sponsorType;
        this.sponsorName = sponsorName;
        this.backgroundColorResId = backgroundColorResId;
        this.adUnitResourceId = adUnitResourceId;
        this.preferredListPosition = preferredListPosition;
    }

    @Nullable
    @Override
    public String getLogoUrl(@NonNull Context context) {
        // With no current competition there is no base URL, so the method returns null.
        Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (currentCompetition != null) {
            String baseUrl = context.getString(currentCompetition.getPresentedByLogoBaseUrl());
            // The base URL string is followed directly by this sponsor's name string and ".png"
            // with no separator added, so the base string has to end where the file name begins.
            return new StringBuilder(baseUrl).append(context.getString(sponsorName)).append(".png").toString();
        }
        return null;
    }

    @ColorInt
    @Override
    public int getTextColor() {
        // Fixed for every constant, whatever the background color.
        return Color.WHITE;
    }

    @ColorRes
    @Override
    public int getBackgroundColorResId() {
        return backgroundColorResId;
    }

    @StringRes
    @Override
    public Integer getAdUnitResourceId() {
        return adUnitResourceId;
    }

    @Override
    public int getPreferredListPosition() {
        return preferredListPosition;
    }

    @Override
    public String getSponsorType() {
        return sponsorType;
    }

    @StringRes
    @Override
    public int getSponsorTrackingName() {
        // This is the same resource that forms the logo file name in getLogoUrl.
        return sponsorName;
    }

    @StringRes
    @Override
    public int getContentBannerPos() {
        // Every constant places its content banner at the top.
        return R.string.banner_pos_top;
    }

}
