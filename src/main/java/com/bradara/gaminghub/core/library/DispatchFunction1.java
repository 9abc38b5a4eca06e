/*
 * Packs many unrelated one-argument callbacks into a single Function1 type. The constructor
 * captures two values. invoke then picks a target by kind, casts the captured pair and the runtime
 * argument to that target's parameter types, and returns whatever the target returns. Callers
 * choose kind when they build the object, so a kind paired with values of other types does not
 * fail at construction; it fails with a ClassCastException when invoke runs. The targets cover
 * window insets, Room DAO work on an SQLiteConnection, navigation, lazy-list building, lifecycle
 * effects and prediction screen events.
 */
package com.bradara.gaminghub.core.library;

import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.molcore.core.data.local.room.dao.ConfigDao_Impl;
import com.bradara.gaminghub.molcore.core.data.local.room.dao.TranslationDao_Impl;
import com.bradara.gaminghub.molcore.core.data.model.entity.ConfigDataE;
import com.bradara.gaminghub.molcore.core.data.model.entity.TranslationsE;
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator;
import com.bradara.gaminghub.molcore.core.navigation.GameNavigationKt;
import com.bradara.gaminghub.molcore.core.navigation.GameScreens;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardBaseScreenKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardContactor;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardViewModel;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.db.dao.BannerDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.LeaguesDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.PagesDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.RulesDao_Impl;
import com.bradara.gaminghub.predictor.core.model.FormGuideItem;
import com.bradara.gaminghub.predictor.core.model.League;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PageGroup;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher;
import com.bradara.gaminghub.predictor.core.screens.TutorialKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionData;
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt;
import com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDialogKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDispatcher;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.SyncMatchesKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.SecondariesKt;
import com.bradara.gaminghub.predictor.core.util.Event;
import com.bradara.gaminghub.predictor.core.util.TrackingData;
import com.bradara.gaminghub.predictor.core.viewmodel.GameCardViewModel;
import com.bradara.gaminghub.quizcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenKt;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenViewModel;
import com.bradara.gaminghub.ui.shared.model.Banner;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Instances never change after construction, so one instance can be invoked many times, and each
 * call dispatches on kind again.
 */
public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the target in invoke: 0 to 28 each have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Passed as the target's first parameter in most cases; in cases 3 and 24 it is the String,
     * and the DAO sits in second.
     */
    public final Object first;
    /**
     * In cases 10, 11 and 13 this slot holds the SQLiteConnection, because there the runtime
     * argument is the relation map instead.
     */
    public final Object second;

    public DispatchFunction1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts before calling, so the argument the caller supplies has to match the
        // kind; nothing is checked beforehand.
        switch (this.kind) {
            case 0:
                // The insets arrive as the argument, while Density and LayoutDirection were fixed
                // at construction.
                return GamingHubComponentKt.applyWindowInsets((Density) this.first, (LayoutDirection) this.second, (WindowInsets) obj);
            case 1:
                // Most DAO cases receive the SQLiteConnection as the argument, with the DAO and
                // the entity captured.
                return ConfigDao_Impl.insertConfigOnConnection((ConfigDao_Impl) this.first, (ConfigDataE) this.second, (SQLiteConnection) obj);
            case 2:
                return TranslationDao_Impl.insertTranslationsOnConnection((TranslationDao_Impl) this.first, (TranslationsE) this.second, (SQLiteConnection) obj);
            case 3:
                // Argument order differs here: the String is captured first and the DAO second,
                // unlike the insert cases.
                return TranslationDao_Impl.loadTranslationsOnConnection((String) this.first, (TranslationDao_Impl) this.second, (SQLiteConnection) obj);
            case 4:
                // Only the String is supplied at call time; the navigator and the target screen
                // are fixed when the object is built.
                return GameNavigationKt.navigateToGameScreen((AppComposeNavigator) this.first, (GameScreens.MOLGameScreen) this.second, (String) obj);
            case 5:
                // Cases 5 and 6 work on the LazyListScope given as the argument, together with the
                // captured leaderboard state.
                return LeaderBoardBaseScreenKt.addLeaderBoardItems((LeaderBoardContactor.State) this.first, (Function1) this.second, (LazyListScope) obj);
            case 6:
                return LeaderBoardRankingScreenKt.buildRankingList((LeaderBoardContactor.State) this.first, (LeaderBoardViewModel) this.second, (LazyListScope) obj);
            case 7:
                // The DisposableEffectScope is the receiver that Compose's DisposableEffect hands
                // to its effect block; cases 7 and 20 pair it with a captured LifecycleOwner.
                return GameCardKt.observeGameCardLifecycle((LifecycleOwner) this.first, (GameCardViewModel) this.second, (DisposableEffectScope) obj);
            case 8:
                // Here the argument is a Throwable rather than a data value, with the SheetState
                // and a no-argument callback captured.
                return GameCardKt.onSheetHideCompleted((SheetState) this.first, (Function0) this.second, (Throwable) obj);
            case 9:
                return BannerDao_Impl.queryBannersByPositionOnConnection((BannerDao_Impl) this.first, (Banner.PositionType) this.second, (SQLiteConnection) obj);
            case 10:
                // Unlike the other DAO cases, the connection is captured and the argument is the
                // LongSparseArray passed to the relation loader; case 11 does the same, and case
                // 13 uses an ArrayMap.
                return LeaguesDao_Impl.loadLeagueRelationsOnConnection((LeaguesDao_Impl) this.first, (SQLiteConnection) this.second, (LongSparseArray) obj);
            case 11:
                return PagesDao_Impl.loadPageRelationsOnConnection((PagesDao_Impl) this.first, (SQLiteConnection) this.second, (LongSparseArray) obj);
            case 12:
                return PagesDao_Impl.queryPagesByTypeOnConnection((PagesDao_Impl) this.first, (PageGroup.Type) this.second, (SQLiteConnection) obj);
            case 13:
                return RulesDao_Impl.loadRuleRelationsOnConnection((RulesDao_Impl) this.first, (SQLiteConnection) this.second, (ArrayMap) obj);
            case 14:
                // The Event comes in per call; the tracking data and pager state are fixed.
                return TutorialKt.trackTutorialEvent((TrackingData) this.first, (PagerState) this.second, (Event) obj);
            case 15:
                return PredictionKt.showFormGuide((FormGuideDispatcher) this.first, (PredictionData) this.second, (FormGuideItem.Type) obj);
            case 16:
                return LeaguesKt.onLeagueSelected((BottomSheetDispatcher) this.first, (Function1) this.second, (League) obj);
            case 17:
                // The Integer argument is cast from Object, so a caller passing any other boxed
                // number gets a ClassCastException.
                return FormGuideDialogKt.scrollToPage((CoroutineScope) this.first, (PagerState) this.second, (Integer) obj);
            case 18:
                // Cases 18 and 19 capture a callback (Function3 or Function2) with prediction or
                // match data and hand both to the target together with the runtime value.
                return MatchDayKt.onPredictionChanged((Function3) this.first, (PredictionStruct) this.second, (Integer) obj);
            case 19:
                return MatchDayKt.onMatchPredicted((Function2) this.first, (MatchWithData) this.second, (PredictionStruct) obj);
            case 20:
                return SyncMatchesKt.observeSyncLifecycle((LifecycleOwner) this.first, (MutableState) this.second, (DisposableEffectScope) obj);
            case 21:
                // The List and MutableState are captured, and the Integer argument is passed
                // alongside them.
                return SecondariesKt.onSecondarySelected((List) this.first, (MutableState) this.second, (Integer) obj);
            case 22:
                // Cases 22 to 27 repeat the DAO and navigation shapes of cases 1 to 4 for the
                // quizcore package. Its classes share simple names with the molcore imports, so
                // they are written fully qualified.
                return com.bradara.gaminghub.quizcore.core.data.local.room.dao.ConfigDao_Impl.insertConfigOnConnection(
                        (com.bradara.gaminghub.quizcore.core.data.local.room.dao.ConfigDao_Impl) this.first,
                        (com.bradara.gaminghub.quizcore.core.data.model.entity.ConfigDataE) this.second, (SQLiteConnection) obj);
            case 23:
                return com.bradara.gaminghub.quizcore.core.data.local.room.dao.TranslationDao_Impl.insertTranslationsOnConnection(
                        (com.bradara.gaminghub.quizcore.core.data.local.room.dao.TranslationDao_Impl) this.first,
                        (com.bradara.gaminghub.quizcore.core.data.model.entity.TranslationsE) this.second, (SQLiteConnection) obj);
            case 24:
                return com.bradara.gaminghub.quizcore.core.data.local.room.dao.TranslationDao_Impl.loadTranslationsOnConnection((String) this.first,
                        (com.bradara.gaminghub.quizcore.core.data.local.room.dao.TranslationDao_Impl) this.second, (SQLiteConnection) obj);
            case 25:
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.navigateToGameScreen(
                        (com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator) this.first,
                        (com.bradara.gaminghub.quizcore.core.navigation.GameScreens.MOLGameScreen) this.second, (String) obj);
            case 26:
                // Cases 26 and 27 navigate to the result and quiz game screens, which have no
                // molcore counterpart in this switch.
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.navigateToResultScreen(
                        (com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator) this.first,
                        (com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizResult) this.second, (String) obj);
            case 27:
                return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.navigateToQuizGameScreen(
                        (com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator) this.first,
                        (com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizGame) this.second, (String) obj);
            case 28:
                // The Uri argument is passed with a captured Function1 and the result-screen view
                // model.
                return MOLResultScreenKt.onShareUri((Function1) this.first, (MOLResultScreenViewModel) this.second, (Uri) obj);
            // Any kind without its own case lands here; the captured score-card model and Number
            // are passed together with the State given as the argument.
            default:
                return MOLResultScreenViewModel.updateScoreCardState((MOLScoreCardResponseModel) this.first, (Number) this.second,
                        (MOLResultScreenContractor.State) obj);
        }
    }
}
