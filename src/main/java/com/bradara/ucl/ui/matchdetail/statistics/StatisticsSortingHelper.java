/*
 * Turns the home and away statistic lists of a match into grouped display sections. sortStatistics
 * pairs each statistic type across both teams into one StatisticsRow and fills "0" for the side
 * that lacks it. It drops types without a segment, sorts the rows by type order and splits them
 * into segment lists. The possession, goal, pass and discipline lists follow one shared header row
 * when any of them is non-empty. Other rows get their own header at the end. The discipline list
 * first goes through handleCards, which folds the card counts into a single row.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.TeamMatchStats;
import com.bradara.ucl.rest.model.TeamStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StatisticsSortingHelper {

    /**
     * Returns a list of sections, each a list of rows, where each header is a one-element section.
     * For example, if only possession rows and other-segment rows exist, the result is [header],
     * [possession rows], [other header], [other rows]; with no rows at all it is empty.
     */
    public static List<List<StatisticsRow>> sortStatistics(final Context context, final TeamMatchStats matchStats){
        final List<List<StatisticsRow>> sortedStatsRowListList = new ArrayList<>();
        final List<StatisticsRow> statisticsRowList = new ArrayList<>();
        final List<TeamStats> homeTeamsStats = matchStats.getHomeTeam().getStatistics();
        final List<TeamStats> awayTeamsStats = matchStats.getAwayTeam().getStatistics();
        final List<StatisticsRow> possessionRowList = new ArrayList<>();
        final List<StatisticsRow> goalRowList = new ArrayList<>();
        final List<StatisticsRow> passRowList = new ArrayList<>();
        final List<StatisticsRow> disciplineRowList = new ArrayList<>();
        final List<StatisticsRow> otherRowList = new ArrayList<>();

        for(final TeamStats homeTeamStats : homeTeamsStats){
            final StatisticsRow statisticsRow = new StatisticsRow();
            // A null segment means the type is not shown, so the row is discarded without reading
            // any values.
            statisticsRow.setSegmentType(StatisticsRow.SegmentType.getSegmentType(homeTeamStats.getType()));

            if(statisticsRow.getSegmentType() != null) {

                statisticsRow.setTitle(homeTeamStats.getTypeDisplayName());
                statisticsRow.setHomeValue(homeTeamStats.getValue());
                statisticsRow.setType(homeTeamStats.getType());

                // Position of the same statistic type in the away list, or -1 when the away team
                // does not report it.
                final int i = containsStatisticType(awayTeamsStats, homeTeamStats.getType());
                if(i > -1){
                    final TeamStats awayTeamsStat = awayTeamsStats.get(i);
                    statisticsRow.setAwayValue(awayTeamsStat.getValue());
                }else{
                    // A type missing on the away side counts as "0" so the home figure still gets
                    // a row.
                    statisticsRow.setAwayValue("0");
                }

                // A row is kept only when both values are non-empty. A home statistic with an
                // empty value is lost even if the away side has a value, because the second loop
                // skips types that are present in the home list.
                if(!TextUtils.isEmpty(statisticsRow.getHomeValue()) && !TextUtils.isEmpty(statisticsRow.getAwayValue())){
                    statisticsRowList.add(statisticsRow);
                }
            }
        }

        // This second pass adds only the types that the away team alone reports, so types present
        // on both sides never produce two rows.
        for(final TeamStats awayTeamStats : awayTeamsStats){
            final StatisticsRow statisticsRow = new StatisticsRow();
            final int i = containsStatisticType(homeTeamsStats, awayTeamStats.getType());
            if(i == -1){
                statisticsRow.setSegmentType(StatisticsRow.SegmentType.getSegmentType(awayTeamStats.getType()));
                if(statisticsRow.getSegmentType() != null) {
                    statisticsRow.setTitle(awayTeamStats.getTypeDisplayName());
                    statisticsRow.setAwayValue(awayTeamStats.getValue());
                    statisticsRow.setHomeValue("0");
                    statisticsRow.setType(awayTeamStats.getType());
                    if(!TextUtils.isEmpty(statisticsRow.getHomeValue()) && !TextUtils.isEmpty(statisticsRow.getAwayValue())){
                        statisticsRowList.add(statisticsRow);
                    }
                }
            }
        }

        // Orders rows by the declaration order of their StatsType. Collections.sort is stable, so
        // rows with equal ordinals keep their insertion order, with home-first types ahead of
        // away-only ones.
        Collections.sort(statisticsRowList, new Comparator<StatisticsRow>() {
            @Override
            public int compare(StatisticsRow lhs, StatisticsRow rhs) {
                if(lhs.getType().ordinal() == rhs.getType().ordinal()){
                    return 0;
                }
                return lhs.getType().ordinal() < rhs.getType().ordinal() ? -1 : 1;
            }
        });

        // Rows keep the sorted order inside each segment list.
        for(StatisticsRow item : statisticsRowList){
            switch (item.getSegmentType()){
                case SEGMENT_POSSESSION:
                    possessionRowList.add(item);
                    break;
                case SEGMENT_GOAL:
                    goalRowList.add(item);
                    break;
                case SEGMENT_PASS:
                    passRowList.add(item);
                    break;
                case SEGMENT_DISCIPLINE:
                    disciplineRowList.add(item);
                    break;
                case SEGMENT_OTHER:
                    otherRowList.add(item);
                    break;
            }
        }

        // The main header is built up front but added only if at least one of the four main
        // sections turns out non-empty.
        final List<StatisticsRow> headerTypeRow = new ArrayList<>(1);
        final StatisticsRow headerRow = new StatisticsRow();
        headerRow.setTitle(context.getString(R.string.stats_header));
        headerRow.setSegmentType(StatisticsRow.SegmentType.SEGMENT_HEADER);

        headerTypeRow.add(headerRow);

        if(!possessionRowList.isEmpty()){
            sortedStatsRowListList.add(possessionRowList);
        }

        if(!goalRowList.isEmpty()){
            sortedStatsRowListList.add(goalRowList);
        }

        if(!passRowList.isEmpty()){
            sortedStatsRowListList.add(passRowList);
        }
        if(!disciplineRowList.isEmpty()) {
            // handleCards changes disciplineRowList in place and returns that same list.
            sortedStatsRowListList.add(handleCards(disciplineRowList, context));
        }

        if(!sortedStatsRowListList.isEmpty()){
            // Inserted at index 0 so the header precedes all main sections. It is inserted before
            // the other block is appended, so that block always stays last.
            sortedStatsRowListList.add(0, headerTypeRow);
        }

        // The other block has its own header and does not depend on the main header, so it appears
        // even when all main sections are empty.
        if(!otherRowList.isEmpty()){
            final List<StatisticsRow> otherHeaderTypeRow = new ArrayList<>(1);
            final StatisticsRow otherHeaderRow = new StatisticsRow();
            otherHeaderRow.setTitle(context.getString(R.string.stats_other_header));
            otherHeaderRow.setSegmentType(StatisticsRow.SegmentType.SEGMENT_HEADER);
            otherHeaderTypeRow.add(otherHeaderRow);
            sortedStatsRowListList.add(otherHeaderTypeRow);
            sortedStatsRowListList.add(otherRowList);
        }

        return sortedStatsRowListList;
    }

    /**
     * Returns the indexOf position of the first non-null entry whose type matches, or -1 when
     * there is none. Null entries are skipped rather than causing an exception.
     */
    private static int containsStatisticType(final List<TeamStats> statisticsSet, final TeamStats.StatsType statsType){
        for(final TeamStats statistics : statisticsSet){
            if(statistics == null){
                continue;
            }
            if(statistics.getType() == statsType){
                return statisticsSet.indexOf(statistics);
            }
        }
        return -1;
    }

    // Merges the yellow and red card rows into a single disciplinary row at the top of the list
    private static List<StatisticsRow> handleCards(final List<StatisticsRow> statsList, final Context context){
        // If a card type occurs more than once, each later match in the loop overwrites the stored
        // index.
        int yellowIndex = -1;
        int redIndex = -1;
        for(final StatisticsRow item : statsList){
            if(item.getType() == TeamStats.StatsType.RED_CARDS){
                redIndex = statsList.indexOf(item);
            } else if(item.getType() == TeamStats.StatsType.YELLOW_CARDS){
                yellowIndex = statsList.indexOf(item);
            }
        }
        final StatisticsRow disciplinaryRow = new StatisticsRow();
        disciplinaryRow.setTitle(context.getString(R.string.stats_disciplinary));
        disciplinaryRow.setSegmentType(StatisticsRow.SegmentType.SEGMENT_DISCIPLINE);
        // The merged row carries YELLOW_CARDS as its type, with yellow counts in the first value
        // pair and red counts in the second.
        disciplinaryRow.setType(TeamStats.StatsType.YELLOW_CARDS);
        if(yellowIndex > -1){
            disciplinaryRow.setHomeValue(statsList.get(yellowIndex).getHomeValue());
            disciplinaryRow.setAwayValue(statsList.get(yellowIndex).getAwayValue());
            // Removing the yellow row shifts later rows left by one. For example, with yellow at 1
            // and red at 3, red must be read from index 2.
            statsList.remove(yellowIndex);
            if(redIndex > yellowIndex){
                redIndex--;
            }
        } else {
            disciplinaryRow.setHomeValue("0");
            disciplinaryRow.setAwayValue("0");
        }
        if(redIndex > -1){
            disciplinaryRow.setHomeValueTwo(statsList.get(redIndex).getHomeValue());
            disciplinaryRow.setAwayValueTwo(statsList.get(redIndex).getAwayValue());
            statsList.remove(redIndex);
        } else {
            disciplinaryRow.setHomeValueTwo("0");
            disciplinaryRow.setAwayValueTwo("0");
        }
        statsList.add(0, disciplinaryRow);
        return statsList;
    }
}
