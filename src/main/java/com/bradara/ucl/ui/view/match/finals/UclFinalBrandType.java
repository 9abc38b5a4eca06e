/*
 * Supplies the branding for the final match card through the FinalBrandType interface, with one
 * set of values per enum constant. The single constant, SEASON_BRANDING, ties season year 2018 to
 * a header image, a competition background, the dark theme turned on and a final-match divider
 * color. Each getter returns the value fixed in the constructor, so none of these values can
 * change at run time.
 */
package com.bradara.ucl.ui.view.match.finals;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.ui.view.match.finals.FinalBrandType;
import com.bradara.ucl.R;

public enum UclFinalBrandType implements FinalBrandType {

    // Enum constants
    SEASON_BRANDING(2018, R.drawable.header_final_match_card, R.drawable.bg_competition, true, R.color.match_divider_color_final);

    // Instance fields
    private final int seasonYear;

    @DrawableRes
    private final int titleImage;

    @DrawableRes
    private final int backgroundImage;

    private final boolean useDarkTheme;

    @ColorRes
    private final int dividerColor;

    /**
     * Enum constructors run once per constant when the class loads; the arguments follow the order
     * year, title image, background image, dark theme flag, divider color.
     */
    UclFinalBrandType(int seasonYear,
                      @DrawableRes int titleImage,
                      @DrawableRes int backgroundImage,
                      boolean useDarkTheme,
                      @ColorRes int dividerColor) {
        this.seasonYear = seasonYear;
        this.titleImage = titleImage;
        this.backgroundImage = backgroundImage;
        this.useDarkTheme = useDarkTheme;
        this.dividerColor = dividerColor;
    }

    @Override
    public int getSeasonYear() {
        return seasonYear;
    }

    @Override
    @DrawableRes
    public int getTitleImage() {
        return titleImage;
    }

    @Override
    @DrawableRes
    public int getBackgroundImage() {
        return backgroundImage;
    }

    @Override
    public boolean useDarkTheme() {
        return useDarkTheme;
    }

    @Override
    @ColorRes
    public int getDividerColor() {
        return dividerColor;
    }

    @Nullable
    @Override
    public String getTitleText(Context context, MatchWrapper matchWrapper) {
        // Always null, whatever the context or match; the @Nullable annotation tells callers to
        // expect that.
        return null;
    }
}
