/*
 * Routes a single argument to one of thirty targets chosen by the variant fixed at construction,
 * so one class serves many one-argument callbacks. Variants 0 to 4 reach the unlimited-attempts
 * result screen, 5 to 7 map a ShareNotificationContract.State to a new state, 8 and 9 take game
 * card Integer values, 10 to 14 configure navigation builders, 15 and 16 deal with the API and
 * Json setup, 17 to 27 run DAO statements on a SQLiteConnection, 28 takes a Boolean, and the
 * default handles league action text. Variant is the only state, so an instance never changes
 * target.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import android.net.Uri;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.molcore.core.navigation.GameScreens;
import com.bradara.gaminghub.molcore.overview.ShareNotificationContract;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.NavigationKt;
import com.bradara.gaminghub.predictor.core.api.API;
import com.bradara.gaminghub.predictor.core.api.APIKt;
import com.bradara.gaminghub.predictor.core.db.dao.GameCardDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.H2HUserDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.LeaderboardDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.LeaguesDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.MatchDaysLeaderboardDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.MatchScoresDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.MatchScoresSummaryDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.PredictionDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.PredictionDataDao_Impl;
import com.bradara.gaminghub.predictor.core.db.dao.SessionDao_Impl;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetsKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.LeagueActionData;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class MultiTargetFunction1 implements Function1 {
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    /**
     * Any int is accepted; numbers outside 0 to 28, negatives included, all reach the default
     * branch.
     */
    public MultiTargetFunction1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts p1 to the type its target needs, so the caller must pair the variant
        // with the right argument type or get ClassCastException. The Integer, Boolean and String
        // casts do not unbox, so a null argument passes through the cast unchanged and reaches the
        // target.
        switch (this.variant) {
            case 0:
                return UnlimitedAttemptsResultScreenKt.consumeString((String) p1);
            case 1:
                return UnlimitedAttemptsResultScreenKt.acceptText((String) p1);
            case 2:
                return UnlimitedAttemptsResultScreenKt.ignoreUri((Uri) p1);
            case 3:
                return UnlimitedAttemptsResultScreenKt.applyCardGraphicsLayer((GraphicsLayerScope) p1);
            case 4:
                return UnlimitedAttemptsResultScreenKt.ignoreGameScreen((GameScreens) p1);
            case 5:
                return SharedNotificationViewModel.withNotificationShown((ShareNotificationContract.State) p1);
            case 6:
                return SharedNotificationViewModel.withNotificationHidden((ShareNotificationContract.State) p1);
            case 7:
                return SharedNotificationViewModel.withNotificationReset((ShareNotificationContract.State) p1);
            case 8:
                return GameCardKt.onGameCardValueChange((Integer) p1);
            case 9:
                return GameCardKt.onGameCardSecondValueChange((Integer) p1);
            case 10:
                return NavigationKt.configurePopUpTo((PopUpToBuilder) p1);
            case 11:
                return NavigationKt.configureNavOptions((NavOptionsBuilder) p1);
            case 12:
                return NavigationKt.configureSecondPopUpTo((PopUpToBuilder) p1);
            case 13:
                return NavigationKt.configureThirdPopUpTo((PopUpToBuilder) p1);
            case 14:
                return NavigationKt.configureSecondNavOptions((NavOptionsBuilder) p1);
            case 15:
                // Unlike every other branch, p1 is passed with no cast, so any object reaches
                // mapApiResult.
                return API.mapApiResult(p1);
            case 16:
                return APIKt.configureJson((JsonBuilder) p1);
            case 17:
                // Variants 17 to 27 all take the connection the DAO runs on; 21 and 22 go to two
                // different statements in the same MatchDaysLeaderboardDao_Impl.
                return GameCardDao_Impl.executeGameCardStatement((SQLiteConnection) p1);
            case 18:
                return H2HUserDao_Impl.executeH2HUserStatement((SQLiteConnection) p1);
            case 19:
                return LeaderboardDao_Impl.executeLeaderboardStatement((SQLiteConnection) p1);
            case 20:
                return LeaguesDao_Impl.executeLeaguesStatement((SQLiteConnection) p1);
            case 21:
                return MatchDaysLeaderboardDao_Impl.executeMatchDaysLeaderboardStatement((SQLiteConnection) p1);
            case 22:
                return MatchDaysLeaderboardDao_Impl.executeOtherMatchDaysLeaderboardStatement((SQLiteConnection) p1);
            case 23:
                return MatchScoresDao_Impl.executeMatchScoresStatement((SQLiteConnection) p1);
            case 24:
                return MatchScoresSummaryDao_Impl.executeMatchScoresSummaryStatement((SQLiteConnection) p1);
            case 25:
                return PredictionDao_Impl.executePredictionStatement((SQLiteConnection) p1);
            case 26:
                return PredictionDataDao_Impl.executePredictionDataStatement((SQLiteConnection) p1);
            case 27:
                return SessionDao_Impl.executeSessionStatement((SQLiteConnection) p1);
            case 28:
                return BottomSheetsKt.onBottomSheetVisibilityChange((Boolean) p1);
            default:
                // Reached by 29 and by every unlisted variant, so an out-of-range variant fails
                // here only if p1 is not a String.
                return LeagueActionData.handleLeagueActionInput((String) p1);
        }
    }
}
