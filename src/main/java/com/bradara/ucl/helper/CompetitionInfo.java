/*
 * Defines the competitions this app knows, each with its API id string and Android resource ids
 * for its names, acronym, tracking screen name and text color. The enum implements the shared
 * Competition interface, so core code can read these values and feature switches without knowing
 * the constants. Lookup by id is delegated to CompetitionHelper over all constants. The final
 * match theme and winner card branding are resolved by season year and are the same for every
 * constant.
 */
package com.bradara.ucl.helper;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.ui.view.match.finals.FinalMatchViewTheme;
import com.bradara.android.core.ui.view.match.finals.FinalWinnerBrandType;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.match.finals.UclFinalMatchViewTheme;
import com.bradara.ucl.ui.view.match.finals.UclFinalWinnerBrandType;

import java.util.Arrays;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * UCL specific implementation of competition.
 */

@Parcel
public enum CompetitionInfo implements Competition {

    /**
     * UCL uses its app name resource for both the full and the short name.
     */
    UCL("1",
            R.string.app_name,
            R.string.app_name,
            R.string.ucl_acronym,
            R.string.ucl_tracking_screen_name,
            R.color.accent_color_3
    ),
    /**
     * UEL likewise reuses one resource for both the full and the short name, and takes its text
     * color from a different color resource than UCL.
     */
    UEL("14",
            R.string.uel_app_name,
            R.string.uel_app_name,
            R.string.uel_acronym,
            R.string.uel_tracking_screen_name,
            R.color.default_general_light_color);

    public final String competitionId;
    @StringRes
    public final int competitionName;
    @StringRes
    public final int competitionShortName;
    @StringRes
    public final int competitionAcronym;
    @ColorRes
    public final int textColor;
    @StringRes
    public final int competitionTrackingScreenName;

    /**
     * Arguments follow parameter order, with the tracking screen name before the text color,
     * unlike the field order above, so new constants must match this signature.
     */
    @ParcelConstructor
    CompetitionInfo(
            final String competitionId,
            @StringRes final int competitionName,
            @StringRes final int competitionShortName,
            @StringRes final int competitionAcronym,
            @StringRes final int competitionTrackingScreenName,
            @ColorRes final int textColor
    ) {
        this.competitionId = competitionId;
        this.competitionShortName = competitionShortName;
        this.competitionAcronym = competitionAcronym;
        this.competitionTrackingScreenName = competitionTrackingScreenName;
        this.textColor = textColor;
        this.competitionName = competitionName;
    }

    /**
     * Utility method.
     *
     * @param id The competition id.
     * @return The corresponding competition enum or null.
     */
    @Nullable
    public static CompetitionInfo getCompetitionInfo(@NonNull String id) {
        // A new list of all constants is built on every call, and the helper does the id matching.
        return CompetitionHelper.getCompetition(Arrays.asList(values()), id);
    }

    @Nullable
    @Override
    public FinalMatchViewTheme finalMatchViewTheme(@Nullable Integer seasonYear) {
        // Does not depend on which constant it is called on.
        UclFinalMatchViewTheme theme = UclFinalMatchViewTheme.get();
        // The theme applies only to its own season; equals returns false for a null seasonYear, so
        // null gets no theme.
        return theme.getSeasonYear()
                .equals(seasonYear) ? theme : null;
    }

    @Nullable
    @Override
    public FinalWinnerBrandType finalWinnerCardBranding(int seasonYear) {
        // Returns the first brand type whose year matches the season, or null when none does, for
        // example a season with no branded winner card.
        for (UclFinalWinnerBrandType finalWinnersIndex : UclFinalWinnerBrandType.values()) {
            if (finalWinnersIndex.getYear() == seasonYear) {
                return finalWinnersIndex;
            }
        }
        return null;
    }

    @StringRes
    @Override
    public int getCompetitionAcronym() {
        return competitionAcronym;
    }

    @Nullable
    @Override
    public String getCompetitionId() {
        // Every constant sets this through the constructor, so it is not null for the values
        // defined above.
        return competitionId;
    }

    @StringRes
    @Override
    public int getCompetitionName() {
        return competitionName;
    }

    @StringRes
    @Override
    public int getCompetitionShortName() {
        return competitionShortName;
    }

    @StringRes
    @Override
    public int getCompetitionTrackingScreenName() {
        return competitionTrackingScreenName;
    }

    @ColorRes
    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public boolean shouldHandleMatchdays() {
        // Holds for both competitions; this enum has no per-constant override.
        return true;
    }

    @Override
    public boolean showBannerAdvertising() {
        // Banner ads are enabled for every competition here.
        return true;
    }

    @Override
    public boolean showSharingSponsor() {
        // The sharing sponsor is shown for every competition here.
        return true;
    }
}
