/*
 * Supplies match-card resources and a round title to the core match view through MatchViewTheme.
 * Each constant fixes its title image, background, divider colour, card border and dark-theme
 * flag, and the getters return these unchanged. getTitleText builds the title from the match's
 * round name, adding a leg label only for first and second legs.
 */
package com.bradara.ucl.ui.view.match;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.ui.view.match.MatchViewTheme;
import com.bradara.ucl.R;

public enum UclMatchViewTheme implements MatchViewTheme {

    /**
     * The only constant; both image values are -1, and its arguments follow the constructor order:
     * title image, background image, dark-theme flag, divider colour, card border.
     */
    HOSPITALITY(
            -1,
            -1,
            true,
            R.color.match_divider_color_transparent, android.R.color.transparent);

    @DrawableRes
    public final int titleImage;

    @DrawableRes
    public final int backgroundImage;

    @ColorRes
    public final int dividerColor;

    @DrawableRes
    public final int cardBorderDrawable;

    public final boolean useDarkTheme;


    UclMatchViewTheme(@DrawableRes int titleImage,
                      @DrawableRes int backgroundImage,
                      boolean useDarkTheme,
                      @ColorRes int dividerColor, @DrawableRes int cardBorderDrawable) {
        this.titleImage = titleImage;
        this.backgroundImage = backgroundImage;
        this.useDarkTheme = useDarkTheme;
        this.dividerColor = dividerColor;
        this.cardBorderDrawable = cardBorderDrawable;
    }

    @Override
    @DrawableRes
    public int getBackgroundImage() {
        return backgroundImage;
    }


    @Override
    public int getCardBorderDrawable() {
        return cardBorderDrawable;
    }

    @Override
    @ColorRes
    public int getDividerColor() {
        return dividerColor;
    }

    @Override
    @DrawableRes
    public int getTitleImage() {
        return titleImage;
    }

    @Nullable
    @Override
    public String getTitleText(Context context, MatchWrapper matchWrapper) {
        // Without a match or its round there is no name to build from, so the title is null.
        if (matchWrapper == null || matchWrapper.getRound() == null) {
            return null;
        }

        final String roundTitle;

        LegNumberModel phaseLeg = matchWrapper.getLegNumber();

        String legNumber = null;
        if (phaseLeg != null) {
            // Only FIRST and SECOND map to a label; any other leg leaves legNumber null and the
            // title falls back to the bare round name.
            if (LegNumberModel.FIRST.equals(phaseLeg)) {
                legNumber = context.getString(R.string.core_lib_matchesdraws_tab_leg1);
            } else if (LegNumberModel.SECOND.equals(phaseLeg)) {
                legNumber = context.getString(R.string.core_lib_matchesdraws_tab_leg2);
            }
        }

        if (legNumber != null) {
            // For example, a round named Semi-finals in a first leg becomes Semi-finals, a dash,
            // then the leg-one string.
            roundTitle = String.format("%s - %s", matchWrapper.getRound().getDisplayName(), legNumber);
        } else {
            roundTitle = matchWrapper.getRound().getDisplayName();
        }

        return roundTitle;
    }

    @Override
    public boolean useDarkTheme() {
        return useDarkTheme;
    }
}
