/*
 * Binds three objects and two integer flags to a two-argument function. Given a Composer and an
 * Integer, it calls one of seventeen restart functions across dialog, quiz and fantasy screens,
 * picked by kind. Each branch casts the three stored objects to the types its target needs, passes
 * flags and flagsExtra through unchanged, and then passes the Composer and the unboxed Integer.
 * The three constructors fill the same fields in different positional orders, so the constructor
 * that built an instance decides which slot holds which argument, and that must match the casts in
 * the chosen branch.
 */
package com.bradara.gaminghub.predictor.core.screens.dialogs;

public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 15 each have a branch; any other value, including negative ones, reaches the
     * LeagueStatCardIndicatorLabelKt call.
     */
    public final int kind;
    /**
     * Its cast depends on the branch: a MainViewModel in case 1, an InvokedFrom in case 7, and a
     * Modifier in cases 4, 8, 9, 11, 12, 13, 15 and the default.
     */
    public final Object model;
    public final Object action;
    public final Object extra;
    /**
     * Both flags reach every target, right after the three objects; this class never reads or
     * changes either one.
     */
    public final int flags;
    public final int flagsExtra;

    /**
     * Objects land in declaration order: obj into model, obj2 into action and obj3 into extra,
     * with kind taken from the third integer.
     */
    public DialogContentLambda(int i, int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.kind = i3;
        this.model = obj;
        this.action = obj2;
        this.extra = obj3;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the switch, so a null or non-Integer second argument fails before any
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        // Local copies let each branch pass the objects in its own order, which in several cases
        // differs from the field order.
        Object obj3 = this.extra;
        Object obj4 = this.action;
        Object obj5 = this.model;
        // A mismatch between the constructor used and the branch picked shows up here as
        // ClassCastException, because each cast is checked only when its branch runs.
        switch (this.kind) {
            case 0:
                return com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt.restartPrediction(obj5, (kotlin.jvm.functions.Function0) obj4, (com.bradara.gaminghub.predictor.core.viewmodel.FormGuideViewModel) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 1:
                // Case 1 passes extra before action: extra is a Function1 and action a Function0.
                // This matches an instance from the second constructor, where obj2 lands in extra.
                return com.bradara.gaminghub.predictor.core.screens.dialogs.ScoringSystemKt.restartScoringSystem((com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel) obj5, (kotlin.jvm.functions.Function1) obj3, (kotlin.jvm.functions.Function0) obj4, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 2:
                return com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt.restartSecondaryPredictionPlayer(obj5, (kotlin.jvm.functions.Function0) obj4, (com.bradara.gaminghub.predictor.core.viewmodel.PlayersViewModel) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 3:
                // Case 3 also reorders: the FormGuideViewModel from extra comes before the
                // Function0 from action.
                return com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDialogKt.restartFormGuideDialog((com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideState) obj5, (com.bradara.gaminghub.predictor.core.viewmodel.FormGuideViewModel) obj3, (kotlin.jvm.functions.Function0) obj4, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 4:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItemKt.restartCardItem((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItem) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 5:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameScreenParentKt.restartMOLGameScreen((com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameContractor.State) obj5, (kotlin.jvm.functions.Function1) obj4, (androidx.compose.runtime.MutableState) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 6:
                return com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt.restartQuizLeaderBoardItem((com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel) obj5, (androidx.compose.ui.Modifier) obj4, (kotlin.jvm.functions.Function2) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 7:
                // This is the one branch whose first argument is action rather than model,
                // mirroring the third constructor's parameter order.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsDialogKt.restartNotificationChannelSettingsDialog((kotlin.jvm.functions.Function0) obj4, (com.bradara.gaminghub.quizcore.overview.presentation.notification.InvokedFrom) obj5, (com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 8:
                return com.bradara.gaminghub.uclfantasy.framework.ui.StandingPageNoteFragmentKt.restartManagerOfTheDayCard((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.ManagerOfTheDayUiModel) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 9:
                return com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.BaseDialogCardKt.restartBaseDialogCard((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.ChipData) obj4, (kotlin.jvm.functions.Function3) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 10:
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.home.LeagueCardKt.restartLeagueCard((com.bradara.gaminghub.uclfantasy.framework.ui.league.home.PrivateLeagueUiModel) obj5, (kotlin.jvm.functions.Function0) obj4, (kotlin.jvm.functions.Function0) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 11:
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.ShimmerPlaceholderKt.restartShimmerPlaceholder((androidx.compose.ui.Modifier) obj5, (java.util.List) obj4, (androidx.compose.foundation.ScrollState) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 12:
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardHeaderRowItemKt.restartLeaderboardHeaderRowItem((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 13:
                return com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchGDCardKt.restartMatchGDCard((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.uclfantasy.framework.ui.matches.MatchCard.GDMatchesCard) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 14:
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsKt.restartLeagueMDStats((com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel) obj5, (kotlin.jvm.functions.Function1) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            case 15:
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsTeamCardKt.restartLeagueMDStatsTeamCard((androidx.compose.ui.Modifier) obj5, (com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel.MDTeamStatCardUiModel) obj4, (kotlin.jvm.functions.Function1) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
            default:
                // The default branch casts action to Integer and extra to String. A null passes
                // either cast unchanged, while a mismatched type throws.
                return com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardIndicatorLabelKt.restartLeagueStatCardIndicatorLabel((androidx.compose.ui.Modifier) obj5, (java.lang.Integer) obj4, (java.lang.String) obj3, this.flags, this.flagsExtra, (androidx.compose.runtime.Composer) obj, intValue);
        }
    }

    /**
     * Unlike the first constructor, this one puts obj2 into extra and the Function0 into action.
     * That makes (model, view model, callback) fit cases 0, 2 and 3, and (view model, Function1,
     * callback) fit case 1.
     */
    public DialogContentLambda(Object obj, Object obj2, kotlin.jvm.functions.Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.model = obj;
        this.extra = obj2;
        this.action = function0;
        this.flags = i;
        this.flagsExtra = i2;
    }

    /**
     * Fixes kind at 7, so an instance built here always calls the notification channel settings
     * dialog; the three objects are stored where that branch reads them.
     */
    public DialogContentLambda(kotlin.jvm.functions.Function0 function0, com.bradara.gaminghub.quizcore.overview.presentation.notification.InvokedFrom invokedFrom, com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel sharedNotificationViewModel, int i, int i2) {
        this.kind = 7;
        this.action = function0;
        this.model = invokedFrom;
        this.extra = sharedNotificationViewModel;
        this.flags = i;
        this.flagsExtra = i2;
    }
}
