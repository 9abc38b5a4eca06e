/*
 * Holds the arguments of one composable call and replays that call when invoked as a Kotlin
 * Function2 of a Composer and a numeric flags value. The classId chosen at construction picks one
 * branch of invoke. That branch casts firstArg and secondArg to its own types and forwards them,
 * with flag, changed and changedBits, either to a composable or to a recompose helper. The
 * constructors differ only in parameter order, so each caller must place values where the chosen
 * branch's casts expect them. All fields are final and set once, so repeated invocations replay
 * identical arguments.
 */
package com.bradara.android.core.component.ui.compose.bars;

import android.os.Parcelable;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.bradara.android.core.history.components.HistoryVideoCarouselComponentKt;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryVideoCarouselCardViewModel;
import com.bradara.feature.playerpages.ui.stats.PlayerStatsComponentKt;
import com.bradara.feature.stats.common.models.AttakingStats;
import com.bradara.feature.stats.common.models.DefendingStats;
import com.bradara.feature.stats.common.models.DistributionStats;
import com.bradara.gaminghub.bracket.core.model.MessageCard;
import com.bradara.gaminghub.bracket.core.model.SeasonLeaderboard;
import com.bradara.gaminghub.bracket.core.model.Team;
import com.bradara.gaminghub.bracket.core.screens.dialogs.slot_info.components.TeamLogoKt;
import com.bradara.gaminghub.bracket.core.screens.home.components.ShareBlockKt;
import com.bradara.gaminghub.bracket.core.ui.MessagingKt;
import com.bradara.gaminghub.bracket.core.ui.StandingsResultsIntoKt;
import com.bradara.gaminghub.bracket.core.viewmodel.ShareViewModel;
import com.bradara.gaminghub.core.library.api.responses.RailItem;
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel;
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizLeaderBoardItemKt;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.model.Player;
import com.bradara.gaminghub.predictor.core.screens.predictions.SyncMatchesKt;
import com.bradara.gaminghub.predictor.core.ui.PlayerStatusKt;
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.predictor.core.viewmodel.MatchDayViewModel;
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardHeaderKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchScreenKt;
import com.bradara.gaminghub.ui.rail.ItemKt;
import com.bradara.gaminghub.ui.rail.RailViewModel;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;
import com.bradara.hospitality.predictor.core.LocalProvidersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
  // selects which composable this instance re-invokes
  public final int classId;
  /**
   * Boolean handed to every branch, but at a different position in each callee's parameter list,
   * so it is not always the same parameter of the target.
   */
  public final boolean flag;
  /**
   * In most branches this is the caller's changed word, ORed with 1 before direct composable
   * calls. In branches 12 and 14 the roles swap: changed goes in as a plain argument, and
   * changedBits receives the OR in the last position.
   */
  public final int changed;
  /**
   * First payload, typed only by the cast in the branch classId selects. A value of another type
   * throws ClassCastException when invoke runs, not at construction.
   */
  public final Object firstArg;
  /**
   * Second payload, likewise checked only by the branch's cast. The Player and Parcelable
   * constructors fill the two payload slots in a different order from their parameters.
   */
  public final Object secondArg;
  /**
   * Passed unchanged as the trailing int in branches 0, 1, 13, 15 and 16 and to every recompose
   * helper. Branches 12 and 14 OR it with 1 instead.
   */
  public final int changedBits;

  /**
   * Stores all six values as given. The parameter order (object, flag, object, two ints, id) only
   * distinguishes this overload from the others of the same arity.
   */
  public ComposableContentLambda(Object first, boolean flag, Object second, int changed, int changedBits, int number) {
    this.classId = number;
    this.firstArg = first;
    this.flag = flag;
    this.secondArg = second;
    this.changed = changed;
    this.changedBits = changedBits;
  }

  /**
   * Sets the same six fields as the other overloads, with the changed int taken before the flag;
   * only the Java signature differs.
   */
  public ComposableContentLambda(Object first, int changed, boolean flag, Object second, int changedBits, int number) {
    this.classId = number;
    this.firstArg = first;
    this.changed = changed;
    this.flag = flag;
    this.secondArg = second;
    this.changedBits = changedBits;
  }

  /**
   * Overload taking both payloads first. The caller's number still has to name a branch whose
   * casts fit first and second.
   */
  public ComposableContentLambda(Object first, Object second, boolean flag, int changed, int changedBits, int number) {
    this.classId = number;
    this.firstArg = first;
    this.secondArg = second;
    this.flag = flag;
    this.changed = changed;
    this.changedBits = changedBits;
  }

  /**
   * Fixes classId at 8 and stores the modifier in firstArg and the player in secondArg, the
   * reverse of the parameter order, because branch 8 casts firstArg to Modifier and secondArg to
   * Player.
   */
  public ComposableContentLambda(Player player, Modifier modifier, boolean flag, int changed, int changedBits) {
    this.classId = 8;
    this.secondArg = player;
    this.firstArg = modifier;
    this.flag = flag;
    this.changed = changed;
    this.changedBits = changedBits;
  }

  /**
   * The Parcelable becomes firstArg and the Function0 becomes secondArg. Nothing here checks that
   * number names a branch whose casts accept them.
   */
  public ComposableContentLambda(boolean flag, Parcelable second, Function0 function0, int changed, int changedBits, int number) {
    this.classId = number;
    this.flag = flag;
    this.firstArg = second;
    this.secondArg = function0;
    this.changed = changed;
    this.changedBits = changedBits;
  }

  /**
   * Fixes classId at 3. integer lands in changed, second lands in changedBits, and the two boxed
   * Integers fill the payload slots, where branch 3 casts them back to Integer; the cast itself
   * accepts null.
   */
  public ComposableContentLambda(int integer, int second, Integer intLow, Integer intHigh, boolean flag) {
    this.classId = 3;
    this.flag = flag;
    this.changed = integer;
    this.firstArg = intLow;
    this.secondArg = intHigh;
    this.changedBits = second;
  }

  /**
   * Overload with changed first; like the others it assigns every field.
   */
  public ComposableContentLambda(int changed, boolean flag, Object first, Object second, int changedBits, int number) {
    this.classId = number;
    this.changed = changed;
    this.flag = flag;
    this.firstArg = first;
    this.secondArg = second;
    this.changedBits = changedBits;
  }

  /**
   * Dispatches on classId, and composerArg must be a Composer in every branch. Branches 0, 1 and
   * 12 to 16 ignore flagsArg and return Unit.INSTANCE after calling the composable directly. The
   * rest read flagsArg as a Number and return whatever their helper returns, so a null flagsArg
   * throws NullPointerException only in those branches.
   */
  public final Object invoke(Object composerArg, Object flagsArg) {
    switch (this.classId) {
      case 0: {
        Modifier modifier = (Modifier) this.firstArg;
        List items = (List) this.secondArg;
        Composer composer = (Composer) composerArg;
        // The OR with 1 sets bit 0 of the changed word before updateChangedFlags processes it; for
        // example, a stored changed of 6 becomes 7. Bit 0 is the bit Compose's changed-flag
        // convention uses to make a call run rather than skip.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.changedBits;
        BarsKt.Bars(modifier, items, this.flag, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
      }
      // Same shape as branch 0: view model and callback come from the payloads, flag goes third,
      // and the adjusted changed and raw changedBits go last.
      case 1: {
        HistoryVideoCarouselCardViewModel viewModel = (HistoryVideoCarouselCardViewModel) this.firstArg;
        Function1 callback = (Function1) this.secondArg;
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.changedBits;
        HistoryVideoCarouselComponentKt.HistoryVideoCarouselComponent(viewModel, callback, this.flag, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
      }
      case 2: {
        MessageCard messageCard = (MessageCard) this.firstArg;
        Function1 callback = (Function1) this.secondArg;
        Composer composer = (Composer) composerArg;
        // On this path the class passes changed and changedBits to the helper without ORing or
        // updating them, together with the raw flags value.
        int flags = ((Number) flagsArg).intValue();
        int changed = this.changed;
        int changedBits = this.changedBits;
        return MessagingKt.recomposeMessageCard(messageCard, callback, this.flag, changed, changedBits, composer, flags);
      }
      // Both payloads are the Integers from the constructor that fixes classId 3. flag leads the
      // helper's arguments and changed follows it.
      case 3: {
        Integer first = (Integer) this.firstArg;
        Integer second = (Integer) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return StandingsResultsIntoKt.recomposeStandingsResultsInto(this.flag, this.changed, first, second, this.changedBits, composer, flags);
      }
      // Branches 4 and 9 call helpers of the same simple name from different packages, with
      // RankingModel types from different packages, so swapping their ids would fail at the cast.
      case 4: {
        RankingModel rankingModel = (RankingModel) this.firstArg;
        Function0 onClick = (Function0) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int changedBits = this.changedBits;
        return QuizLeaderBoardItemKt.recomposeQuizLeaderBoardItem(this.flag, rankingModel, onClick, this.changed, changedBits, composer, flags);
      }
      // changed precedes flag in this helper's arguments, unlike most branches.
      case 5: {
        FlowRowScope flowRowScope = (FlowRowScope) this.firstArg;
        Function0 onClick = (Function0) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return GameCardKt.recomposeGameCard(flowRowScope, this.changed, this.flag, onClick, this.changedBits, composer, flags);
      }
      // Carries two view models as payloads; the helper takes changed and flag before them.
      case 6: {
        MainViewModel mainViewModel = (MainViewModel) this.firstArg;
        MatchDayViewModel matchDayViewModel = (MatchDayViewModel) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return SyncMatchesKt.recomposeSyncMatches(this.changed, this.flag, mainViewModel, matchDayViewModel, this.changedBits, composer, flags);
      }
      // Uses the predictor package's MessageCard and MessagingKt, which are distinct from branch
      // 2's classes of the same simple names. The Composer is cast inline but must still be a
      // Composer.
      case 7: {
        com.bradara.gaminghub.predictor.core.model.MessageCard messageCard = (com.bradara.gaminghub.predictor.core.model.MessageCard) this.firstArg;
        Function1 callback = (Function1) this.secondArg;
        int flags = ((Number) flagsArg).intValue();
        int changed = this.changed;
        int changedBits = this.changedBits;
        return com.bradara.gaminghub.predictor.core.ui.MessagingKt.recomposeMessageCard(messageCard, callback, this.flag, changed, changedBits, (Composer) composerArg, flags);
      }
      // Modifier comes from firstArg and Player from secondArg, yet the helper takes player first.
      case 8: {
        Modifier modifier = (Modifier) this.firstArg;
        Player player = (Player) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int changedBits = this.changedBits;
        return PlayerStatusKt.recomposePlayerStatus(player, modifier, this.flag, this.changed, changedBits, composer, flags);
      }
      case 9: {
        com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.RankingModel rankingModel = (com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.RankingModel) this.firstArg;
        Function0 onClick = (Function0) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt.recomposeQuizLeaderBoardItem(this.flag, rankingModel, onClick, this.changed, this.changedBits, composer, flags);
      }
      // The callback here is a Function1 and comes after flag in the helper's arguments.
      case 10: {
        Sponsor sponsor = (Sponsor) this.firstArg;
        Function1 callback = (Function1) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return MatchScreenKt.recomposeSponsor(sponsor, this.flag, callback, this.changed, this.changedBits, composer, flags);
      }
      // changed and flag are passed between the rail item and the view model.
      case 11: {
        RailItem railItem = (RailItem) this.firstArg;
        RailViewModel railViewModel = (RailViewModel) this.secondArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        return ItemKt.recomposeRailItem(railItem, this.changed, this.flag, railViewModel, this.changedBits, composer, flags);
      }
      case 12: {
        ThemeConfig themeConfig = (ThemeConfig) this.firstArg;
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = this.changed;
        int i2 = this.changedBits;
        // Here changed is passed unmodified as the second argument, and changedBits ORed with 1 (0
        // becomes 1, for example) is what updateChangedFlags receives. The lambda payload must be
        // a ComposableLambdaImpl, not just any Function2.
        LocalProvidersKt.LocalProviders(
                themeConfig,
                i,
                this.flag,
                composableLambdaImpl,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
      }
      // Branches 13, 15 and 16 share one pattern: stats payload, Function2, flag, Composer,
      // adjusted changed, then raw changedBits.
      case 13: {
        DistributionStats distributionStats = (DistributionStats) this.firstArg;
        Function2 function2 = (Function2) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = this.changed;
        int i2 = this.changedBits;
        PlayerStatsComponentKt.DistributionStatsComponent(
                distributionStats,
                function2,
                this.flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
      }
      case 14: {
        Function2 function2 = (Function2) this.firstArg;
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = this.changed;
        int i2 = this.changedBits;
        // As in branch 12, changed is an ordinary leading argument and changedBits carries the OR
        // with 1.
        PlayerStatsComponentKt.StatsSection(
                i,
                this.flag,
                function2,
                composableLambdaImpl,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
      }
      case 15: {
        AttakingStats attakingStats = (AttakingStats) this.firstArg;
        Function2 function2 = (Function2) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = this.changed;
        int i2 = this.changedBits;
        PlayerStatsComponentKt.AttackingStatsComponent(
                attakingStats,
                function2,
                this.flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
      }
      case 16: {
        DefendingStats defendingStats = (DefendingStats) this.firstArg;
        Function2 function2 = (Function2) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = this.changed;
        int i2 = this.changedBits;
        PlayerStatsComponentKt.DefendingStatsComponent(
                defendingStats,
                function2,
                this.flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
      }
      // The second payload is a boxed Boolean separate from flag, so the helper gets both a
      // primitive and a nullable Boolean.
      case 17: {
        Team team = (Team) this.firstArg;
        Boolean bool = (Boolean) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) flagsArg).intValue();
        return TeamLogoKt.recomposeTeamLogo(
                team, this.flag, bool, this.changed, this.changedBits, composer, i);
      }
      // flag is passed between the leaderboard and the share view model.
      case 18: {
        SeasonLeaderboard seasonLeaderboard = (SeasonLeaderboard) this.firstArg;
        ShareViewModel shareViewModel = (ShareViewModel) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) flagsArg).intValue();
        return ShareBlockKt.recomposeShareBlock(
                seasonLeaderboard,
                this.flag,
                shareViewModel,
                this.changed,
                this.changedBits,
                composer,
                i);
      }
      // Any classId not matched above, including negative values or values past 18, lands here and
      // requires firstArg to be a String and secondArg a Function0.
      default: {
        String str = (String) this.firstArg;
        Function0 function0 = (Function0) this.secondArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) flagsArg).intValue();
        return LeagueStatCardHeaderKt.recomposeLeagueStatCardHeader(
                str, this.flag, function0, this.changed, this.changedBits, composer, i);
      }
    }
  }
}
