package com.bradara.android.core.helper;

import com.bradara.android.core.helper.language.LanguageHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import android.content.Context;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.RelatedMatchDataModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.rest.model.ContentTeaser;
import java.util.Set;

/**
 * Helpers over {@link MatchWrapper}s and their match data.
 */
public final class MatchWrapperHelper {

    private MatchWrapperHelper() {
    }

    /**
     * The ids of the matches, in list order, each once.
     */
    @NonNull
    public static Set<String> buildListOfMatchIds(@NonNull List<MatchWrapper> matchWrappers) {
        final Set<String> ids = new LinkedHashSet<>();
        for (MatchWrapper matchWrapper : matchWrappers) {
            ids.add(matchWrapper.getId());
        }
        return ids;
    }

    /**
     * Example: minute 45 with injury time 2 gives "45' +2". A null, zero or negative minute gives
     * null, and injury time of zero or less is left out.
     */
    @Nullable
    public static String getMinuteDisplayString(@Nullable Integer minute, @Nullable Integer injuryTime) {
        if (minute == null || minute <= 0) {
            return null;
        }
        final StringBuilder builder = new StringBuilder().append(minute).append("'");
        if (injuryTime != null && injuryTime > 0) {
            builder.append(" +").append(injuryTime);
        }
        return builder.toString();
    }

    /** Live (and suspended) matches first, each part by kick-off time (see MatchWrapper.sortForLiveFilter). */
    public static void sortForLiveFilter(@NonNull List<MatchWrapper> matchWrappers) {
        MatchWrapper.sortForLiveFilter(matchWrappers);
    }

    /** By kick-off time (see MatchWrapper.sortByKickOffTime). */
    public static void sortByKickOffTime(@NonNull List<MatchWrapper> matchWrappers) {
        MatchWrapper.sortByKickOffTime(matchWrappers);
    }

    /** The number of live (and suspended) matches (see MatchWrapper.liveMatchCount). */
    public static int liveMatchCount(@NonNull List<MatchWrapper> matchWrappers) {
        return MatchWrapper.liveMatchCount(matchWrappers);
    }

    /** The aggregate score line of a second leg (e.g. "Agg: 3-2"), or null when it has none. */
    @Nullable
    public static String buildAggregateString(@NonNull Context context, @NonNull MatchWrapper match) {
        return buildAggregateString(context, match, MatchWrapper.AggregateType.AGGREGATE_SHORT);
    }

    /**
     * The first leg's score (short or long form) or the aggregate score, with the penalty shoot-out or the reason of
     * the win added where asked; null when the match has no such score.
     */
    @Nullable
    public static String buildAggregateString(@NonNull Context context, @NonNull MatchWrapper match, @NonNull MatchWrapper.AggregateType type) {
        switch (type) {
            case FIRST_LEG_SHORT:
            case FIRST_LEG_LONG: {
                RelatedMatchDataModel firstLeg = match.getMatchData().getRelatedMatch();
                if (firstLeg == null || firstLeg.getHomeTeamScore() == null || firstLeg.getAwayTeamScore() == null) {
                    return null;
                }
                return context.getString(type == MatchWrapper.AggregateType.FIRST_LEG_SHORT ? R.string.core_lib_match_first_leg_short
                        : R.string.core_lib_match_first_leg_long, firstLeg.getHomeTeamScore().getScore(), firstLeg.getAwayTeamScore().getScore());
            }
            default: {
                TeamScoreDataModel home = match.getHomeTeamScore();
                TeamScoreDataModel away = match.getAwayTeamScore();
                if (home == null || away == null || home.getAggregateScore() == null || away.getAggregateScore() == null) {
                    return null;
                }
                StringBuilder text = new StringBuilder(context.getString(R.string.core_lib_match_aggregate_short, home.getAggregateScore(), away.getAggregateScore()));
                if (type == MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_PENALTIES && match.hasPenaltyScore()) {
                    text.append(' ').append(context.getString(R.string.core_lib_match_penalties_short, home.getPenaltyScore(), away.getPenaltyScore()));
                } else if (type == MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_REASON && match.getMatchData().getReasonOfWinDisplayText() != null) {
                    text.append(' ').append(match.getMatchData().getReasonOfWinDisplayText());
                }
                return text.toString();
            }
        }
    }

    /**
     * Gives each match of a list the highlight videos of the list's other matches, so that a highlight opened from the
     * list plays on through the others.
     */
    public static void setAdditionalVideosFromWrappers(@NonNull List<MatchWrapper> wrappers) {
        for (MatchWrapper wrapper : wrappers) {
            List<ContentTeaser> others = new ArrayList<>();
            for (MatchWrapper other : wrappers) {
                if (other != wrapper && other.hasHighlightsVideo()) {
                    others.add(other.getHighlightsVideo());
                }
            }
            wrapper.additionalHighlightsVideos = others;
        }
    }

    public static String formatScore(int homeScore, int awayScore) {
        return String.format(LanguageHelper.getLocale(), "%d-%d", homeScore, awayScore);
    }
}
