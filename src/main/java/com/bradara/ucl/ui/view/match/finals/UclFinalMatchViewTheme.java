/*
 * Shared final-match theme returned by get(). The accent colour, match detail background and card
 * border depend on CompetitionHelper.isChampionsLeague(), returning 0 when it is false. The other
 * resources, the dark-theme flag and the season year are fixed whichever competition is active.
 */
package com.bradara.ucl.ui.view.match.finals;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bradara.android.core.ui.view.match.finals.FinalMatchViewTheme;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;

/**
 * Singleton implementation of FinalMatchViewTheme.
 *
 */
public class UclFinalMatchViewTheme implements FinalMatchViewTheme {

    /**
     * Null until the first get() call, then holds the one shared instance.
     */
    public static UclFinalMatchViewTheme INSTANCE;

    public static UclFinalMatchViewTheme get() {
        // The first call creates the instance; later calls return that same object.
        if(INSTANCE == null){
            INSTANCE = new UclFinalMatchViewTheme();
        }
        return INSTANCE;
    }

    @ColorRes
    @Override
    public int accentColor(){
        if (CompetitionHelper.isChampionsLeague()) {
            return R.color.melon;
        }
        // 0 is never a valid Android resource id, so callers get no accent colour outside that
        // competition.
        return 0;
    }

    @DrawableRes
    @Override
    public int matchDetailBackground() {
        if (CompetitionHelper.isChampionsLeague()) {
            return R.drawable.bg_match_details_final_id;
        }
        return 0;
    }

    @Override
    public int getCardBorderDrawable() {
       if (CompetitionHelper.isChampionsLeague()) {
            return R.drawable.final_match_card_border;
       }
       return 0;
    }


    @DrawableRes
    @Override
    public int getBackgroundImage() {
        return R.drawable.bg_competition;
    }

    @ColorRes
    @Override
    public int getDividerColor() {
        return R.color.final_match_card_divider_color;
    }

    /**
     * Final cards always use the dark theme, regardless of competition.
     */
    @Override
    public boolean useDarkTheme() {
        return true;
    }

    @DrawableRes
    @Override
    public int getTitleImage() {
        return R.drawable.final_match_card_header;
    }

    @NonNull
    @Override
    public Integer getSeasonYear() {
        // A fixed season year that does not depend on the competition check.
        return 2019;
    }
}
