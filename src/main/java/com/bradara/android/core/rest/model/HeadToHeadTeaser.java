/*
 * Holds head-to-head figures between a match's two teams for display: win, draw and goal totals as
 * nullable Floats, plus optional team overrides and layout flags. fromMatchWrapper or the
 * three-argument constructor sets the match id and both overrides, and getHomeTeam and getAwayTeam
 * prefer those overrides to the inherited teams. The setters fill in the figures afterwards. The
 * display-string getters round each value to a whole number.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.team.TeamComparisonTeaser;

public class HeadToHeadTeaser extends TeamComparisonTeaser {

    /**
     * Goal totals start at 0 rather than null, so their display strings read "0" before any value
     * is set.
     */
    @Nullable
    public transient Float awayGoals = 0f;
    /**
     * Wins and draws start null, and isReadyToDisplay stays false until all three are set.
     */
    @Nullable
    public transient Float awayWins;
    @Nullable
    public transient Float draws;
    @Nullable
    public transient Float homeGoals = 0f;
    @Nullable
    public transient Float homeWins;
    public TeamDataModel homeTeamOverride;
    public TeamDataModel awayTeamOverride;

    public transient boolean showBorders = true;
    public transient boolean addTopBottomMargin = true;

    public HeadToHeadTeaser() {
    }

    public HeadToHeadTeaser(@NonNull String matchId, @NonNull TeamDataModel homeTeam, @NonNull TeamDataModel awayTeam) {
        this.matchId = matchId;
        this.homeTeamOverride = homeTeam;
        this.awayTeamOverride = awayTeam;
    }

    @NonNull
    public static HeadToHeadTeaser fromMatchWrapper(@NonNull MatchDataModel matchDataModel) {
        return new HeadToHeadTeaser(matchDataModel.getId(), matchDataModel.getHomeTeam(), matchDataModel.getAwayTeam());
    }

    public boolean addTopBottomMargin() {
        return addTopBottomMargin;
    }

    public Float getAwayGoals() {
        return awayGoals;
    }

    @NonNull
    public String getAwayGoalsDislayString() {
        return toDisplayString(awayGoals);
    }

    @NonNull
    public TeamDataModel getAwayTeam() {
        return awayTeamOverride == null ? awayTeam : awayTeamOverride;
    }

    @Nullable
    public Float getAwayWins() {
        return awayWins;
    }

    @NonNull
    public String getAwayWinsDislayString() {
        return toDisplayString(awayWins);
    }

    @Nullable
    public Float getDraws() {
        return draws;
    }

    @NonNull
    public String getDrawsDislayString() {
        return toDisplayString(draws);
    }

    public Float getHomeGoals() {
        return homeGoals;
    }

    @NonNull
    public String getHomeGoalsDislayString() {
        return toDisplayString(homeGoals);
    }

    @NonNull
    public TeamDataModel getHomeTeam() {
        return homeTeamOverride == null ? homeTeam : homeTeamOverride;
    }

    @Nullable
    public Float getHomeWins() {
        return homeWins;
    }

    @NonNull
    public String getHomeWinsDislayString() {
        return toDisplayString(homeWins);
    }

    public boolean isReadyToDisplay() {
        // Goal totals are not checked because they default to 0.
        return homeWins != null && awayWins != null && draws != null;
    }

    public void setAddTopBottomMargin(boolean addTopBottomMargin) {
        this.addTopBottomMargin = addTopBottomMargin;
    }

    public void setAwayGoals(Float awayGoals) {
        this.awayGoals = awayGoals;
    }

    public void setAwayWins(@NonNull Float awayWins) {
        this.awayWins = awayWins;
    }

    public void setDraws(@NonNull Float draws) {
        this.draws = draws;
    }

    public void setHomeGoals(Float homeGoals) {
        this.homeGoals = homeGoals;
    }

    public void setHomeWins(@NonNull Float homeWins) {
        this.homeWins = homeWins;
    }

    public void setShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
    }

    public boolean showBorders() {
        return showBorders;
    }

    @NonNull
    private String toDisplayString(@Nullable Float value) {
        // Rounds to a whole number with the locale from LanguageHelper, so 2.6 becomes "3"; null
        // gives an empty string rather than "null".
        return (value != null) ? String.format(LanguageHelper.getLocale(), "%.0f", value) : "";
    }
}
