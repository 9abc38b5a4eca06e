/*
 * Stores up to two objects and two ints so that one of thirty composable calls can be repeated
 * when Compose invokes this object with a Composer and a flags Integer. The constructors differ
 * only in argument order and in whether kind is fixed; each fills the same four fields. invoke
 * switches on kind and casts primary and secondary back to the types that branch expects. Kinds
 * 0–4, 28 and the default call a composable directly, using either a stored int or a constant as
 * flags. Kinds 5–27 hand both stored ints and the unboxed second invoke argument to an existing
 * restart lambda and return its result.
 */
package com.bradara.feature.common.components.lazylist;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.feature.common.components.dialog.AlertDialogComposeComponentKt;
import com.bradara.feature.common.components.dialog.AlertDialogComposeData;
import com.bradara.feature.core.quanono.compose.Theme;
import com.bradara.feature.eidos.ui.components.components.PlayerComparisonComponentKt;
import com.bradara.feature.eidos.ui.data.PlayerData;
import com.bradara.feature.eventcompanion.subscreens.OnboardingNotificationPermissionScreenKt;
import com.bradara.feature.match.ui.match.matchunit.MatchSize;
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchUnitScoreComponentKt;
import com.bradara.feature.pollgames.ui.components.VoteButtonKt;
import com.bradara.gaminghub.bracket.core.screens.dialogs.LeagueShareKt;
import com.bradara.gaminghub.bracket.core.screens.home.WrapperKt;
import com.bradara.gaminghub.bracket.core.util.Product;
import com.bradara.gaminghub.bracket.core.viewmodel.LeaguesShareViewModel;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.UnlimitedAttemptsResultScreenKt;
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankItemKt;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationChannelSettingsScreenKt;
import com.bradara.gaminghub.predictor.core.model.MatchFriends;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.screens.dialogs.MatchScoresKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchScoreKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.BasicKt;
import com.bradara.gaminghub.predictor.core.viewmodel.MatchScoreViewModel;
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.UserInfoRankingV6Model;
import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard;
import com.bradara.gaminghub.uclfantasy.business.domain.new_joinee.NewJoineeData;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.CreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.EOTCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.FixtureAnnouncedCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.LiveCreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SquadAnnouncedCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SubstitutionCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.MatchItemUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.LeagueCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.PublicLeagueItemUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.NewManagerAddedBottomSheetKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchItemKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchStatsUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.EventKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MOTMKt;
import com.bradara.gaminghub.ui.shared.editorial.ArticleComponentKt;
import com.bradara.gaminghub.ui.shared.editorial.ArticleComponentParams;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;
import com.bradara.hospitality.predictor.core.HospitalityPredictorCardKt;
import com.bradara.hospitality.predictor.core.viewmodel.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recompose callback shared by many screens; kind selects which composable or lambda body is called.
public final class ScreenRenderLambda implements Function2 {
    /**
     * Only the Product constructor fixes this, at 6. Every other constructor takes it from the
     * caller, so the caller decides which casts invoke performs.
     */
    public final int kind;
    /**
     * Kind 1 and the default OR it with 1 to form the flags. Kinds 0, 2, 3, 4 and 28 pass it as a
     * plain argument, and kinds 5–27 forward it unchanged.
     */
    public final int firstNumber;
    /**
     * Holds a different type per kind, such as a LazyListState, Modifier, view model or UI model.
     * Kinds 5, 10 and 11 pass it on as Object without a cast.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Kinds 0, 4 and 28 OR it with 1 to form the flags. Kind 1 and the default pass it as the last
     * argument, kinds 2 and 3 pass it as a plain argument after firstNumber, and kinds 5–27
     * forward it unchanged.
     */
    public final int secondNumber;

    /**
     * Pairs with case 6, which reads the Product from primary and the Function3 from secondary.
     */
    public ScreenRenderLambda(int firstNumber, Product product, Function3 content, int secondNumber) {
        this.kind = 6;
        this.firstNumber = firstNumber;
        this.primary = product;
        this.secondary = content;
        this.secondNumber = secondNumber;
    }

    /**
     * Both ints follow both objects here; for the same values it stores exactly what the next
     * constructor stores.
     */
    public ScreenRenderLambda(Object primary, Object secondary, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Same stored result as the previous constructor; only the parameter order differs.
     */
    public ScreenRenderLambda(Object primary, int firstNumber, Object secondary, int secondNumber, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.firstNumber = firstNumber;
        this.secondary = secondary;
        this.secondNumber = secondNumber;
    }

    /**
     * The parameter order matches kinds 2 and 3, which take a Modifier, two ints and an object.
     * The int named unused is dropped.
     */
    public ScreenRenderLambda(Modifier modifier, int firstNumber, int secondNumber, Object secondary, int unused, int kind) {
        this.kind = kind;
        this.primary = modifier;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind whose casts do not match what the chosen constructor stored fails here with
        // ClassCastException, not when the object was built.
        switch (this.kind) {
            case 0:
                // With secondNumber 8, this passes updateChangedFlags(9). Every branch that builds
                // its own flags ignores obj2.
                InfiniteLoadingHandlerKt.InfiniteLoadingHandler((LazyListState) this.primary, this.firstNumber, (Function0) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1));
                return Unit.INSTANCE;
            case 1:
                PlayerComparisonComponentKt.ComparisonComponent((Modifier) this.primary, (PlayerData) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 pass fixed flag constants rather than a stored value, which leaves
                // both ints free to be component arguments.
                OnboardingNotificationPermissionScreenKt.ScreenContent((Modifier) this.primary, this.firstNumber, this.secondNumber, (List) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                MatchUnitScoreComponentKt.TeamNameScoreInOneRow((Modifier) this.primary, this.firstNumber, this.secondNumber, (MatchSize) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 4:
                // secondary goes first and primary second. This matches the Function0-first
                // constructor, which stores its function in secondary.
                VoteButtonKt.VoteButton((Function0) this.secondary, (Function0) this.primary, this.firstNumber, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5–27 unbox obj2, so it must be a non-null Integer, and the called lambda's
                // result is returned as is. Kinds 5 and 10 call same-named functions in different
                // packages, so the view model in secondary must belong to the package that kind
                // selects.
                return LeagueShareKt.ShareCardFromBottomSheet$lambda$6(this.primary, (LeaguesShareViewModel) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return WrapperKt.WrapperContent$lambda$1(this.firstNumber, (Product) this.primary, (Function3) this.secondary, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return UnlimitedAttemptsResultScreenKt.ScoreCardLeaderboard$lambda$1((MOLResultScreenContractor.State) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LeaderBoardRankItemKt.RecomposeLeaderBoardRankItem((RankingModel) this.primary, (ScrollState) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // The argument order is secondary, then primary, here and in kind 15.
                return NotificationChannelSettingsScreenKt.NoResultsFoundContent$lambda$1$lambda$0((Function0) this.secondary, (SharedNotificationViewModel) this.primary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Same shape as kind 5, but it uses the predictor package's LeagueShareKt and
                // LeaguesShareViewModel.
                return com.bradara.gaminghub.predictor.core.screens.dialogs.LeagueShareKt.ShareCardFromBottomSheet$lambda$6(this.primary, (com.bradara.gaminghub.predictor.core.viewmodel.LeaguesShareViewModel) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return MatchScoresKt.MatchScoresList$lambda$10(this.primary, (MatchScoreViewModel) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return MatchScoreKt.MatchScore$lambda$9((MatchWithData) this.primary, (Modifier) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return BasicKt.TopPrediction$lambda$8((MatchFriends) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // Counterpart of kind 8 in the quizcore package; primary must be a
                // UserInfoRankingV6Model, not a RankingModel.
                return com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankItemKt.RecomposeLeaderBoardRankItem((UserInfoRankingV6Model) this.primary, (ScrollState) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsScreenKt.NoResultsFoundContent$lambda$1$lambda$0((Function0) this.secondary, (com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) this.primary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                // Kinds 16–21 each expect a different FeatureCard subtype in primary, and any
                // other subtype fails the cast.
                return CreateTeamCardKt.FeatureCardCreateTeam$lambda$8((FeatureCard.CreateTeam) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return EOTCardKt.FeatureCardEOT$lambda$7((FeatureCard.EndOfSeasonCard) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return FixtureAnnouncedCardKt.FixtureAnnouncedCard$lambda$8((FeatureCard.FixtureAnnounced) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return LiveCreateTeamCardKt.LiveCreateTeamCard$lambda$7((FeatureCard.LiveCreateTeam) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return SquadAnnouncedCardKt.SquadAnnouncedCard$lambda$8((FeatureCard.FinalCard) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return SubstitutionCardKt.FeatureCardSubstitution$lambda$7((FeatureCard.Substitution) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return LeagueCardKt.LeagueCard$lambda$13((PublicLeagueItemUiModel) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return NewManagerAddedBottomSheetKt.NewJoineeBottomSheet$lambda$8((NewJoineeData) this.primary, (Function0) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Kinds 24–26 read a Function1 from secondary instead of a Function0.
                return MatchItemKt.MatchItem$lambda$3((MatchItemUiModel.MatchItem) this.primary, (Function1) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return EventKt.Event$lambda$11((MatchStatsUiModel.OtherStat) this.primary, (Function1) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return MOTMKt.BenchPlayerItem$lambda$5((MatchStatsUiModel.ManOfTheMatch) this.primary, (Function1) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ArticleComponentKt.ArticleComponent$lambda$0((String) this.primary, (ArticleComponentParams) this.secondary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                // firstNumber sits between the two objects as a plain argument, and the flags come
                // from secondNumber.
                HospitalityPredictorCardKt.ShowHospitalityPredictor((ThemeConfig) this.primary, this.firstNumber, (MainViewModel) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1));
                return Unit.INSTANCE;
            default:
                // Catches kind 29 and any other value outside 0–28. An unexpected kind ends up
                // here and casts primary to AlertDialogComposeData.
                AlertDialogComposeComponentKt.AlertDialogCompose((AlertDialogComposeData) this.primary, (Theme) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the function first but stores it in secondary, the slot read as a Function0 by kinds
     * 0, 4, 7, 9, 13 and 16–23.
     */
    public ScreenRenderLambda(Function0 function, Object primary, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.secondary = function;
        this.primary = primary;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
