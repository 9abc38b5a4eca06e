/*
 * Inflates a past-match card and fills it from a MatchWrapper's match data. bind sets the texts
 * again each time and clears a field with null when its source is missing, so a view reused for
 * another match shows nothing of the old one. The same holder also serves as a page in the popular
 * matches pager.
 */
package com.bradara.android.core.history.ui.component.viewholder.match;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.helper.ContextStringUtil;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.history.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * A past match: its season, the teams with their logos, the score (and the penalties of a drawn one), how it was
 * won, its stadium and attendance.
 */
public class HistoryMatchViewHolder extends BaseViewHolder {

    // Bound by HistoryMatchViewHolder_ViewBinding.
    public TextView title;
    public TextView matchScore;
    public TextView reasonOfWin;
    public TextView homeTeamName;
    public TextView awayTeamName;
    public ImageView homeTeamLogo;
    public ImageView awayTeamLogo;
    public TextView penaltiesTextView;
    public TextView watchHighlihts;
    public TextView stadiumTextView;
    public TextView attendanceTextView;
    public View topBorder;
    public View bottomBorder;
    public View cardInnerBorder;
    @ColorInt
    public int highlightsColor;

    public HistoryMatchViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static HistoryMatchViewHolder create(@NonNull ViewGroup parent) {
        return new HistoryMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_history_match, parent, false));
    }

    public void bind(@NonNull MatchWrapper matchWrapper) {
        MatchDataModel match = matchWrapper.getMatchData();
        // ContextStringUtil first derives the season's start from the match date and season year,
        // then turns that start into the title.
        title.setText(ContextStringUtil.seasonYearsTitle(ContextStringUtil.getSeasonStart(match.getMatchDateTime(), match.getSeasonYear())));
        homeTeamName.setText(match.getHomeTeam().getDisplayName());
        awayTeamName.setText(match.getAwayTeam().getDisplayName());
        homeTeamLogo.setContentDescription(match.getHomeTeam().getDisplayName());
        awayTeamLogo.setContentDescription(match.getAwayTeam().getDisplayName());
        TeamLogoLoader.load(match.getHomeTeam()).into(homeTeamLogo);
        TeamLogoLoader.load(match.getAwayTeam()).into(awayTeamLogo);
        TeamScoreDataModel home = match.getHomeTeamScore();
        TeamScoreDataModel away = match.getAwayTeamScore();
        // The score needs both team scores; if either is missing, the text is cleared instead of
        // showing half a score.
        matchScore.setText(home != null && away != null ? getContext().getString(R.string.history_match_score, home.getScore(), away.getScore()) : null);
        // Penalties show only when the match reports a penalty score and both team scores exist,
        // which also keeps the calls below from running on a null team score.
        boolean penalties = match.hasPenaltyScore() && home != null && away != null;
        penaltiesTextView.setVisibility(penalties ? View.VISIBLE : View.GONE);
        if (penalties) {
            // Set only when visible; a hidden view may keep an older text, which is never shown.
            penaltiesTextView.setText(getContext().getString(R.string.history_match_penalties, home.getPenaltyScore(), away.getPenaltyScore()));
        }
        reasonOfWin.setText(match.getReasonOfWinDisplayText());
        stadiumTextView.setText(match.getStadium() != null ? match.getStadium().getDisplayName() : null);
        Integer attendance = match.getMatchAttendance();
        // Attendance is a boxed Integer; null clears the text instead of formatting a missing
        // number.
        attendanceTextView.setText(attendance != null ? getContext().getString(R.string.history_match_attendance, attendance) : null);
        watchHighlihts.setTextColor(highlightsColor);
        // The highlights link shows only when the wrapper has a highlights video, and it is
        // recoloured with highlightsColor on each bind.
        watchHighlihts.setVisibility(matchWrapper.hasHighlightsVideo() ? View.VISIBLE : View.GONE);
    }
}
