/*
 * Holds one match as read from the REST layer and exposes it through the component data model
 * types. It maps its deprecated enums (Phase, ReasonOfWin, Winner, LineUpStatus, Status,
 * LegNumber) onto the matching model enums, and it filters nested objects and lists through
 * Validator. isValid covers the fields the non-null getters rely on: id, both teams, status,
 * kickoffTime and seasonYear. The nested TeamScore, Leg, KickoffTime and RelatedMatch classes
 * carry @org.parceler.Parcel and are written to Android Parcels by the companion $$Parcelable
 * classes.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.LineupStatusModel;
import com.bradara.android.core.component.data.MatchConditionDataModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.data.MatchWinnerStateModel;
import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.component.data.PlayerEventDataModel;
import com.bradara.android.core.component.data.RefereeDataModel;
import com.bradara.android.core.component.data.RefereeDataModelImpl;
import com.bradara.android.core.component.data.RelatedMatchDataModel;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.StadiumDataModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.component.data.WinReasonModel;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.LegNumber;
import com.bradara.android.core.rest.model.Referee;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.Stadium;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.group.GroupTeaser;
import com.bradara.android.core.rest.model.player.PlayerEvent;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public abstract class Match implements Validatable {

    @Deprecated
    public enum Status {
        FINISHED, UPCOMING, LIVE, ABANDONED, SUSPENDED, POSTPONED, CANCELLED, UNKNOWN
    }

    /**
     * Returns null for a null phase and for BREAK_BEFORE_EXTRA_TIME, BREAK_AFTER_PENALTY and
     * BREAK_BEFORE_PENALTY, which have no case here. Every other Phase maps to the MatchPhaseModel
     * constant of the same name, and a Phase constant added without a case would also yield null.
     */
    @Nullable
    public static MatchPhaseModel mapPhase(@Nullable Phase phase) {
        if (null != phase) {
            switch (phase) {
                case FIRST_HALF:
                    return MatchPhaseModel.FIRST_HALF;
                case HALF_TIME_BREAK:
                    return MatchPhaseModel.HALF_TIME_BREAK;
                case SECOND_HALF:
                    return MatchPhaseModel.SECOND_HALF;
                case EXTRA_TIME_FIRST_HALF:
                    return MatchPhaseModel.EXTRA_TIME_FIRST_HALF;
                case EXTRA_TIME_BREAK:
                    return MatchPhaseModel.EXTRA_TIME_BREAK;
                case EXTRA_TIME_SECOND_HALF:
                    return MatchPhaseModel.EXTRA_TIME_SECOND_HALF;
                case PENALTY:
                    return MatchPhaseModel.PENALTY;
                case PAUSE:
                    return MatchPhaseModel.PAUSE;
                case FULL_TIME:
                    return MatchPhaseModel.FULL_TIME;
                case END_EXTRA_TIME_SECOND_HALF:
                    return MatchPhaseModel.END_EXTRA_TIME_SECOND_HALF;
            }
        }
        return null;
    }

    @Deprecated
    public enum Winner {
        HOME, AWAY, DRAW
    }

    @Deprecated
    public enum LineUpStatus {
        NOT_AVAILABLE, AVAILABLE, TACTICAL_AVAILABLE, UNKNOWN
    }

    /**
     * Every ReasonOfWin constant has a case mapping to the WinReasonModel constant of the same
     * name, so null comes back only for a null argument or for a constant added without a case.
     * RelatedMatch.getReasonOfWin uses the same table.
     */
    @Nullable
    public static WinReasonModel mapWinReason(@Nullable ReasonOfWin reasonOfWin) {
        if (null != reasonOfWin) {
            switch (reasonOfWin) {
                case DRAW:
                    return WinReasonModel.DRAW;
                case WIN_REGULAR:
                    return WinReasonModel.WIN_REGULAR;
                case WIN_ON_EXTRA_TIME:
                    return WinReasonModel.WIN_ON_EXTRA_TIME;
                case WIN_ON_PENALTIES:
                    return WinReasonModel.WIN_ON_PENALTIES;
                case WIN_ON_AGGREGATE:
                    return WinReasonModel.WIN_ON_AGGREGATE;
                case WIN_ON_AWAY_GOAL:
                    return WinReasonModel.WIN_ON_AWAY_GOAL;
                case WIN_ON_SILVER_GOAL:
                    return WinReasonModel.WIN_ON_SILVER_GOAL;
                case WIN_ON_GOLDEN_GOAL:
                    return WinReasonModel.WIN_ON_GOLDEN_GOAL;
                case WIN_BY_FORFEIT:
                    return WinReasonModel.WIN_BY_FORFEIT;
                case WIN_ON_TOSS_OF_COIN:
                    return WinReasonModel.WIN_ON_TOSS_OF_COIN;
            }
        }
        return null;
    }

    public boolean isFixture() {
        return fixture;
    }

    @Deprecated
    public enum Phase {
        FIRST_HALF,
        HALF_TIME_BREAK,
        SECOND_HALF,
        BREAK_BEFORE_EXTRA_TIME,
        EXTRA_TIME_FIRST_HALF,
        EXTRA_TIME_BREAK,
        EXTRA_TIME_SECOND_HALF,
        PENALTY,
        BREAK_AFTER_PENALTY,
        PAUSE,
        FULL_TIME,
        BREAK_BEFORE_PENALTY,
        END_EXTRA_TIME_SECOND_HALF,
    }

    public Status status;
    public GroupTeaser groupTeaser;
    public MatchDay matchDay;
    public String id;
    public ContentTeaser highlightsVideo;
    /**
     * The access rights of the highlights video, filled in by MatchRepository after loading.
     */
    public MediaAccessRights mediaAccessRights;
    public Stadium stadium;
    public Conditions condition;
    public KickoffTime kickoffTime;
    public TeamTeaser homeTeam;
    public TeamScore homeTeamScore;
    public TeamTeaser awayTeam;
    public TeamScore awayTeamScore;
    public Winner winner;
    public Winner aggregatedWinner;
    public Integer matchAttendance;
    /**
     * These start as empty lists, so a Match whose scorer or red card lists are never assigned
     * still has lists here. referees has no such default, and getReferees reports an empty result
     * as null.
     */
    public List<PlayerEvent> scorerList = new ArrayList<>();
    public List<PlayerEvent> redCardList = new ArrayList<>();
    public List<Referee> referees;
    public Leg leg;
    public RoundTeaser round;
    public RelatedMatch relatedMatch;
    public Integer seasonYear;
    public String webReference;
    public Match.LineUpStatus lineupStatus;
    public Match.ReasonOfWin reasonOfWin;
    public String reasonOfWinDisplayText;
    public boolean fixture;

    @Nullable
    public MatchWinnerStateModel getAggregatedWinner() {
        return mapWinner(aggregatedWinner);
    }

    @NonNull
    public TeamDataModel getAwayTeam() {
        return awayTeam;
    }

    /**
     * TeamScore.isValid requires a non-null score, which getScore needs in order to unbox.
     */
    @Nullable
    public TeamScoreDataModel getAwayTeamScore() {
        return Validator.validOrNull(awayTeamScore);
    }

    @Nullable
    public MatchConditionDataModel getCondition() {
        return Validator.validOrNull(this.condition);
    }

    @Nullable
    public GroupDataModel getGroupTeaser() {
        return Validator.validOrNull(groupTeaser);
    }

    @Nullable
    public ContentTeaser getHighlightsVideo() {
        // Each call that yields a teaser sets its sub type to FREE_HIGHLIGHTS_INT before returning
        // it.
        final ContentTeaser teaser = Validator.validOrNull(highlightsVideo);
        if (teaser != null) {
            teaser.setSubType(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT);
        }
        return teaser;
    }

    @NonNull
    public TeamDataModel getHomeTeam() {
        return homeTeam;
    }

    @Nullable
    public TeamScoreDataModel getHomeTeamScore() {
        return Validator.validOrNull(homeTeamScore);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public LegNumberModel getLegNumber() {
        // Returns null when there is no leg or no leg number. FIRST and SECOND map to the model
        // constants, and a LegNumber constant other than these would also yield null.
        if (leg != null && leg.getLegNumber() != null) {
            switch (leg.getLegNumber()) {
                case FIRST:
                    return LegNumberModel.FIRST;
                case SECOND:
                    return LegNumberModel.SECOND;
            }
        }
        return null;
    }

    @Nullable
    public LineupStatusModel getLineupStatus() {
        // UNKNOWN has no case, so it yields null just as a missing lineupStatus does, and callers
        // cannot tell the two apart.
        if (lineupStatus != null) {
            switch (lineupStatus) {
                case NOT_AVAILABLE:
                    return LineupStatusModel.NOT_AVAILABLE;
                case AVAILABLE:
                    return LineupStatusModel.AVAILABLE;
                case TACTICAL_AVAILABLE:
                    return LineupStatusModel.TACTICAL_AVAILABLE;
            }
        }
        return null;
    }

    @Nullable
    public Integer getMatchAttendance() {
        return matchAttendance;
    }

    @NonNull
    public Date getMatchDateTime() {
        // Prefers the full dateTime and falls back to date, which KickoffTime.isValid requires.
        // kickoffTime itself must be set, and isValid checks it through Validator.isValid.
        // hasMatchTime tells callers which of the two values they got.
        if (kickoffTime.getDateTime() != null) {
            return kickoffTime.getDateTime();
        }
        return kickoffTime.getDate();
    }

    @Nullable
    public MatchdayDataModel getMatchDay() {
        return Validator.validOrNull(matchDay);
    }

    @Nullable
    public WinReasonModel getReasonOfWin() {
        return mapWinReason(reasonOfWin);
    }

    @Nullable
    public String getReasonOfWinDisplayText() {
        return reasonOfWinDisplayText;
    }

    @NonNull
    public List<PlayerEventDataModel> getRedCardList() {
        // Keeps only the entries that Validator.buildValidList accepts and copies them into a
        // fresh list typed as the model interface. Callers therefore get a new list on each call,
        // and adding to or removing from it leaves redCardList unchanged.
        List<PlayerEvent> redCardListValues = Validator.buildValidList(redCardList);
        final ArrayList<PlayerEventDataModel> redCardListModel = new ArrayList<PlayerEventDataModel>(redCardListValues.size());
        redCardListModel.addAll(redCardListValues);
        return redCardListModel;
    }

    @Nullable
    public List<RefereeDataModel> getReferees() {
        // Unlike the scorer and red card lists, an empty result after filtering is reported as
        // null. Each valid Referee is converted to a RefereeDataModelImpl built from its display
        // name, role, role display name, country code string and image URL.
        final List<Referee> refereeListValues = Validator.buildValidList(referees);
        if (refereeListValues.isEmpty()) {
            return null;
        }
        final ArrayList<RefereeDataModel> refereeListModel = new ArrayList<>(refereeListValues.size());
        for (Referee referee : refereeListValues) {
            refereeListModel.add(new RefereeDataModelImpl(referee.getDisplayName(), referee.getRole(), referee.getRoleDisplayName(), referee.getCountryCodeDisplayString(), referee.imageUrl()));
        }
        return refereeListModel;
    }

    @Nullable
    public RelatedMatchDataModel getRelatedMatch() {
        return Validator.validOrNull(relatedMatch);
    }

    @Nullable
    public RoundDataModel getRound() {
        return Validator.validOrNull(round);
    }

    @NonNull
    public List<PlayerEventDataModel> getScorerList() {
        final List<PlayerEvent> scorerListValues = Validator.buildValidList(scorerList);
        final ArrayList<PlayerEventDataModel> scorerListModel = new ArrayList<PlayerEventDataModel>(scorerListValues.size());
        scorerListModel.addAll(scorerListValues);
        return scorerListModel;
    }

    public int getSeasonYear() {
        // Unboxes seasonYear, so it relies on the non-null value that isValid checks.
        return seasonYear;
    }

    @Nullable
    public StadiumDataModel getStadium() {
        return Validator.validOrNull(this.stadium);
    }

    @NonNull
    public MatchStatusModel getStatus() {
        // Switching on status needs a non-null value, which isValid checks. CANCELLED maps to the
        // differently spelled CANCELED, and UNKNOWN reaches the default branch.
        switch (status) {
            case FINISHED:
                return MatchStatusModel.FINISHED;
            case UPCOMING:
                return MatchStatusModel.UPCOMING;
            case LIVE:
                return MatchStatusModel.LIVE;
            case ABANDONED:
                return MatchStatusModel.ABANDONED;
            case SUSPENDED:
                return MatchStatusModel.SUSPENDED;
            case POSTPONED:
                return MatchStatusModel.POSTPONED;
            case CANCELLED:
                return MatchStatusModel.CANCELED;
            default:
                return MatchStatusModel.UNKNOWN;
        }
    }

    @Nullable
    public String getWebReference() {
        return webReference;
    }

    @Nullable
    public MatchWinnerStateModel getWinner() {
        return mapWinner(winner);
    }

    /**
     * getWinner and getAggregatedWinner both use this method. Each Winner constant maps to the
     * MatchWinnerStateModel constant of the same name, and null stays null.
     */
    @Nullable
    private MatchWinnerStateModel mapWinner(@Nullable Winner winner) {
        if (null == winner) {
            return null;
        }
        switch (winner) {
            case HOME:
                return MatchWinnerStateModel.HOME;
            case AWAY:
                return MatchWinnerStateModel.AWAY;
            case DRAW:
                return MatchWinnerStateModel.DRAW;
        }
        return null;
    }

    /**
     * Returns true only when a full dateTime is present, that is, when getMatchDateTime returns it
     * rather than the date fallback.
     */
    public boolean hasMatchTime() {
        return kickoffTime.getDateTime() != null;
    }

    @Override
    public boolean isValid() {
        // These checks are the preconditions of the non-null getters: getId, getHomeTeam,
        // getAwayTeam, getStatus, getMatchDateTime and getSeasonYear each depend on one of these
        // fields.
        return Validator.nonEmpty(id) &&
                Validator.isValid(homeTeam) &&
                Validator.isValid(awayTeam) &&
                Validator.nonNull(status) &&
                Validator.isValid(kickoffTime) &&
                Validator.nonNull(seasonYear);
    }

    @Deprecated
    public enum ReasonOfWin {
        DRAW, WIN_REGULAR, WIN_ON_EXTRA_TIME, WIN_ON_PENALTIES, WIN_ON_AGGREGATE, WIN_ON_AWAY_GOAL, WIN_ON_SILVER_GOAL, WIN_ON_GOLDEN_GOAL, WIN_BY_FORFEIT, WIN_ON_TOSS_OF_COIN
    }

    /**
     * Holds the score of one side. Only score is required, while penaltyScore and aggregatedScore
     * may be null; Match$TeamScore$$Parcelable writes this class to Parcels.
     */
    @Deprecated
    @org.parceler.Parcel
    public static class TeamScore implements Validatable, TeamScoreDataModel {


        public Integer score;
        public Integer penaltyScore;
        public Integer aggregatedScore;

        @Override
        @Nullable
        public Integer getAggregateScore() {
            return aggregatedScore;
        }

        @Override
        @Nullable
        public Integer getPenaltyScore() {
            return penaltyScore;
        }

        @Override
        public int getScore() {
            // Unboxes score, so it may be called only on an instance for which isValid holds.
            return score;
        }

        /**
         * Adds penaltyScore to score when it is present and ignores aggregatedScore. Score 1 with
         * penaltyScore 4 gives 5, and score 1 with no penalties gives 1.
         */
        public int getTotalScore() {
            int total = 0;

            total += score;

            if (penaltyScore != null) {
                total += penaltyScore;
            }

            return total;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(score);
        }
    }

    @Deprecated
    @org.parceler.Parcel
    public static class Leg implements Validatable {
        @Nullable
        public LegNumber getLegNumber() {
            return legNumber;
        }

        public LegNumber legNumber;

        @Override
        public boolean isValid() {
            // Always returns true, so a Leg without a legNumber is still accepted;
            // Match.getLegNumber handles that null.
            return true;
        }
    }

    @Deprecated
    @org.parceler.Parcel
    public static class KickoffTime implements Validatable {
        /**
         * This method is private, yet Match's getMatchDateTime and hasMatchTime read it, which
         * Java allows between a nested class and its enclosing class.
         */
        @Nullable
        private Date getDateTime() {
            return dateTime;
        }

        @NonNull
        public Date getDate() {
            return date;
        }

        public Date date;
        public Date dateTime;

        @Override
        public boolean isValid() {
            // Only date is required. dateTime is optional, and hasMatchTime reports whether it is
            // set.
            return Validator.nonNull(date);
        }
    }

    @Deprecated
    @org.parceler.Parcel
    public static class RelatedMatch implements Validatable, RelatedMatchDataModel {
        @Override
        @NonNull
        public String getId() {
            return id;
        }

        @Override
        @Nullable
        public MatchStatusModel getStatus() {
            // Always returns null, because this type carries no status field and neither does its
            // parcel form.
            return null;
        }

        @Override
        @Nullable
        public TeamScore getAwayTeamScore() {
            // Returned as stored, without Validator screening.
            return awayTeamScore;
        }

        @Override
        @Nullable
        public TeamScore getHomeTeamScore() {
            // Returned as stored, without Validator screening.
            return homeTeamScore;
        }

        @Override
        @Nullable
        public WinReasonModel getReasonOfWin() {
            return Match.mapWinReason(reasonOfWin);
        }

        @Override
        @Nullable
        public String getReasonOfWinDisplayTextAbbr() {
            return reasonOfWinDisplayTextAbbr;
        }

        public TeamScore homeTeamScore;
        public TeamScore awayTeamScore;
        public String id;
        public Match.ReasonOfWin reasonOfWin;
        public String reasonOfWinDisplayTextAbbr;

        @Override
        public boolean isValid() {
            // Only id is required; the scores, the reason of win and the abbreviated text may all
            // be null.
            return Validator.nonEmpty(id);
        }
    }


    @Nullable
    public MediaAccessRights getMediaAccessRights() {
        return mediaAccessRights;
    }

    public void setMediaAccessRights(@Nullable MediaAccessRights mediaAccessRights) {
        this.mediaAccessRights = mediaAccessRights;
    }
}
