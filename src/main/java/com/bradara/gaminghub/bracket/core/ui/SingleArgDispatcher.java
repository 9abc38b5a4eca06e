/*
 * Routes a single argument to one of thirty unrelated one-argument functions from several modules,
 * chosen by the caseIndex set at construction, so one class stands in for many small callbacks.
 * invoke casts the argument to the type the chosen target expects and returns that target's result
 * unchanged. No state is kept beyond the index. Cases 0 to 4 serve this module's toast, bracket
 * and group code. The remaining cases cover library init results, navigation setup, web view and
 * card drawing, a database query, and the score card and result screen.
 */
package com.bradara.gaminghub.bracket.core.ui;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.bracket.core.ui.bracket.BracketKt;
import com.bradara.gaminghub.bracket.core.ui.groups.GroupKt;
import com.bradara.gaminghub.core.library.GamingHub;
import com.bradara.gaminghub.core.library.api.GamingHubApi;
import com.bradara.gaminghub.molcore.ScreensKt;
import com.bradara.gaminghub.molcore.core.business.ghcore.NotificationServices;
import com.bradara.gaminghub.molcore.core.data.local.room.dao.ConfigDao_Impl;
import com.bradara.gaminghub.molcore.core.navigation.GameComposeNavigator;
import com.bradara.gaminghub.molcore.core.navigation.GameNavigationKt;
import com.bradara.gaminghub.molcore.core.navigation.GameScreens;
import com.bradara.gaminghub.molcore.core.navigation.GameScreensKt;
import com.bradara.gaminghub.molcore.core.ui.common.WebViewScreenKt;
import com.bradara.gaminghub.molcore.core.ui.gaminghub.DefaultCardKt;
import com.bradara.gaminghub.molcore.core.ui.screens.SponsorViewKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.ComposableSingletons$MolScoreCardComponentsKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenViewModel;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MolScoreCardComponentsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

// Shared single-argument lambda; caseIndex picks which body runs.
public final /* synthetic */ class SingleArgDispatcher implements Function1 {
    /**
     * Indexes from 29 upward, and negative ones, all run the default share-URI handler.
     */
    public final /* synthetic */ int caseIndex;

    public /* synthetic */ SingleArgDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If caseIndex does not match the argument's type, the cast inside that case throws a
        // ClassCastException when invoke runs, not at construction.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 1 take a boxed Integer for the toast's slide-in and slide-out
                // offsets, and pass the boxed value on without unboxing it.
                return ToastKt.slideInOffset((Integer) obj);
            case 1:
                return ToastKt.slideOutOffset((Integer) obj);
            case 2:
                // Cases 2 and 3 feed the bracket's draggable behaviour: case 2 configures the
                // anchors, and case 3 computes the positional threshold from a Float.
                return BracketKt.configureAnchors((DraggableAnchorsConfig) obj);
            case 3:
                return BracketKt.positionalThreshold((Float) obj);
            case 4:
                return GroupKt.pairKey((Pair) obj);
            case 5:
                return ((GamingHub.Companion) null).onInitResult((Boolean) obj);
            case 6:
                // This is the only case that passes the argument on without any cast.
                return GamingHubApi.handleResult(obj);
            case 7:
                return com.bradara.gaminghub.core.library.ui.components.ButtonSolidKt.applySemantics((SemanticsPropertyReceiver) obj);
            case 8:
                return ScreensKt.toMatchValue((MatchResult) obj);
            case 9:
                return NotificationServices.onEnabledResult((Boolean) obj);
            case 10:
                return ConfigDao_Impl.executeQuery((SQLiteConnection) obj);
            case 11:
                // Cases 11 to 19 configure navigation. They set nav options, set pop-up-to
                // inclusiveness, and declare the per-screen attempt, quiz and game-day id
                // arguments. The last two turn named arguments into route placeholders or query
                // parameters.
                return GameComposeNavigator.configureNavOptions((NavOptionsBuilder) obj);
            case 12:
                return GameNavigationKt.setPopUpToInclusive((PopUpToBuilder) obj);
            case 13:
                return GameScreens.MOLGameResultScreen.configureAttemptId((NavArgumentBuilder) obj);
            case 14:
                return GameScreens.MOLGameUnlimitedAttemptResultScreen.configureAttemptId((NavArgumentBuilder) obj);
            case 15:
                return GameScreens.QuizLeaderBoardRanking.configureQuizId((NavArgumentBuilder) obj);
            case 16:
                return GameScreens.QuizResult.configureAttemptId((NavArgumentBuilder) obj);
            case 17:
                return GameScreens.QuizResult.configureGameDayId((NavArgumentBuilder) obj);
            case 18:
                return GameScreensKt.toPlaceholder((NamedNavArgument) obj);
            case 19:
                return GameScreensKt.toQueryParam((NamedNavArgument) obj);
            case 20:
                // Case 20 builds a web view from a Context, case 21 builds the cached card
                // background drawing, and case 22 receives an activity result for the sponsor
                // view.
                return WebViewScreenKt.createWebView((Context) obj);
            case 21:
                return DefaultCardKt.drawCardBackground((CacheDrawScope) obj);
            case 22:
                return SponsorViewKt.onActivityResult((ActivityResult) obj);
            case 23:
                // Cases 23 to 26 back score card and result screen callbacks that receive a
                // GameScreens, a String or a Uri.
                return ComposableSingletons$MolScoreCardComponentsKt.ignoreScreenSelection((GameScreens) obj);
            case 24:
                return MOLResultScreenKt.ignoreGameScreen((GameScreens) obj);
            case 25:
                return MOLResultScreenKt.ignoreString((String) obj);
            case 26:
                return MOLResultScreenKt.ignoreUri((Uri) obj);
            case 27:
                // Cases 27 and 28 pass a result-screen State to the view model's event-handling
                // and screen-capture functions.
                return MOLResultScreenViewModel.handleEventState((MOLResultScreenContractor.State) obj);
            case 28:
                return MOLResultScreenViewModel.screenCapturedState((MOLResultScreenContractor.State) obj);
            default:
                return MolScoreCardComponentsKt.onShareUriReceived((Uri) obj);
        }
    }
}
