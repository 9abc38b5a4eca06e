/*
 * Packs a call into one Function2 object: two captured values and an int are stored at
 * construction, and invoke switches on kind to decide what they are and where they go. For most
 * kinds the object acts as a Compose restart lambda: it reads arg1 as the Composer, calls a
 * composable with the captured values and returns Unit. Kinds 20 to 28 and the default instead
 * pass everything, with arg2 as an Integer, to a helper and return that helper's result. Kind 3 is
 * different again: arg1 and arg2 are strings, and the call sends tracking events and updates a
 * list held by the view model.
 */
package com.bradara.feature.fanpass.front.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;
import com.bradara.android.core.component.ui.compose.club.CompetitionModel;
import com.bradara.feature.common.components.paneka.error.PkAppErrorData;
import com.bradara.feature.core.tracking.card.CardClickTracker;
import com.bradara.feature.fanpass.ui.models.TravelBenefitUiModel;
import com.bradara.feature.header.detail.HeaderDetailMediaContentComponentKt;
import com.bradara.feature.header.detail.ImageDynamicForegroundHeaderMediaContent;
import com.bradara.feature.header.detail.ImageDynamicUrlHeaderMediaContent;
import com.bradara.feature.homefeed.presentation.HomeFeedV2ViewModel;
import com.bradara.feature.homefeed.presentation.utils.HomeFeedCardsTracking;
import com.bradara.feature.homefeed.ui.models.HFCarouselStandingsModel;
import com.bradara.feature.homefeed.ui.models.HomeFeedCardUiModel;
import com.bradara.feature.match.ui.bracket.view.BracketViewComponentKt;
import com.bradara.feature.match.ui.data.HistoricalMatchHeaderData;
import com.bradara.feature.match.ui.data.LineupsFooterData;
import com.bradara.feature.match.ui.data.LiveUpdatesFooterData;
import com.bradara.feature.match.ui.data.NewUpdatesIndicator;
import com.bradara.feature.match.ui.data.UpcomingFooterData;
import com.bradara.feature.match.ui.match.DateSeperatorItemComponentKt;
import com.bradara.feature.match.ui.match.center.MatchHeaderComponentKt;
import com.bradara.feature.match.ui.match.center.MatchKeyEventsComponentKt;
import com.bradara.feature.match.ui.match.center.models.KeyEventsUiModel;
import com.bradara.feature.match.ui.match.center.models.MatchHeaderUiModel;
import com.bradara.feature.match.ui.match.data.DateGroupHeader;
import com.bradara.feature.match.ui.match.data.DateRangeGroupHeader;
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchUnitFooterComponentKt;
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchUnitHeaderComponentKt;
import com.bradara.feature.match.ui.match.matchunit.vertical.footer.LineupsFooterComponentKt;
import com.bradara.feature.match.ui.match.matchunit.vertical.footer.LiveUpdatesFooterComponentKt;
import com.bradara.feature.match.ui.match.matchunit.vertical.footer.UpcomingFooterComponentKt;
import com.bradara.feature.menu.MoreMenuScreenKt;
import com.bradara.feature.menu.MoreMenuUiState;
import com.bradara.feature.playerranking.subscreens.videos.PlayerRankingVideosScreenKt;
import com.bradara.feature.pollgames.ui.components.NomineeInfoComponentKt;
import com.bradara.feature.pollgames.ui.models.NomineeInfo;
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel;
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel;
import com.bradara.feature.standings.compose.league.LeagueStandingItemRowComponentKt;
import com.bradara.feature.stats.comparison.presentation.screen.home.StatsComparisonHomeScreenKt;
import com.bradara.feature.teamdetail.presentation.subscreens.squad.SquadScreenKt;
import com.bradara.gaminghub.bracket.core.CardKt;
import com.bradara.gaminghub.bracket.core.model.Card;
import com.bradara.gaminghub.bracket.core.model.Pagination;
import com.bradara.gaminghub.bracket.core.model.PointsBreakdown;
import com.bradara.gaminghub.bracket.core.model.QuestionWithData;
import com.bradara.gaminghub.bracket.core.screens.HowToPlayKt;
import com.bradara.gaminghub.bracket.core.screens.LeaderboardKt;
import com.bradara.gaminghub.bracket.core.screens.QuestionsKt;
import com.bradara.gaminghub.bracket.core.screens.home.TotalPointsKt;
import com.bradara.gaminghub.bracket.core.screens.overlays.OnBoardingSwipingKt;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.molcore.core.ui.ToastState;
import com.bradara.gaminghub.molcore.core.ui.ToastTypeKt;
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardBaseScreenKt;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.NavigationKt;
import com.bradara.gaminghub.predictor.core.viewmodel.GameCardViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import me.onebone.toolbar.CollapsingToolbarScaffoldState;

/**
 * Restart lambda shared by several composables; {@code kind} selects which call is made.
 */
public final class FanPassComposableLambda implements Function2<Object, Object, Object> {

  /**
   * Its meaning depends on kind. Kinds 1, 2 and 5 to 19 treat it as changed flags, and kind 0
   * passes it to the badge as an ordinary argument. Kind 4 passes it as the first argument, kind 3
   * reports it as the card position, and kinds 20 and up hand it unchanged to the helper.
   */
  public final int changedFlags;
  /**
   * Selects the branch in invoke; 0 to 28 each have a case, and any other value, negative ones
   * included, runs the default branch.
   */
  public final int kind;
  /**
   * Both captured values are stored as Object and cast inside invoke, so they must match the types
   * that kind's case expects, or the cast throws ClassCastException when invoke runs.
   */
  public final Object firstArg;
  public final Object secondArg;

  /**
   * Fixes kind 0, the fan pass badge, so callers do not pass a kind.
   */
  public FanPassComposableLambda(Modifier modifier, TravelBenefitUiModel benefit, int changedFlags, int i) {
    this.kind = 0;
    this.firstArg = modifier;
    this.secondArg = benefit;
    this.changedFlags = changedFlags;
  }

  /**
   * Fixes kind 4; the flags come first here, unlike in the other two constructors.
   */
  public FanPassComposableLambda(int changedFlags, Color color, Map values, int i) {
    this.kind = 4;
    this.changedFlags = changedFlags;
    this.firstArg = color;
    this.secondArg = values;
  }

  /**
   * General form for every other kind; the kind value decides how first, second and changedFlags
   * are read later.
   */
  public FanPassComposableLambda(Object first, Object second, int changedFlags, int kind) {
    this.kind = kind;
    this.firstArg = first;
    this.secondArg = second;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(final Object arg1, final Object arg2) {
    switch (kind) {
      case 0: {
        Object result = Unit.INSTANCE;
        // The changed-flags slot gets a fixed updateChangedFlags(65), not a value derived from
        // changedFlags; changedFlags goes in as the third argument instead.
        FanPassFrontBadgeComponentKt.FanPassFrontBadge((Modifier) firstArg, (TravelBenefitUiModel) secondArg, changedFlags, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(65));
        return result;
      }
      case 1: {
        Object result = Unit.INSTANCE;
        // OR-ing 1 into the stored flags sets the lowest bit before updateChangedFlags: a stored 6
        // becomes 7, and a stored 7 stays 7. Kinds 2 and 5 to 19 repeat this pattern with their
        // own composable.
        HeaderDetailMediaContentComponentKt.ImageDynamicUrlHeaderMedia((CollapsingToolbarScaffoldState) firstArg, (ImageDynamicUrlHeaderMediaContent) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 2: {
        Object result = Unit.INSTANCE;
        HeaderDetailMediaContentComponentKt.ImageDynamicForegroundHeaderMedia((CollapsingToolbarScaffoldState) firstArg, (ImageDynamicForegroundHeaderMediaContent) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 3: {
        Object result = Unit.INSTANCE;
        // The standings card and the view model come from the captured pair, while the selected
        // group id and club id arrive as the invoke arguments.
        HFCarouselStandingsModel cardUiModel = (HFCarouselStandingsModel) (HomeFeedCardUiModel) firstArg;
        HomeFeedV2ViewModel viewModel = (HomeFeedV2ViewModel) secondArg;
        final String selectedGroupId = (String) arg1;
        String clubId = (String) arg2;

        GroupStandingUIModel groupStanding = null;
        // Linear search for the first group whose groupId equals the selected id. areEqual is
        // null-safe, so a null selected id matches a group with a null groupId, and no match
        // leaves groupStanding null.
        Iterator iterator = ((Iterable) cardUiModel.standings.groups).iterator();
        while (iterator.hasNext()) {
          GroupStandingUIModel standing = (GroupStandingUIModel) iterator.next();
          if (Intrinsics.areEqual(standing.groupId, selectedGroupId)) {
            groupStanding = standing;
            break;
          }
        }

        // A missing group or a missing competition id both fall back to an empty string, while
        // keyWord stays null when no group matched.
        String competitionId = (groupStanding != null && groupStanding.competitionId != null) ? groupStanding.competitionId : "";
        String keyWord = (groupStanding != null) ? groupStanding.name : null;

        boolean isSwipeFinished = cardUiModel.isSwitchView;
        // Outside switch view the club id is dropped, so the swipe tracking further down is
        // skipped and both events carry no club.
        if (!isSwipeFinished) clubId = null;

        final ArrayList swipes = viewModel.trackedClubIds;
        final HomeFeedCardsTracking cardsTracking = viewModel.cardsTracking;

        // The source label is chosen from the same flag that decides whether the club id is kept.
        final String sourceName = isSwipeFinished
                ? "switch view"
                : "switch league";
        // One click event is sent on every call, with no position and the code 1, before any swipe
        // check.
        CardClickTracker.trackClick(
                HomeFeedCardsTracking.buildTrackingEvent(
                        cardsTracking,
                        null,
                        competitionId,
                        keyWord,
                        sourceName,
                        isSwipeFinished,
                        isSwipeFinished ? clubId : null,
                        1
                ));

        if(null != clubId) {
          // trackedClubIds lives on the view model, so it persists across calls and gains each
          // club at most once. A new club only sends an event when the list already holds
          // something. With an empty list, club A is added silently; then club B sends an event
          // with code 8 and is added; a repeat of A does nothing.
          if(!swipes.contains(clubId) && !swipes.isEmpty()) {

            // Here the stored int is reported as the card position of this event.
            Integer currentPosition = changedFlags;
            HomeFeedCardsTracking.trackEvent(
                    HomeFeedCardsTracking.buildTrackingEvent(
                            cardsTracking,
                            currentPosition,
                            competitionId,
                            keyWord,
                            null,
                            isSwipeFinished,
                            isSwipeFinished ? clubId : null,
                            8
                                    ));

            swipes.add(clubId);
          }
          // This is only true when the list was empty on entry, because the branch above only adds
          // to a non-empty list; it seeds the list with the first club and sends no event.
          if(swipes.isEmpty()) {
            swipes.add(clubId);
          }
        }
        return result;
      }
      case 4: {
        Object result = Unit.INSTANCE;
        // The stored flags go first as a plain argument, and the changed-flags slot receives a
        // fixed updateChangedFlags(1).
        BracketViewComponentKt.BracketViewContent(changedFlags, (Color) firstArg, (Map) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return result;
      }
      case 5: {
        Object result = Unit.INSTANCE;
        DateSeperatorItemComponentKt.DateRangeSeparatorItem((DateRangeGroupHeader) firstArg, (Function1) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 6: {
        Object result = Unit.INSTANCE;
        DateSeperatorItemComponentKt.DateSeparatorItem((DateGroupHeader) firstArg, (Function1) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 7: {
        Object result = Unit.INSTANCE;
        MatchHeaderComponentKt.MatchHeader((Modifier) firstArg, (MatchHeaderUiModel) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 8: {
        Object result = Unit.INSTANCE;
        MatchKeyEventsComponentKt.MatchKeyEvents((KeyEventsUiModel) firstArg, (Function2) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 9: {
        Object result = Unit.INSTANCE;
        MatchUnitFooterComponentKt.NewUpdatesIndicatorFooter((Modifier) firstArg, (NewUpdatesIndicator) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 10: {
        Object result = Unit.INSTANCE;
        MatchUnitHeaderComponentKt.HistoricalMatchHeader((Modifier) firstArg, (HistoricalMatchHeaderData) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      // Footer kinds 11 and 12 take a String as the second value, while kind 13 takes a
      // no-argument callback.
      case 11: {
        Object result = Unit.INSTANCE;
        LineupsFooterComponentKt.LineupsFooter((LineupsFooterData) firstArg, (String) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 12: {
        Object result = Unit.INSTANCE;
        LiveUpdatesFooterComponentKt.LiveUpdatesFooter((LiveUpdatesFooterData) firstArg, (String) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 13: {
        Object result = Unit.INSTANCE;
        UpcomingFooterComponentKt.UpcomingFooter((UpcomingFooterData) firstArg, (Function0) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 14: {
        Object result = Unit.INSTANCE;
        MoreMenuScreenKt.MoreMenuContent((MoreMenuUiState) firstArg, (Function1) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 15: {
        Object result = Unit.INSTANCE;
        PlayerRankingVideosScreenKt.PlayerRankingVideosList((List) firstArg, (Function3) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 16: {
        Object result = Unit.INSTANCE;
        NomineeInfoComponentKt.NomineeInfoComponent((NomineeInfo) firstArg, (Function1) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 17: {
        Object result = Unit.INSTANCE;
        LeagueStandingItemRowComponentKt.LeagueStandingItemRow((Modifier) firstArg, (StandingsTeamRowDataModel) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 18: {
        Object result = Unit.INSTANCE;
        // The Flow is handed through as it is; this class does not collect it.
        StatsComparisonHomeScreenKt.StatsComparisonErrorContent((PkAppErrorData) firstArg, (Flow) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 19: {
        Object result = Unit.INSTANCE;
        SquadScreenKt.SquadCompetitionContent((Modifier) firstArg, (CompetitionModel) secondArg, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
      }
      case 20: {
        // From here on the flags are passed unmodified, arg2 is cast to Integer, and the helper's
        // return value is returned in place of Unit; a null arg2 passes the cast.
        return CardKt.recomposeCard((Card) firstArg, (Function0) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 21: {
        return HowToPlayKt.recomposeHowToPlay((MainViewModel) firstArg, (Function1) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 22: {
        return LeaderboardKt.recomposeLeaderboardPagination((Pagination) firstArg, (Function0) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 23: {
        return QuestionsKt.recomposeQuestion((QuestionWithData) firstArg, (Function1) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 24: {
        return TotalPointsKt.recomposeTotalPoints((PointsBreakdown) firstArg, (Function0) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 25: {
        return OnBoardingSwipingKt.recomposeOnBoardingSwiping((BoxScope) firstArg, (Function0) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 26: {
        return ToastTypeKt.recomposeToast((ToastState) firstArg, (Function0) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 27: {
        return LeaderBoardBaseScreenKt.recomposeUserRank((UserRankLeaderBoardModel) firstArg, (Function1) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      case 28: {
        // Kinds 25 and 28 both capture a BoxScope as the first value.
        return GameCardKt.recomposeGameCard((BoxScope) firstArg, (GameCardViewModel) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
      default: {
        // Catches every kind outside 0 to 28 and casts to the predictor MainViewModel. That is a
        // different class from the bracket MainViewModel cast in kind 21, despite the shared
        // simple name.
        return NavigationKt.recomposeNavigation((com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel) firstArg, (NavHostController) secondArg, changedFlags, (Composer) arg1, (Integer) arg2);
      }
    }
  }
}
