/*
 * Builds the statistics cards and lists for the statistics screens as RxJava Singles. Each loader
 * fetches data through StatisticRepository, TeamRepository or PlayerRepository, maps it with
 * StatisticsMapper and usually wraps the result in a ResponseWrapper. The per-type loaders fetch
 * one statistic type, keep the first NUMBER_OF_STATISTIC_ROWS rows and turn them into one inner
 * card item. The card loaders register section titles on a StatisitcsCardTitleInfo, run several
 * per-type loaders and merge their items into one StatisticsViewModel. The hub loaders zip whole
 * cards into one List<Object>. Every merge uses Single.zip, so a combined result emits only after
 * all of its sources have emitted, and an error in any source fails the combined Single.
 */
package com.bradara.android.core.rest.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.StatisticRepository;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.rest.service.mapper.StatisticsMapper;
import com.bradara.android.core.ui.card.matchesplayed.MatchesPlayedCardViewModel;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfigBuilder;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardListener;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsImpl;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsViewModel;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardImpl;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.component.rows.player.PlayerRowViewModelImpl;
import com.bradara.android.core.ui.statistics.detail.view.implementation.TeamStatisticsItemViewModelImpl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the only field is a constant, so callers need no setup or call
 * order. The class extends BaseService, which supplies buildFilteredResponseWrapperList, the
 * combiner for every zip here. getCurrentSeason is called unqualified and is not defined in this
 * class, so it is inherited.
 */
public class StatisticsService extends BaseService {

    /**
     * Limits how many rows each per-type inner card shows. loadPlayerStatisticsForType and
     * loadTeamStatisticsForType apply it with take. A repository list of 20 entries yields 3 rows,
     * a list of 2 yields 2, and an empty list reaches the mapper as an empty list. The full list
     * loaders at the end of the class do not apply it.
     */
    public static final int NUMBER_OF_STATISTIC_ROWS = 3;

    /**
     * Picks the swipe tracking label from the screen's page type. A null screen gives null, page
     * type "stats" gives "stats", and any other page type, including a null one, gives "history".
     * The card loaders pass this value as swipeCarouselTracking, except loadAllTimeStatistics,
     * which passes null.
     */
    @Nullable
    public static String getTrackingSwipeLabel(@Nullable TrackingScreen trackingScreen) {
        if (trackingScreen == null) {
            return null;
        }

        // The literal comes first, so a null page type compares as false and falls into the
        // "history" branch instead of throwing.
        if ("stats".equals(trackingScreen.getPageType())) {
            return "stats";
        } else {
            return "history";
        }
    }

    /**
     * Builds the all-time card from three items: team TITLE_WIN, player GOALS_SCORED and player
     * MATCHES_PLAYED. Each item is loaded with null season and null phase. The team item uses
     * configForTeam and both player items use configForPlayer. Every item reads its section title
     * from the titleInfo that the caller supplies, because this method registers no titles itself.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadAllTimeStatistics(
            @NonNull Context context, @NonNull StatisitcsCardTitleInfo titleInfo,
            @NonNull StatisticsInnerCardConfig configForPlayer, @NonNull StatisticsInnerCardConfig configForTeam,
            @Nullable TrackingScreen trackingScreen) {

        // Single.zip waits for all three loaders and hands their wrappers to the combiner in
        // argument order. The filtered list is then flattened, each element is cast back to
        // StatisticsItemCardViewModel and the elements are collected again, so StatisticsImpl
        // receives a typed list. Both tracking strings passed to StatisticsImpl.create are null
        // here.
        return Single.zip(
                loadTeamStatisticsForType(context, null, null, Statistic.Type.TITLE_WIN, titleInfo, configForTeam),
                loadPlayerStatisticsForType(context, null, null, Statistic.Type.GOALS_SCORED, titleInfo, configForPlayer),
                loadPlayerStatisticsForType(context, null, null, Statistic.Type.MATCHES_PLAYED, titleInfo, configForPlayer),
                (playerItem1, playerItem2, playerItem3) -> buildFilteredResponseWrapperList(new ResponseWrapper[]{playerItem1, playerItem2, playerItem3}))
                    .toObservable()
                    .flatMapIterable(objects -> objects)
                    .map(object -> (StatisticsItemCardViewModel) object)
                    .toList()
                    .map(statisticsItemCardViewModels -> StatisticsImpl.create(statisticsItemCardViewModels, titleInfo.getCardTitle(), trackingScreen, null, null))
                    .map(ResponseWrapper::new);
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadClubAttackingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        // Card and section titles come from string resources through the Context.
        String title = context.getString(R.string.core_lib_statistics_attacking_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        // Section titles must be on cardInfo before the data arrives. Each per-type loader looks
        // up its section title in this shared object when its mapper runs, so every type added to
        // innerItems below is registered here first.
        cardInfo.putSectionTitle(context, Statistic.Type.GOALS_SCORED);
        cardInfo.putSectionTitle(context, Statistic.Type.ATTEMPTS);
        cardInfo.putSectionTitle(context, Statistic.Type.ATTEMPTS_ON);
        cardInfo.putSectionTitle(context, Statistic.Type.CORNERS);

        // One config is built from the team defaults with the caller's listener, which may be
        // null. All four inner items of this card share it.
        StatisticsInnerCardConfig teamConfig = StatisticsInnerCardConfigBuilder.getDefaultForTeam(context).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        // The order of innerItems sets the order of the zip sources: GOALS_SCORED, ATTEMPTS,
        // ATTEMPTS_ON, CORNERS.
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.GOALS_SCORED, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.ATTEMPTS, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.ATTEMPTS_ON, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.CORNERS, cardInfo, teamConfig));

        // The items are zipped into one list and wrapped in a StatisticsViewModel titled from
        // cardInfo. The carousel string fills the fullCardTitle parameter, and the page-type label
        // from getTrackingSwipeLabel fills swipe tracking.
        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Attacking", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadClubDefendingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        // The club defending card has five team items. It includes GOALS_CONCEDED,
        // TACKLES_COMPLETED and CORNERS_AGAINST, which the player defending card does not load.
        String title = context.getString(R.string.core_lib_statistics_defending_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.GOALS_CONCEDED);
        cardInfo.putSectionTitle(context, Statistic.Type.TACKLES_COMPLETED);
        cardInfo.putSectionTitle(context, Statistic.Type.SHOTS_BLOCKED);
        cardInfo.putSectionTitle(context, Statistic.Type.RECOVERED_BALLS);
        cardInfo.putSectionTitle(context, Statistic.Type.CORNERS_AGAINST);

        // The team defaults and the caller's listener are shared by all five items.
        StatisticsInnerCardConfig teamConfig = StatisticsInnerCardConfigBuilder.getDefaultForTeam(context).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.GOALS_CONCEDED, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.TACKLES_COMPLETED, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.SHOTS_BLOCKED, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.RECOVERED_BALLS, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.CORNERS_AGAINST, cardInfo, teamConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Defending", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadClubGoalkeepingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        // The club goalkeeping card has a single SAVES item. It still goes through the generic zip
        // helper, so its result has the same StatisticsViewModel shape as the multi-item cards.
        String title = context.getString(R.string.core_lib_statistics_goalkeeping_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.SAVES);

        StatisticsInnerCardConfig teamConfig = StatisticsInnerCardConfigBuilder.getDefaultForTeam(context).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.SAVES, cardInfo, teamConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Goalkeeping", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadClubPossessionStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        // The club possession card has three team items: BALL_POSSESSION_PERC, PASSES_ACCURACY and
        // PASSES_COMPLETED, in that order.
        String title = context.getString(R.string.core_lib_statistics_possession_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.BALL_POSSESSION_PERC);
        cardInfo.putSectionTitle(context, Statistic.Type.PASSES_ACCURACY);
        cardInfo.putSectionTitle(context, Statistic.Type.PASSES_COMPLETED);

        StatisticsInnerCardConfig teamConfig = StatisticsInnerCardConfigBuilder.getDefaultForTeam(context).setCTAClickListener(statisticsInnerCardListener).build();

        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.BALL_POSSESSION_PERC, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.PASSES_ACCURACY, cardInfo, teamConfig));
        innerItems.add(loadTeamStatisticsForType(context, season, phase, Statistic.Type.PASSES_COMPLETED, cardInfo, teamConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Possesion", getTrackingSwipeLabel(trackingScreen));
    }

    /**
     * Loads competition-wide statistics for one season, with no phase argument. It maps them into
     * a single key-season inner item, using cardTitleInfo for its titles.
     * loadTheSeasonInNumbersStatistics uses it as the first item of its card.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsItemCardViewModel>> loadCompetitionStatsForSeason(
            @NonNull Context context, @NonNull String season, @NonNull StatisitcsCardTitleInfo cardTitleInfo) {

        return StatisticRepository.loadCompetitionStatisticsForSeason(context, season)
                .map(competitionStatistics -> StatisticsMapper.mapKeySeasonStatsToViewModel(competitionStatistics, cardTitleInfo))
                .map(ResponseWrapper::new);
    }

    /**
     * Zips any number of per-type loaders at once. The combiner receives an Object[] of their
     * wrappers in list order. Because buildFilteredResponseWrapperList yields plain objects, each
     * element is cast back to StatisticsItemCardViewModel. Every caller in this class passes
     * between one and five loaders. If any one of them fails, the whole list fails.
     */
    @NonNull
    public static Single<List<StatisticsItemCardViewModel>> loadGenericListOfStatisticsItemsForCard(@NonNull List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> singles) {
        return Single.zip(singles, BaseService::buildFilteredResponseWrapperList)
                .toObservable()
                .flatMapIterable(objects -> objects)
                .map(object -> (StatisticsItemCardViewModel) object)
                .toList();
    }

    // Used for combining all the statistics items for the card into one viewmodel
    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> mapListOfStatisticsItemsToStatistiscViewModel(
            @NonNull Single<List<StatisticsItemCardViewModel>> statisticsItemCardViewModels, @NonNull StatisitcsCardTitleInfo titleInfo,
            @Nullable TrackingScreen trackingScreen, @Nullable String fullCardTitle, @Nullable String swipeCarouselTracking) {
        // Only maps the incoming list Single. The card title is read from titleInfo when the list
        // arrives, and no work starts until the returned Single is subscribed.
        return statisticsItemCardViewModels
                .map(cardViewModels -> StatisticsImpl.create(cardViewModels, titleInfo.getCardTitle(), trackingScreen, fullCardTitle, swipeCarouselTracking))
                .map(ResponseWrapper::new);
    }

    /**
     * The player appearances card has two items, MATCHES_PLAYED and MINUTES_PLAYED.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadPlayerAppearancesStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        String title = context.getString(R.string.core_lib_statistics_appearences_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.MATCHES_PLAYED);
        cardInfo.putSectionTitle(context, Statistic.Type.MINUTES_PLAYED);

        // Uses the player defaults with displayPlayerTeamAsSubtitle set to true and the caller's
        // listener. Both items share it.
        StatisticsInnerCardConfig playerConfig = StatisticsInnerCardConfigBuilder.getDefaultForPlayer(context)
                .displayPlayerTeamAsSubtitle(true).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.MATCHES_PLAYED, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.MINUTES_PLAYED, cardInfo, playerConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Appearances", getTrackingSwipeLabel(trackingScreen));
    }

    /**
     * Loads the same four types and uses the same carousel string as the club attacking card, but
     * through player statistics. Unlike the other card loaders, the listener parameter carries no
     * nullability annotation.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadPlayerAttackingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            StatisticsInnerCardListener statisticsInnerCardListener) {

        String title = context.getString(R.string.core_lib_statistics_attacking_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.GOALS_SCORED);
        cardInfo.putSectionTitle(context, Statistic.Type.ATTEMPTS);
        cardInfo.putSectionTitle(context, Statistic.Type.ATTEMPTS_ON);
        cardInfo.putSectionTitle(context, Statistic.Type.CORNERS);

        StatisticsInnerCardConfig playerConfig = StatisticsInnerCardConfigBuilder.getDefaultForPlayer(context)
                .displayPlayerTeamAsSubtitle(true).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.GOALS_SCORED, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.ATTEMPTS, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.ATTEMPTS_ON, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.CORNERS, cardInfo, playerConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Attacking", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadPlayerDefendingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        // The player defending card loads TACKLES, SHOTS_BLOCKED and RECOVERED_BALLS. It has no
        // goals-conceded or corners-against item, unlike the club defending card.
        String title = context.getString(R.string.core_lib_statistics_defending_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        cardInfo.putSectionTitle(context, Statistic.Type.TACKLES);
        cardInfo.putSectionTitle(context, Statistic.Type.SHOTS_BLOCKED);
        cardInfo.putSectionTitle(context, Statistic.Type.RECOVERED_BALLS);

        StatisticsInnerCardConfig playerConfig = StatisticsInnerCardConfigBuilder.getDefaultForPlayer(context)
                .displayPlayerTeamAsSubtitle(true).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.TACKLES, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.SHOTS_BLOCKED, cardInfo, playerConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.RECOVERED_BALLS, cardInfo, playerConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Defending", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadPlayerGoalkeepingStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        String title = context.getString(R.string.core_lib_statistics_goalkeeping_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        // The player goalkeeping card has a single SAVES item. It uses the same player config
        // shape as the other player cards.
        cardInfo.putSectionTitle(context, Statistic.Type.SAVES);

        StatisticsInnerCardConfig playerConfig = StatisticsInnerCardConfigBuilder.getDefaultForPlayer(context)
                .displayPlayerTeamAsSubtitle(true).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.SAVES, cardInfo, playerConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Goalkeeping", getTrackingSwipeLabel(trackingScreen));
    }

    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadPlayerPossessionStatistics(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @Nullable TrackingScreen trackingScreen,
            @Nullable StatisticsInnerCardListener statisticsInnerCardListener) {

        String title = context.getString(R.string.core_lib_statistics_possession_card_title);
        StatisitcsCardTitleInfo cardInfo = new StatisitcsCardTitleInfo(title);
        // The player possession card loads ASSISTS and PASSES_COMPLETED. It has no ball possession
        // or pass accuracy items, unlike the club possession card.
        cardInfo.putSectionTitle(context, Statistic.Type.ASSISTS);
        cardInfo.putSectionTitle(context, Statistic.Type.PASSES_COMPLETED);

        // Despite its name, teamConfig is built from the player defaults with the team shown as
        // subtitle.
        StatisticsInnerCardConfig teamConfig = StatisticsInnerCardConfigBuilder.getDefaultForPlayer(context)
                .displayPlayerTeamAsSubtitle(true).setCTAClickListener(statisticsInnerCardListener).build();
        List<Single<ResponseWrapper<StatisticsItemCardViewModel>>> innerItems = new ArrayList<>();
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.ASSISTS, cardInfo, teamConfig));
        innerItems.add(loadPlayerStatisticsForType(context, season, phase, Statistic.Type.PASSES_COMPLETED, cardInfo, teamConfig));

        return mapListOfStatisticsItemsToStatistiscViewModel(
                loadGenericListOfStatisticsItemsForCard(innerItems), cardInfo, trackingScreen,
                "Swipe carousel - Possesion", getTrackingSwipeLabel(trackingScreen));
    }

    /**
     * Fetches the list for one type, season and phase, and keeps its first
     * NUMBER_OF_STATISTIC_ROWS entries in the order the repository returned them. It maps those
     * entries into one inner item titled with the section title registered for that type in
     * titleInfo. For example, a list of five players becomes one item holding the first three.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsItemCardViewModel>> loadPlayerStatisticsForType(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @NonNull Statistic.Type type, @NonNull StatisitcsCardTitleInfo titleInfo,
            @NonNull StatisticsInnerCardConfig playerCardConfig) {

        return
                StatisticRepository.loadPlayerStatistics(context, type, season, phase)
                        .flattenAsObservable(playerStatistics -> playerStatistics)
                        .take(NUMBER_OF_STATISTIC_ROWS)
                        .toList()
                        .map(playerStatistics ->
                                StatisticsMapper.mapPlayerStatsToViewModels(playerStatistics, type, titleInfo.getSectionTitleForType(type), playerCardConfig))
                        .map(ResponseWrapper::new);
    }

    /**
     * Mirrors loadPlayerStatisticsForType for team statistics. Here the config may be null and is
     * passed unchanged to StatisticsMapper.mapTeamStatsToViewModels.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsItemCardViewModel>> loadTeamStatisticsForType(
            @NonNull Context context, @Nullable String season, @Nullable CompetitionPhase phase,
            @NonNull Statistic.Type type, @NonNull StatisitcsCardTitleInfo titleInfo,
            @Nullable StatisticsInnerCardConfig teamCardConfig) {

        return
                StatisticRepository.loadTeamStatistics(context, type, season, phase)
                        .flattenAsObservable(teamStatistics -> teamStatistics)
                        .take(NUMBER_OF_STATISTIC_ROWS)
                        .toList()
                        .map(teamStatistics ->
                                StatisticsMapper.mapTeamStatsToViewModels(teamStatistics, type, titleInfo.getSectionTitleForType(type), teamCardConfig))
                        .map(ResponseWrapper::new);
    }

    /**
     * Builds the season-in-numbers card with three items in order: the competition key-season
     * item, then player GOALS_SCORED and MATCHES_PLAYED for the given season and phase. The phase
     * reaches only the two player loaders, because loadCompetitionStatsForSeason takes none.
     */
    @NonNull
    public static Single<ResponseWrapper<StatisticsViewModel>> loadTheSeasonInNumbersStatistics(
            @NonNull Context context, @NonNull String season,
            @Nullable CompetitionPhase phase, @NonNull StatisitcsCardTitleInfo titleInfo,
            @NonNull StatisticsInnerCardConfig playerCardConfig, @Nullable TrackingScreen trackingScreen) {

        // Uses the same zip, flatten, cast and collect sequence as loadAllTimeStatistics. This
        // card also passes its own carousel string and the page-type swipe label to
        // StatisticsImpl.create.
        return Single.zip(
                loadCompetitionStatsForSeason(context, season, titleInfo),
                loadPlayerStatisticsForType(context, season, phase, Statistic.Type.GOALS_SCORED, titleInfo, playerCardConfig),
                loadPlayerStatisticsForType(context, season, phase, Statistic.Type.MATCHES_PLAYED, titleInfo, playerCardConfig),
                (seasonItem, playerItem1, playerItem2) -> buildFilteredResponseWrapperList(new ResponseWrapper[]{seasonItem, playerItem1, playerItem2}))
                    .toObservable()
                    .flatMapIterable(objects -> objects)
                    .map(object -> (StatisticsItemCardViewModel) object)
                    .toList()
                    .map(statisticsItemCardViewModels -> StatisticsImpl.create(statisticsItemCardViewModels, titleInfo.getCardTitle(), trackingScreen, "Swipe carousel - Season stats", getTrackingSwipeLabel(trackingScreen)))
                    .map(ResponseWrapper::new);
    }

    /**
     * Zips three cards for the overview hub: matches played, top clubs and top players. The
     * filtered list is returned as List<Object> without unwrapping or casting, since the three
     * cards have different types.
     */
    @NonNull
    public static Single<List<Object>> loadHubOverview(
            @NonNull Context context, @NonNull CompetitionPhase phase, @Nullable TrackingScreen trackingScreen) {

        return Single.zip(
                loadMatchesPlayed(context, phase),
                loadTopClubsStatistics(context, phase, trackingScreen),
                loadTopPlayersStatistics(context, phase, trackingScreen),
                (item1, item2, item3) -> buildFilteredResponseWrapperList(new ResponseWrapper[]{item1, item2, item3}));
    }

    /**
     * Builds the club hub as four cards in the order attacking, possession, defending and
     * goalkeeping. Each card uses getCurrentSeason(), called once per card, and the given phase. A
     * single failed card fails the whole hub.
     */
    @NonNull
    public static Single<List<Object>> loadHubClub(
            @NonNull Context context,
            @Nullable TrackingScreen trackingScreen,
            @NonNull CompetitionPhase phase,
            StatisticsInnerCardListener statisticsInnerCardListener) {

        return Single.zip(
                loadClubAttackingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadClubPossessionStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadClubDefendingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadClubGoalkeepingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                (item1, item2, item3, item4) -> buildFilteredResponseWrapperList(new ResponseWrapper[]{item1, item2, item3, item4}));
    }

    /**
     * Builds the player hub as five cards in the order appearances, attacking, possession,
     * defending and goalkeeping. Each card uses the current season and the given phase.
     */
    @NonNull
    public static Single<List<Object>> loadHubPlayer(
            @NonNull Context context,
            @Nullable TrackingScreen trackingScreen,
            @NonNull CompetitionPhase phase,
            StatisticsInnerCardListener statisticsInnerCardListener) {

        return Single.zip(
                loadPlayerAppearancesStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadPlayerAttackingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadPlayerPossessionStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadPlayerDefendingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                loadPlayerGoalkeepingStatistics(context, getCurrentSeason(), phase, trackingScreen, statisticsInnerCardListener),
                (item1, item2, item3, item4, item5) -> buildFilteredResponseWrapperList(new ResponseWrapper[]{item1, item2, item3, item4, item5}));
    }

    @NonNull
    public static Single<ResponseWrapper<MatchesPlayedCardViewModel>> loadMatchesPlayed(@NonNull Context context, @NonNull CompetitionPhase phase) {

        // The title is read from resources when this method is called, before any data is loaded.
        String title = context.getString(R.string.core_lib_statistics_matches_played_card_title);

        // A single request for the current season and phase feeds three mapper calls: the
        // matches-played summary, goal statistics from its match statistics, and the goal-timing
        // view. MatchesPlayedCardViewModel.create combines all three into one card.
        return StatisticRepository.loadCompetitionStatisticsForSeason(context, getCurrentSeason(), phase)
                .map(competitionStatistics -> MatchesPlayedCardViewModel.create(
                        StatisticsMapper.mapToMatchesPlayedViewModel(phase, competitionStatistics, title),
                        StatisticsMapper.mapToGoalsStatisitcsViewModel(context, competitionStatistics.getMatchStatistics()),
                        StatisticsMapper.mapToGoalsScoredTimeViewModel(context, competitionStatistics)))
                .map(ResponseWrapper::new);
    }

    @NonNull
    public static Single<ResponseWrapper<TopPerformerCardImpl>> loadTopClubsStatistics(@NonNull Context context, @NonNull CompetitionPhase phase, @Nullable TrackingScreen trackingScreen) {
        // Requests statistics for the team types listed by
        // Statistic.Type.getTopPerformerTeamsTypes. It maps them for the given phase and builds a
        // top-performer card of type CLUB, carrying the tracking screen.
        return StatisticRepository.loadTopClubsStatistics(context, phase, Statistic.Type.getTopPerformerTeamsTypes())
                .map(teamStatistics -> new TopPerformerCardImpl(TopPerformerCardViewModel.CardType.CLUB, phase, StatisticsMapper.mapClubStatistics(context, phase, teamStatistics), trackingScreen))
                .map(ResponseWrapper::new);
    }

    @NonNull
    public static Single<ResponseWrapper<TopPerformerCardImpl>> loadTopPlayersStatistics(@NonNull Context context, @NonNull CompetitionPhase phase, @Nullable TrackingScreen trackingScreen) {
        // Does the same for the player types listed by getTopPerformerPlayersTypes, building a
        // card of type PLAYER.
        return StatisticRepository.loadTopPlayersStatistics(context, phase, Statistic.Type.getTopPerformerPlayersTypes())
                .map(playerStatistics -> new TopPerformerCardImpl(TopPerformerCardViewModel.CardType.PLAYER, phase, StatisticsMapper.mapPlayerStatistics(context, phase, playerStatistics), trackingScreen))
                .map(ResponseWrapper::new);
    }

    // Loads the team statistics for list view
    @NonNull
    public static Single<List<Object>> loadTeamStatistics(
            @NonNull Context context, @NonNull Statistic.Type type, @NonNull CompetitionPhase phase) {

        // Unlike the card loaders, this has no row limit. Every team that TeamRepository returns,
        // with DEFAULT cache control and ascending order, becomes a row. Each row is named by the
        // team display name and shows the display string of its first statistic. The cast to
        // Object lets toList produce List<Object>.
        return TeamRepository.loadTeamStatistics(RequestHelper.CacheControl.DEFAULT, context, phase, type, Order.ASC)
                .flattenAsObservable(teamStatistics -> teamStatistics)
                .map(teamStatistic -> TeamStatisticsItemViewModelImpl.create(teamStatistic.getTeam().getDisplayName(), teamStatistic.getTeam(),
                        teamStatistic.getStatistics().get(0).getValueDisplayString()))
                .map(teamStatisticsItemViewModel -> (Object) teamStatisticsItemViewModel)
                .toList();
    }

    @NonNull
    public static Single<List<Object>> loadPlayerDetailList(
            @NonNull Context context, @NonNull Statistic.Type type, @NonNull CompetitionPhase phase) {

        // Every player returned in ascending order becomes a row, with no row limit. Each row
        // carries the player id, display name, team display name, image URL and the display string
        // of the first statistic. The cast to Object lets toList produce List<Object>.
        return PlayerRepository.loadPlayerStatistics(RequestHelper.CacheControl.DEFAULT, context, type, phase, null, Order.ASC)
                .flattenAsObservable(playerStatistics -> playerStatistics)
                .map(playerStatistic -> PlayerRowViewModelImpl.create(playerStatistic.getPlayer().getId(),
                        playerStatistic.getPlayer().getDisplayName(),
                        playerStatistic.getTeam().getDisplayName(),
                        playerStatistic.getPlayer().getImageUrl(),
                        playerStatistic.getStatistics().get(0).getValueDisplayString()))
                .map(playerRowViewModel -> (Object) playerRowViewModel)
                .toList();
    }

}
