/*
 * Wraps one of thirty single-argument static calls behind a Function1, chosen by a kind fixed at
 * construction. The inputs are lazy-grid span scopes, integers, prediction and league models,
 * strings, booleans, floats, semantics receivers, a regex MatchResult, a SQLiteConnection and
 * Navigation builder objects. invoke casts its argument to the type the chosen target takes and
 * returns the target's result as an Object, unchanged. Both the input type and the result type
 * depend on kind, so each caller must pair an instance with the right input and cast the output
 * itself.
 */
package com.bradara.gaminghub.predictor.core.screens.dialogs;

public final class DialogNavigationMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Cases 0 to 28 each name a target; any other value, negative included, goes to
     * GameScreensKt.formatPathArgument, which takes a NamedNavArgument.
     */
    public final int kind;

    public DialogNavigationMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Several kinds take the same input type but call different targets. Kinds 2, 3, 9, 10,
        // 13, 15 and 16 all take an Integer, so the cast alone will not catch an instance built
        // with the wrong kind.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both receive the grid's LazyGridItemSpanScope and return whatever
                // span their own target computes from it.
                return com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj);
            case 1:
                return com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt.headerSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj);
            case 2:
                return com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt.itemKey((java.lang.Integer) obj);
            case 3:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.pageKey((java.lang.Integer) obj);
            case 4:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.predictionKey((com.bradara.gaminghub.predictor.core.model.PredictionStruct) obj);
            case 5:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.predictionContentType((com.bradara.gaminghub.predictor.core.model.PredictionStruct) obj);
            case 6:
                return com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt.leagueKey((com.bradara.gaminghub.predictor.core.model.League) obj);
            case 7:
                return com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt.defaultOnTextChange((java.lang.String) obj);
            case 8:
                return com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt.defaultOnToggle((java.lang.Boolean) obj);
            case 9:
                return com.bradara.gaminghub.predictor.core.ui.BottomBarKt.slideInOffset((java.lang.Integer) obj);
            case 10:
                return com.bradara.gaminghub.predictor.core.ui.BottomBarKt.slideOutOffset((java.lang.Integer) obj);
            case 11:
                return com.bradara.gaminghub.predictor.core.ui.ButtonBorderKt.buttonBorderSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
            case 12:
                return com.bradara.gaminghub.predictor.core.ui.ButtonSolidKt.buttonSolidSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
            case 13:
                return com.bradara.gaminghub.predictor.core.ui.PagerIndicatorKt.indicatorKey((java.lang.Integer) obj);
            case 14:
                return com.bradara.gaminghub.predictor.core.ui.ToastKt.defaultOnOffsetChange((java.lang.Float) obj);
            case 15:
                return com.bradara.gaminghub.predictor.core.ui.ToastKt.enterOffset((java.lang.Integer) obj);
            case 16:
                return com.bradara.gaminghub.predictor.core.ui.ToastKt.exitOffset((java.lang.Integer) obj);
            case 17:
                return com.bradara.gaminghub.predictor.core.viewmodel.GameCardViewModel.parseCardId((java.lang.String) obj);
            case 18:
                return com.bradara.gaminghub.quizcore.ScreensKt.matchValue((kotlin.text.MatchResult) obj);
            case 19:
                return com.bradara.gaminghub.quizcore.core.business.ghcore.NotificationServices.onPermissionResult((java.lang.Boolean) obj);
            case 20:
                // Kind 20 hands the connection to a static method on ConfigDao_Impl; that call
                // runs synchronously on whichever thread calls invoke.
                return com.bradara.gaminghub.quizcore.core.data.local.room.dao.ConfigDao_Impl.queryConfig((androidx.sqlite.SQLiteConnection) obj);
            case 21:
                return com.bradara.gaminghub.quizcore.core.navigation.GameComposeNavigator.configureNavOptions((androidx.navigation.NavOptionsBuilder) obj);
            case 22:
                // Kinds 22 to 24 each configure a PopUpToBuilder and differ only in which
                // GameNavigationKt function they call.
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.popUpToHomeInclusive((androidx.navigation.PopUpToBuilder) obj);
            case 23:
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.popUpToGameInclusive((androidx.navigation.PopUpToBuilder) obj);
            case 24:
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.popUpToResultInclusive((androidx.navigation.PopUpToBuilder) obj);
            case 25:
                // Kinds 25 to 28 each configure a NavArgumentBuilder; 27 and 28 both go to
                // QuizResult but call different methods on it.
                return com.bradara.gaminghub.quizcore.core.navigation.GameScreens.MOLGameResultScreen.initAttemptIdArgument((androidx.navigation.NavArgumentBuilder) obj);
            case 26:
                return com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizLeaderBoardRanking.initQuizIdArgument((androidx.navigation.NavArgumentBuilder) obj);
            case 27:
                return com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizResult.initAttemptIdArgument((androidx.navigation.NavArgumentBuilder) obj);
            case 28:
                return com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizResult.initGameDayIdArgument((androidx.navigation.NavArgumentBuilder) obj);
            default:
                return com.bradara.gaminghub.quizcore.core.navigation.GameScreensKt.formatPathArgument((androidx.navigation.NamedNavArgument) obj);
        }
    }
}
