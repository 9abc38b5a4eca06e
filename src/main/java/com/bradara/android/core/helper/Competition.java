/*
 * Describes one competition for the UI. It exposes string and color resource ids for its names and
 * tracking screen, its id, and flags for banner ads, sharing sponsor and matchday handling. It
 * also offers final-match branding and theme looked up by season, and either may return null.
 */
package com.bradara.android.core.helper;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.android.core.ui.view.match.finals.FinalMatchViewTheme;
import com.bradara.android.core.ui.view.match.finals.FinalWinnerBrandType;

public interface Competition {

    @StringRes
    int getCompetitionAcronym();

    @StringRes
    int getCompetitionName();

    @ColorRes
    int getTextColor();

    @StringRes
    int getCompetitionShortName();

    String getCompetitionId();

    boolean showBannerAdvertising();

    boolean showSharingSponsor();

    @Nullable
    FinalWinnerBrandType finalWinnerCardBranding(int seasonYear);

    @Nullable
    FinalMatchViewTheme finalMatchViewTheme(@Nullable Integer season);

    @StringRes
    int getCompetitionTrackingScreenName();

    boolean shouldHandleMatchdays();
}
