/*
 * Generic statistic from the REST service: a Type, a value and two optional match averages, filled
 * by Gson, where each average accepts either a team key or a player key. Static helpers find the
 * first statistic of a given type in a list, and getValueDisplayString turns the value into
 * display text. isValid requires both type and value. The nested Type enum ties each statistic
 * kind to title string resources, with -1 meaning none. It also supplies the ordered type lists
 * that screens show for players and teams, chosen by competition phase and a resource flag.
 */
package com.bradara.android.core.rest.model;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Generic datamodel to represent a statistic
 */
public class Statistic implements Validatable {

    /**
     * Filled by Gson from the constant's name; isValid requires it.
     */
    public Type type;
    /**
     * Required by isValid; getValueDisplayString unboxes it for arithmetic and formatting.
     */
    public Float value;

    /**
     * Gson accepts this from either allTeamsMatchAvgValue or allPlayersMatchAvgValue, so team and
     * player payloads share one field.
     */
    @SerializedName(value = "allTeamsMatchAvgValue", alternate = "allPlayersMatchAvgValue")
    public Double overallMatchAvgValue;

    /**
     * Same sharing as above, for the singleTeam and singlePlayer keys.
     */
    @SerializedName(value = "singleTeamMatchAvgValue", alternate = "singlePlayerMatchAvgValue")
    public Double singleMatchAvgValue;

    @Nullable
    public static <T extends Statistic> T filterByType(@Nullable List<T> statisticsList, @Nullable Type type) {

        // Returns the first item in list order whose type equals the given one, skipping null
        // items; with [ASSISTS, GOALS_SCORED, GOALS_SCORED] and GOALS_SCORED, the second element
        // is returned.
        if (statisticsList != null && type != null) {
            for (T statisticItem : statisticsList) {
                if (statisticItem != null && type.equals(statisticItem.getType())) {
                    return statisticItem;
                }
            }
        }

        // Reached for a null list, a null type or no match.
        return null;
    }

    public static boolean contains(@Nullable List<? extends Statistic> statisticsList, @Nullable Type type) {
        // True exactly when filterByType finds a match, so a null list or null type gives false.
        return filterByType(statisticsList, type) != null;
    }

    @Nullable
    public Double getOverallMatchAvgValue() {
        return overallMatchAvgValue;
    }

    @Nullable
    public Double getSingleMatchAvgValue() {
        return singleMatchAvgValue;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @NonNull
    public Float getValue() {
        return value;
    }

    @NonNull
    public String getValueDisplayString() {
        if (type == Type.DISTANCE_COVERED) {
            // meters to kilometers, rounded to one decimal
            float kmValue = value / 1000.0F;
            // 10456 meters gives 10.456 km, then 104.56 tenths, which rounds to 105 and shows as
            // 10.5; String.valueOf ignores the locale, so this path always uses a dot as the
            // decimal point.
            float displayValue = Math.round(kmValue * 10.0F) / 10.0F;

            return String.valueOf(displayValue);
        } else {
            // Other types drop the fraction using the locale from LanguageHelper, so 12.6 shows as
            // 13.
            return String.format(LanguageHelper.getLocale(), "%.0f", value);
        }
    }

    @Override
    @CallSuper
    public boolean isValid() {
        // Subclasses that override this must call it; both averages stay optional.
        return Validator.nonNull(value) && Validator.nonNull(type);

    }

    /**
     * Enum to distinguish the different statistic types.
     */
    @Parcel
    public enum Type {
        /**
         * -1 marks a missing string resource. Constants given two values get basicTitleRes -1,
         * while those given three, such as GOALS_SCORED, also set a basic table title.
         */
        GOALS_FOR(-1, -1),
        GOALS_SCORED(R.string.core_lib_statistics_name_goals_scored,
                R.string.core_lib_statistics_name_goals_scored,
                R.string.core_lib_stats_tab_goals),
        HEAD_GOALS(-1, -1),
        LEFT_GOALS(-1, -1),
        RIGHT_GOALS(-1, -1),
        OTHER_GOALS(-1, -1),
        INSIDE_AREA_GOALS(-1, -1),
        OUTSIDE_AREA_GOALS(-1, -1),
        PENALTY_SCORED(-1, -1),
        GOALS_CONCEDED(R.string.core_lib_player_stats_goals_conceded,
                R.string.core_lib_player_stats_goals_conceded),
        OWN_GOALS(R.string.core_lib_club_stats_own_goals, -1),
        ASSISTS(R.string.core_lib_stats_tab_assists,
                R.string.core_lib_statistics_name_assists,
                R.string.core_lib_statistics_name_assists),
        PASSES_COMPLETED(R.string.core_lib_statistics_name_passes_completed,
                R.string.core_lib_statistics_name_passes_completed),
        PASSES_ACCURACY(R.string.core_lib_statistics_name_avg_passing_accuracy,
                R.string.core_lib_statistics_name_avg_passing_accuracy),
        PASSES_ATTEMPTED(-1, -1),
        PASSES_FAILED(-1, -1),
        TACKLES_WON(R.string.core_lib_statistics_name_passes_tackles_won,
                R.string.core_lib_statistics_name_passes_tackles_won),
        TACKLES(R.string.core_lib_statistics_name_tackles,
                R.string.core_lib_statistics_name_tackles,
                R.string.core_lib_statistics_name_tackles),
        CLEARANCES_COMPLETED(R.string.core_lib_statistics_name_clearances,
                R.string.core_lib_statistics_name_clearances),
        FOULS_COMMITTED(R.string.core_lib_statistics_name_fouls,
                R.string.core_lib_statistics_name_fouls),
        FOULS_SUFFERED(-1, -1),
        OFFSIDES(R.string.core_lib_statistics_name_offsides,
                R.string.core_lib_statistics_name_offsides),
        SHOTS_HITTING_BAR(R.string.core_lib_statistics_name_shots_hitting_bar,
                R.string.core_lib_statistics_name_shots_hitting_bar),
        SHOTS_HITTING_POST(R.string.core_lib_statistics_name_shots_hitting_post,
                R.string.core_lib_statistics_name_shots_hitting_post),
        SHOTS_ON_TARGET(R.string.core_lib_statistics_name_shots_on_target,
                R.string.core_lib_statistics_name_shots_on_target),
        DISTANCE_COVERED(R.string.core_lib_statistics_name_distance_covered,
                R.string.core_lib_statistics_name_distance_covered),
        SAVES(R.string.core_lib_statistics_name_saves,
                R.string.core_lib_statistics_name_saves,
                R.string.core_lib_statistics_name_saves),
        ATTEMPTS(R.string.core_lib_stats_tab_total_attempts, R.string.core_lib_stats_tab_total_attempts),
        ATTEMPTS_ON(R.string.core_lib_statistics_name_attempts_on_target,
                R.string.core_lib_statistics_name_attempts_on_target),
        ATTEMPTS_OFF(-1, -1),
        AGAINST_WOODWORK(-1, -1),
        SHOTS_BLOCKED(R.string.core_lib_statistics_name_blocks,
                R.string.core_lib_statistics_name_blocks),
        BALL_POSSESSION_PERC(R.string.core_lib_statistics_name_possession_average,
                R.string.core_lib_statistics_name_avg_match_possession,
                R.string.core_lib_statistics_name_possession_average),
        ATTACKS(R.string.core_lib_stats_tab_attacks, R.string.core_lib_stats_tab_attacks),
        MATCHES_PLAYED(R.string.core_lib_player_stats_matches_played,
                R.string.core_lib_statistics_name_matches_played),
        MATCHES_WON(-1, -1),
        MATCHES_DRAWN(-1, -1),
        MATCHES_LOST(-1, -1),
        MINUTES_PLAYED(R.string.core_lib_player_stats_minutes_played,
                R.string.core_lib_statistics_name_minutes_played),
        CORNERS(R.string.core_lib_club_stats_corners, R.string.core_lib_club_stats_corners),
        CORNERS_AGAINST(R.string.core_lib_statistics_name_corener_conceded,
                R.string.core_lib_statistics_name_corener_conceded),
        CROSSES_ATTEMPTED(-1, -1),
        CROSSES_FAILED(-1, -1),
        CROSSES_COMPLETED(-1, -1),
        YELLOW_CARDS(-1, -1),
        RED_CARDS(-1, -1),
        CLEARANCES_ATTEMPTED( R.string.core_lib_statistics_name_clearances, -1),
        TITLE_WIN(-1, -1),
        TACKLES_COMPLETED(R.string.core_lib_statistics_name_tackles,
                R.string.core_lib_statistics_name_tackles),
        RECOVERED_BALLS(R.string.core_lib_statistics_name_balls_recovered,
                R.string.core_lib_statistics_name_balls_recovered);

        /**
         * Fixed-size list from Arrays.asList; isPercentageType only checks membership here, so a
         * null type gives false.
         */
        public final static List<Type> PERCENTAGE_TYPES =
                Arrays.asList(PASSES_ACCURACY, BALL_POSSESSION_PERC);

        /**
         * the string resource for the statistics title
         */
        @StringRes
        public final int titleStringRes;
        /**
         * the string resource for the top performer statistics title
         */
        @StringRes
        public final int topTitleStringRes;

        /**
         * the string resource for the basic statistics title (only for certain tables)
         */
        @StringRes
        public int basicTitleRes;


        /**
         * Used by constants without a basic table title, which is set to -1.
         */
        Type(@StringRes int titleStringRes, @StringRes int topTitleStringRes) {
            this.titleStringRes = titleStringRes;
            this.topTitleStringRes = topTitleStringRes;
            this.basicTitleRes = -1;
        }

        @ParcelConstructor
        Type(@StringRes int titleStringRes,
             @StringRes int topTitleStringRes, @StringRes int basicTitleRes) {
            this.titleStringRes = titleStringRes;
            this.topTitleStringRes = topTitleStringRes;
            this.basicTitleRes = basicTitleRes;
        }

        /**
         * @return an ordered {@link List} of {@link Statistic.Type} for the giving (simple) player statistics
         */
        @NonNull
        public static List<Type> getHubPlayerTypes(CompetitionPhaseModel phase,
                                                   @Nullable Context context) {
            // qualifications case
            if (phase == CompetitionPhaseModel.QUALIFYING) {
                // QUALIFYING takes precedence over the feature flag. Otherwise the flag, read from
                // resources only when context is non-null, adds DISTANCE_COVERED after
                // PASSES_COMPLETED. A null context falls back to the five default types.
                return Arrays.asList(GOALS_SCORED,
                        ASSISTS,
                        ATTEMPTS_ON,
                        SAVES);
            }

            // feature flags case
            if (context != null &&
                    context.getResources().getBoolean(R.bool.feature_distance_covered_player_stats_enabled)) {
                return Arrays.asList(GOALS_SCORED,
                        ASSISTS,
                        ATTEMPTS_ON,
                        PASSES_COMPLETED,
                        DISTANCE_COVERED,
                        SAVES);
            }

            // default
            return Arrays.asList(GOALS_SCORED,
                    ASSISTS,
                    ATTEMPTS_ON,
                    PASSES_COMPLETED,
                    SAVES);
        }

        /**
         * @return an ordered {@link List} of {@link Statistic.Type} for the giving (simple) team statistics
         */
        @NonNull
        public static List<Type> getHubTeamTypes(CompetitionPhaseModel phase) {

            // qualifications case
            if (phase == CompetitionPhaseModel.QUALIFYING) {
                // QUALIFYING keeps the first three of the default five; any other phase, null
                // included, gets all five.
                return Arrays.asList(GOALS_SCORED,
                        ATTEMPTS_ON,
                        CORNERS);
            } else {
                // default
                return Arrays.asList(GOALS_SCORED,
                        ATTEMPTS_ON,
                        CORNERS,
                        PASSES_COMPLETED,
                        BALL_POSSESSION_PERC);
            }
        }

        /**
         * @return an ordered {@link List} of {@link Statistic.Type} for the giving player top performer statistics
         */
        @NonNull
        public static List<Type> getTopPerformerPlayersTypes() {
            // Each call builds a new fixed-size list: elements can be replaced, but add and remove
            // throw.
            return Arrays.asList(GOALS_SCORED,
                    ASSISTS,
                    TACKLES,
                    SAVES);
        }

        /**
         * @return an ordered {@link List} of {@link Statistic.Type} for the giving team top performer statistics
         */
        @NonNull
        public static List<Type> getTopPerformerTeamsTypes() {
            return Arrays.asList(GOALS_SCORED,
                    Type.BALL_POSSESSION_PERC,
                    Type.TACKLES,
                    Type.SAVES);
        }

        /**
         * @return {@code true} if the given type is flagged as percentage type
         */
        public static boolean isPercentageType(Type type) {
            return PERCENTAGE_TYPES.contains(type);
        }

        /**
         * Returns -1 for constants built with two values, so check it before resolving the
         * resource.
         */
        public int getBasicTitleStringRes() {
            return basicTitleRes;
        }

        /**
         * -1 for many constants, for example HEAD_GOALS.
         */
        public int getTitleStringRes() {
            return titleStringRes;
        }

        /**
         * OWN_GOALS and CLEARANCES_ATTEMPTED have a title but return -1 here.
         */
        public int getTopTitleStringRes() {
            return topTitleStringRes;
        }

        /**
         * The statistic in the statistics server's naming; null where that server has none.
         */
        public com.bradara.feature.stats.common.models.Type getStatType() {
            return com.bradara.feature.stats.common.models.Type.Companion.of(this);
        }

    }
}
