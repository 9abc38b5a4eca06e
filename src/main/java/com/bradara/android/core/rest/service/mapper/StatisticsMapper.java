/*
 * Turns the competition, team and player statistics responses into the view models of the
 * statistics cards, the matches-played card sections and the top-performer cards. The ranking
 * builders make one inner card per statistic type, with a row for each entry that has a valued
 * statistic of that type. The section builders return null when the figures they need are missing,
 * and the top-performer builders pick at most one leader per type. Private helpers keep the
 * formatting in one place: entryPair turns a competition entry into a name and a number text,
 * addEntryRow makes a row of it, displayValue adds the percent sign and topTitle picks a type's
 * title. Every method is static and keeps no state.
 */
package com.bradara.android.core.rest.service.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Pair;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.CompetitionStatistics;
import com.bradara.android.core.rest.model.GoalDistributionEntry;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.GoalScoredTimeImpl;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.GoalScoredTimeViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.goals.GoalsStatisticsImpl;
import com.bradara.android.core.ui.card.matchesplayed.section.goals.GoalsStatisticsViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedImpl;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedViewModel;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemRowViewModel;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewModel;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewModelImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the statistics responses to the view models of the statistics and top-performer cards.
 */
public class StatisticsMapper {

    /**
     * The season's key figures (goals, matches, goals per match, minutes per goal) as one inner
     * card under the card's title.
     */
    @NonNull
    public static StatisticsItemCardViewModel mapKeySeasonStatsToViewModel(@NonNull CompetitionStatistics competitionStatistics, @NonNull StatisitcsCardTitleInfo titleInfo) {
        // Each of the four figures adds a row only when entryPair can format it, so the card holds
        // zero to four rows. Without match statistics the card is still returned, with no rows.
        List<StatisticsItemRowViewModel> rows = new ArrayList<>();
        CompetitionStatistics.MatchStatistic matchStatistic = competitionStatistics.getMatchStatistics();
        if (matchStatistic != null) {
            addEntryRow(rows, matchStatistic.getGoalsScored());
            addEntryRow(rows, matchStatistic.getFinishedMatches());
            addEntryRow(rows, matchStatistic.getGoalsPerMatch());
            addEntryRow(rows, matchStatistic.getMinutesPerGoal());
        }
        // No statistic type and no config: this card is not a ranking of one type.
        return new StatisticsItemCardViewModel(titleInfo.getCardTitle(), null, rows, null);
    }

    @NonNull
    public static StatisticsItemCardViewModel mapPlayerStatsToViewModels(@NonNull List<PlayerStatistics> playerStatistics, @NonNull Statistic.Type type,
                                                                         @Nullable String sectionTitle, @NonNull StatisticsInnerCardConfig config) {
        List<StatisticsItemRowViewModel> rows = new ArrayList<>();
        // One row per player in the list's order, so the list is taken as already ranked; nothing
        // is sorted here.
        for (PlayerStatistics statistics : playerStatistics) {
            PlayerStatistic statistic = Statistic.filterByType(statistics.getStatistics(), type);
            // A player without a statistic of the type, with a null value or with no player record
            // gives no row, so a card can end up with no rows at all.
            if (statistic == null || statistic.getValue() == null || statistics.getPlayer() == null) {
                continue;
            }
            TeamTeaser team = statistics.getTeam();
            // The team's name is the subtitle only when the config asks for it and the player has
            // a team.
            String subtitle = config.displayPlayerTeamAsSubtitle && team != null ? team.getDisplayName() : null;
            // With an imageUrlFormat, String.format puts the player's id into it, e.g.
            // "players/%s.jpg" and id 250 give "players/250.jpg". Without one, the player's own
            // image URL is used.
            String imageUrl = config.imageUrlFormat != null ? String.format(config.imageUrlFormat, statistics.getPlayer().getId()) : statistics.getPlayer().getImageUrl();
            rows.add(new StatisticsItemRowViewModel(statistics.getPlayer().getDisplayName(), subtitle, displayValue(statistic), imageUrl));
        }
        return new StatisticsItemCardViewModel(sectionTitle, type, rows, config);
    }

    /**
     * Works as the player ranking, but config may be null, as StatisticsCardMapper can pass.
     * Without a config or its imageUrlFormat, each team's logo URL is used, and team rows never
     * have a subtitle.
     */
    @NonNull
    public static StatisticsItemCardViewModel mapTeamStatsToViewModels(@NonNull List<TeamStatistics> teamStatistics, @NonNull Statistic.Type type,
                                                                       @Nullable String sectionTitle, @Nullable StatisticsInnerCardConfig config) {
        List<StatisticsItemRowViewModel> rows = new ArrayList<>();
        for (TeamStatistics statistics : teamStatistics) {
            TeamStatistic statistic = Statistic.filterByType(statistics.getStatistics(), type);
            if (statistic == null || statistic.getValue() == null || statistics.getTeam() == null) {
                continue;
            }
            TeamTeaser team = statistics.getTeam();
            String imageUrl = config != null && config.imageUrlFormat != null ? String.format(config.imageUrlFormat, team.getId()) : team.getLogoUrl();
            rows.add(new StatisticsItemRowViewModel(team.getDisplayName(), null, displayValue(statistic), imageUrl));
        }
        return new StatisticsItemCardViewModel(sectionTitle, type, rows, config);
    }

    /**
     * The phase's finished matches. The response names no total for the phase, so the section is
     * left out unless one is known.
     */
    @Nullable
    public static MatchesPlayedViewModel mapToMatchesPlayedViewModel(@NonNull CompetitionPhase phase, @NonNull CompetitionStatistics competitionStatistics, @NonNull String title) {
        // Returns null when the statistics, the finished-matches entry or its value is missing, so
        // the caller has to cope with no section.
        CompetitionStatistics.MatchStatistic matchStatistic = competitionStatistics.getMatchStatistics();
        if (matchStatistic == null || matchStatistic.getFinishedMatches() == null || matchStatistic.getFinishedMatches().getValue() == null) {
            return null;
        }
        // intValue() drops any fraction of the value, e.g. 12.0 gives 12.
        return MatchesPlayedImpl.create(title, matchStatistic.getFinishedMatches().getValue().intValue(), null);
    }

    /**
     * Goals per match and total goals, with the minutes per goal when the response has them; null
     * without the first two.
     */
    @Nullable
    public static GoalsStatisticsViewModel mapToGoalsStatisitcsViewModel(@NonNull Context context, @Nullable CompetitionStatistics.MatchStatistic matchStatistic) {
        // Both goals per match and total goals must be present and valid. Minutes per goal is
        // optional and goes in as null when entryPair can't format it.
        if (matchStatistic == null) {
            return null;
        }
        Pair<String, String> goalsPerMatch = entryPair(matchStatistic.getGoalsPerMatch());
        Pair<String, String> totalGoals = entryPair(matchStatistic.getGoalsScored());
        if (goalsPerMatch == null || totalGoals == null) {
            return null;
        }
        // The section title is the goals-scored string resource, taken from the given context.
        return new GoalsStatisticsImpl(context.getString(R.string.core_lib_statistics_name_goals_scored), goalsPerMatch, totalGoals, entryPair(matchStatistic.getMinutesPerGoal()));
    }

    /**
     * The goals scored in each period of the match, in the response's order.
     */
    @Nullable
    public static GoalScoredTimeViewModel mapToGoalsScoredTimeViewModel(@NonNull Context context, @NonNull CompetitionStatistics competitionStatistics) {
        List<GoalDistributionEntry> distribution = competitionStatistics.getGoalDistribution();
        // A missing distribution gives no section; an empty one gives a section with no data.
        if (distribution == null) {
            return null;
        }
        // A LinkedHashMap keeps the response's period order for the chart. A repeated displayName
        // keeps its first position but takes the last value.
        Map<String, Integer> data = new LinkedHashMap<>();
        for (GoalDistributionEntry entry : distribution) {
            // Entries that fail isValid are skipped, and intValue() drops any fraction.
            if (entry.isValid()) {
                data.put(entry.displayName, entry.value.intValue());
            }
        }
        return GoalScoredTimeImpl.create(context.getString(R.string.core_lib_statistics_name_goals_scored), data);
    }

    /**
     * One row per top-performer type, in the order of Statistic.Type.getTopPerformerTeamsTypes(): the
     * first team of the ranking that has the type. A type no team has is left out.
     */
    @NonNull
    public static List<TopPerformerItemViewModel> mapClubStatistics(@NonNull Context context, @NonNull CompetitionPhase phase, @NonNull List<TeamStatistics> teamStatistics) {
        List<TopPerformerItemViewModel> items = new ArrayList<>();
        // For each type, the inner loop takes the first team in the list that has a valued
        // statistic of it. The list is thus read as already ranked, and each type yields at most
        // one row; one team can lead several types.
        for (Statistic.Type type : Statistic.Type.getTopPerformerTeamsTypes()) {
            for (TeamStatistics statistics : teamStatistics) {
                TeamStatistic statistic = Statistic.filterByType(statistics.getStatistics(), type);
                if (statistic != null && statistic.getValue() != null && statistics.getTeam() != null) {
                    // The display string goes in without the "%" that displayValue adds for the
                    // inner cards; the percentage flag is passed alongside instead.
                    items.add(new TopPerformerItemViewModelImpl(statistic.getValueDisplayString(), Statistic.Type.isPercentageType(type), type,
                            topTitle(context, type), statistics.getTeam().getDisplayName(), statistics.getTeam().getLogoUrl(),
                            phase, TopPerformerCardViewModel.CardType.CLUB));
                    // Ends the inner loop only; the next type scans the list again from its first
                    // team.
                    break;
                }
            }
        }
        return items;
    }

    /**
     * As mapClubStatistics, for the players' top-performer types; the row's description is the
     * player's name.
     */
    @NonNull
    public static List<TopPerformerItemViewModel> mapPlayerStatistics(@NonNull Context context, @NonNull CompetitionPhase phase, @NonNull List<PlayerStatistics> playerStatistics) {
        List<TopPerformerItemViewModel> items = new ArrayList<>();
        // The same scan as mapClubStatistics, over the players' types. The image is always the
        // player's own URL, as no imageUrlFormat applies here.
        for (Statistic.Type type : Statistic.Type.getTopPerformerPlayersTypes()) {
            for (PlayerStatistics statistics : playerStatistics) {
                PlayerStatistic statistic = Statistic.filterByType(statistics.getStatistics(), type);
                if (statistic != null && statistic.getValue() != null && statistics.getPlayer() != null) {
                    items.add(new TopPerformerItemViewModelImpl(statistic.getValueDisplayString(), Statistic.Type.isPercentageType(type), type,
                            topTitle(context, type), statistics.getPlayer().getDisplayName(), statistics.getPlayer().getImageUrl(),
                            phase, TopPerformerCardViewModel.CardType.PLAYER));
                    break;
                }
            }
        }
        return items;
    }

    @NonNull
    private static String topTitle(@NonNull Context context, @NonNull Statistic.Type type) {
        // -1 marks a type without that string resource. The top-performer title comes first, then
        // the general title, and with neither the enum constant's name is shown.
        int res = type.topTitleStringRes != -1 ? type.topTitleStringRes : type.titleStringRes;
        return res != -1 ? context.getString(res) : type.name();
    }

    @NonNull
    private static String displayValue(@NonNull Statistic statistic) {
        String value = statistic.getValueDisplayString();
        // Only a percentage type gets "%" after its display string, e.g. "54.3" becomes "54.3%";
        // other types are shown as given.
        return Statistic.Type.isPercentageType(statistic.getType()) ? value + "%" : value;
    }

    private static void addEntryRow(@NonNull List<StatisticsItemRowViewModel> rows, @Nullable CompetitionStatistics.StatisticEntry entry) {
        // The entry's display name becomes the row title and its formatted number the value, with
        // no subtitle or image. An entry that entryPair rejects adds nothing.
        Pair<String, String> pair = entryPair(entry);
        if (pair != null) {
            rows.add(new StatisticsItemRowViewModel(pair.first, null, pair.second, null));
        }
    }

    @Nullable
    private static Pair<String, String> entryPair(@Nullable CompetitionStatistics.StatisticEntry entry) {
        // Null for a missing or invalid entry. Callers then skip the row, drop the goals section
        // or pass the missing minutes as null.
        if (entry == null || !entry.isValid()) {
            return null;
        }
        float value = entry.getValue();
        // A whole value prints with no decimals and any other with one decimal in the default
        // locale. For example, 12.0 gives "12" and 2.5 gives "2.5", or "2,5" where the locale
        // writes a decimal comma.
        String text = value == Math.rint(value) ? String.valueOf((int) value) : String.format(java.util.Locale.getDefault(), "%.1f", value);
        return Pair.create(entry.getDisplayName(), text);
    }
}
