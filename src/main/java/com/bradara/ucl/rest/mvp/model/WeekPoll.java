/*
 * Models a weekly poll and its nominees, and builds the styled text shown for a poll's round and
 * for a nominee's name and match result. Validity depends on status: pending and blocked polls
 * need only their core fields, polls in the nominees or open state need at least one nominee, and
 * closed polls need a valid winner. Each WeekNominee adds match details, a video, a field position
 * and a stats map, from which getStatistics picks up to four positive values in the order set by
 * the position's list.
 */
package com.bradara.ucl.rest.mvp.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Pair;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.GenericWeekNominee;
import com.bradara.ucl.rest.GenericWeekPoll;
import com.bradara.ucl.rest.model.Player;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeekPoll extends GenericWeekPoll<WeekPoll.WeekNominee> implements Validatable {
    private static final String CR = "\n";
    private static final String DIVIDER = "-";
    private static final String SPACE = " ";

    /**
     * Defenders list five stats but getStatistics keeps at most four, so ASSISTS is dropped when
     * all five values are positive.
     */
    private static final List<Statistic.Type> DEFENDER_STATS_LIST = Arrays.asList(Statistic.Type.TACKLES_WON,
            Statistic.Type.CLEARANCES_COMPLETED,
            Statistic.Type.PASSES_ACCURACY,
            Statistic.Type.GOALS_SCORED,
            Statistic.Type.ASSISTS);

    private static final List<Statistic.Type> FORWARD_STATS_LIST = Arrays.asList(Statistic.Type.GOALS_SCORED,
            Statistic.Type.ATTEMPTS_ON,
            Statistic.Type.ASSISTS);

    /**
     * Goalkeepers show at most two stats.
     */
    private static final List<Statistic.Type> GOALKEEPER_STATS_LISTS = Arrays.asList(Statistic.Type.SAVES,
            Statistic.Type.CLEARANCES_COMPLETED);

    private static final List<Statistic.Type> MIDFIELDER_STATS_LIST = Arrays.asList(Statistic.Type.PASSES_ACCURACY,
            Statistic.Type.ASSISTS,
            Statistic.Type.GOALS_SCORED,
            Statistic.Type.ATTEMPTS_ON);

    private Date closeAt;
    private String id;
    private String matchDayName;
    private List<WeekNominee> nominees;
    private Date openAt;
    private RoundType roundType;
    private Status status;
    private WeekNominee winner;

    public Status getStatus() {
        return status;
    }

    @Override
    public List<WeekNominee> getNominees() {
        return Validator.buildValidList(nominees);
    }

    public WeekNominee getWinner() {
        return winner;
    }

    public Date getCloseAt() {
        return closeAt;
    }

    public Date getOpenAt() {
        return openAt;
    }

    @Override
    public String getId() {
        return id;
    }

    public RoundType getRoundType() {
        return roundType;
    }

    public String getMatchDayName() {
        return matchDayName;
    }

    public static void sortWeekPollAsc(List<WeekPoll> list) {
        Collections.sort(list, new WeekPollAscComparator());
    }

    /**
     * Relies on a non-null round type and match-day name, as isValid enforces. For round name "R"
     * and match day "MD1" the result is "R (MD1)", optionally followed by a space and the
     * lowercased winner subtitle, with only "R" in bold.
     */
    public static SpannableStringBuilder createRoundNameInfo(Context context, WeekPoll poll, boolean omitWinnerText) {
        final SpannableStringBuilder info = new SpannableStringBuilder(context.getString(poll.getRoundType().getDisplayNameStringRes()));
        // The span is set before anything else is appended, and exclusive-exclusive bounds keep
        // later appends out of the bold range.
        info.setSpan(new StyleSpan(Typeface.BOLD), 0, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.append(SPACE);
        info.append("(").append(poll.getMatchDayName()).append(")");

        if (!omitWinnerText) {
            info.append(SPACE);
            info.append(context.getString(R.string.gotw_feed_item_card_winner_subtitle).toLowerCase());
        }

        return info;
    }

    /**
     * Produces two lines: the nominee's short or full name in bold, optionally followed by the
     * position label, then, when both scores exist, a score line such as "ABC 2 - 1 DEF" with the
     * nominee's team code in bold.
     */
    public static SpannableStringBuilder createPlayerTeamInfo(Context context, GenericWeekNominee nominee, boolean positionEnabled, boolean useShortName) {
        final MatchDetails matchDetails = nominee.getMatchDetails();
        final SpannableStringBuilder info = new SpannableStringBuilder(useShortName ? nominee.getShortName() : nominee.getName());
        info.setSpan(new StyleSpan(Typeface.BOLD), 0, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (positionEnabled) {
            info.append(SPACE);
            info.append(context.getString(nominee.getFieldPosition().getDisplayNameStringRes()));
        }

        info.append(CR);

        // check if match results are present
        if (matchDetails.getHomeScore() != null && matchDetails.getAwayScore() != null) {
            final boolean homeTeamIsNominee = nominee.getTeamId().equals(matchDetails.getHomeTeam().getId());
            // Recording the length before appending gives the start offset of the team code, so
            // only the code itself is bolded.
            final int beforeHomeTeam = info.length();
            info.append(matchDetails.getHomeTeam().getTeamCode());
            if (homeTeamIsNominee) {
                info.setSpan(new StyleSpan(Typeface.BOLD), beforeHomeTeam, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            info.append(SPACE);
            info.append(String.valueOf(matchDetails.getHomeScore()));
            info.append(SPACE).append(DIVIDER).append(SPACE);
            info.append(String.valueOf(matchDetails.getAwayScore()));
            info.append(SPACE);

            final int beforeAwayTeam = info.length();
            info.append(matchDetails.getAwayTeam().getTeamCode());
            // Any nominee whose teamId differs from the home id gets the away code bolded,
            // including one that matches neither team.
            if (!homeTeamIsNominee) {
                info.setSpan(new StyleSpan(Typeface.BOLD), beforeAwayTeam, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return info;
    }

    @Override
    public boolean isValid() {
        // id is only checked for null, so an empty id passes here, unlike matchDayName.
        if (!Validator.nonNull(status) || !Validator.nonNull(id) || !Validator.nonNull(openAt) || !Validator.nonNull(closeAt) || !Validator.nonNull(roundType) || !Validator.nonEmpty(matchDayName)) {
            return false;
        }

        // status is known to be non-null here, so the switch cannot throw; default rejects any
        // value not listed.
        switch (status) {
            case PENDING:
            case BLOCKED: {
                return true;
            }
            case NOMINEES:
            case OPEN: {
                return Validator.nonEmpty(getNominees());
            }
            case CLOSED: {
                // A closed poll is judged only by its winner, so its nominee list may be empty.
                return Validator.isValid(winner);
            }
            default: {
                return false;
            }
        }
    }

    public enum Status {
        PENDING,
        BLOCKED,
        NOMINEES,
        OPEN,
        CLOSED
    }

    public enum RoundType {
        /**
         * Each constant carries the string resource that createRoundNameInfo shows as its display
         * name.
         */
        PLAY_OFFS(R.string.potw_round_name_play_offs),
        QUALIFYING(R.string.potw_round_name_qualifying),
        GROUP_STAGE(R.string.potw_round_name_group_stage),
        ROUND_OF_16(R.string.potw_round_name_round_of_16),
        ROUND_OF_32(R.string.potw_round_name_round_of_32),
        QUARTER_FINALS(R.string.potw_round_name_quarter_finals),
        SEMI_FINALS(R.string.potw_round_name_semi_finals),
        FINAL(R.string.potw_round_name_final);

        final int displayNameStringRes;

        RoundType(int displayNameStringRes) {
            this.displayNameStringRes = displayNameStringRes;
        }

        public int getDisplayNameStringRes() {
            return displayNameStringRes;
        }
    }

    private static class WeekPollAscComparator implements Comparator<WeekPoll> {
        @Override
        public int compare(WeekPoll lhs, WeekPoll rhs) {
            return rhs.getCloseAt().compareTo(lhs.getCloseAt());
        }
    }

    /**
     * A nominee in a weekly poll, extending MatchNominee with its own match details, so its team
     * logo and score resolve without the poll's data.
     */
    public static class WeekNominee extends MatchNominee implements GenericWeekNominee, Validatable {
        private MatchDetails matchDetails;
        private Map<String, Integer> stats;
        private Video video;
        private Player.FieldPosition fieldPosition;

        @Override
        public MatchDetails getMatchDetails() {
            return matchDetails;
        }

        @Override
        public Video getVideo() {
            // Turns an invalid video into null, so callers need only a null check.
            return Validator.isValid(video) ? video : null;
        }

        @Override
        public Player.FieldPosition getFieldPosition() {
            return fieldPosition;
        }

        /**
         * Walks the position's list in order, looks each type up in stats by its enum name, and
         * keeps only positive values until four are collected. A forward with GOALS_SCORED 2,
         * ATTEMPTS_ON 0 and ASSISTS 1 yields [GOALS_SCORED=2, ASSISTS=1], and a position without a
         * list yields an empty list.
         */
        public List<Pair<Statistic.Type, Integer>> getStatistics() {
            final List<Pair<Statistic.Type, Integer>> statsType = new ArrayList<>();
            final List<Statistic.Type> statsListByFieldPosition = getStatsListForFieldPosition();

            if (statsListByFieldPosition != null) {
                for (final Statistic.Type type : statsListByFieldPosition) {
                    // The cap is checked before the lookup, so later types are skipped once four
                    // pairs exist.
                    if (statsType.size() < 4) {
                        final Integer statValue = stats.get(type.name());

                        if (statValue != null && statValue > 0) {
                            statsType.add(new Pair<>(type, statValue));
                        }
                    }
                }
            }

            return statsType;
        }

        @Override
        public String getId() {
            // A week nominee's id is its player id, exposed through GenericWeekNominee.
            return playerId;
        }

        @Override
        public String getTeamLogo() {
            // Resolves against this nominee's own match details rather than any poll-level ones.
            return getTeamLogo(matchDetails);
        }

        private List<Statistic.Type> getStatsListForFieldPosition() {
            final List<Statistic.Type> list;
            switch (fieldPosition) {
                case FORWARD:
                    list = FORWARD_STATS_LIST;
                    break;
                case MIDFIELDER:
                    list = MIDFIELDER_STATS_LIST;
                    break;
                case DEFENDER:
                    list = DEFENDER_STATS_LIST;
                    break;
                case GOALKEEPER:
                    list = GOALKEEPER_STATS_LISTS;
                    break;
                // Positions outside the four listed get no stats list, which getStatistics turns
                // into an empty result.
                default:
                    list = null;
                    break;
            }

            return list;
        }

        @Override
        public boolean isValid() {
            // Besides the MatchNominee fields, a valid week nominee needs valid match details, a
            // position and a valid video, so getVideo is non-null for any nominee that passed.
            return super.isValid() && Validator.isValid(matchDetails) && Validator.nonNull(fieldPosition) && Validator.isValid(video);
        }
    }
}
