/*
 * Single-argument callback whose only state is a mode that selects one of thirty targets: 0 to 28
 * explicitly, and every other value goes to the config query. The targets cover navigation
 * argument formatting, web view creation, card cache drawing, a sponsor activity result,
 * result-screen and score-card callbacks, view-model state updates, endpoint and id mapping, a
 * notification result and DAO queries. The argument is cast per case, so its runtime type must
 * match the chosen mode.
 */
package com.bradara.gaminghub.quizcore.core.navigation;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.navigation.NamedNavArgument;
import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.quizcore.core.ui.common.WebViewScreenKt;
import com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt;
import com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenKt;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenViewModel;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.ComposableSingletons$QuizScoreCardScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.ScoredCardContract;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.ScoredCardViewModel;
import com.bradara.gaminghub.quizcore.overview.ShareNotificationContract;
import com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel;
import com.bradara.gaminghub.uclfantasy.business.CardEndpointManagerImpl;
import com.bradara.gaminghub.uclfantasy.business.ghcore.NotificationServices;
import com.bradara.gaminghub.uclfantasy.framework.datasource.GameplayDataSourceImpl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.CompositionDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.ConfigDao_Impl;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    /**
     * Nothing else is captured, so instances with the same mode are interchangeable and hold no
     * screen or view-model references.
     */
    public final int mode;

    public LambdaDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts guard only type, not intent: modes sharing an argument type, such as 4, 9, 10 and
        // 14 for GameScreens or 6, 12, 16 and 17 for Uri, accept each other's values without
        // error.
        switch (this.mode) {
            case 0:
                return GameScreensKt.formatQueryArgument((NamedNavArgument) value);
            case 1:
                return WebViewScreenKt.webViewFactory((Context) value);
            case 2:
                return DefaultCardKt.cacheCardDrawing((CacheDrawScope) value);
            case 3:
                return SponsorViewKt.onSponsorActivityResult((ActivityResult) value);
            case 4:
                // Modes 4 to 6 forward navigation, text and Uri events to MOLResultScreenKt.
                return MOLResultScreenKt.onMolResultNavigate((GameScreens) value);
            case 5:
                return MOLResultScreenKt.onMolResultText((String) value);
            case 6:
                return MOLResultScreenKt.onMolResultUri((Uri) value);
            case 7:
                // Modes 7 and 8 take the MOL contract's State; a State from another contract
                // throws ClassCastException.
                return MOLResultScreenViewModel.stateOnLoadStart((MOLResultScreenContractor.State) value);
            case 8:
                return MOLResultScreenViewModel.stateOnLoadEnd((MOLResultScreenContractor.State) value);
            case 9:
                // Modes 9 to 13 route to preview callbacks, separate from the screen callbacks in
                // modes 14 to 17.
                return ComposableSingletons$QuizScoreCardScreenKt.previewOnNavigate((GameScreens) value);
            case 10:
                return ComposableSingletons$QuizScoreCardScreenKt.previewOnBackNavigate((GameScreens) value);
            case 11:
                return ComposableSingletons$QuizScoreCardScreenKt.previewOnShareText((String) value);
            case 12:
                return ComposableSingletons$QuizScoreCardScreenKt.previewOnShareUri((Uri) value);
            case 13:
                return ComposableSingletons$QuizScoreCardScreenKt.previewOnOpenLink((String) value);
            case 14:
                return QuizScoreCardScreenKt.onScoreCardNavigate((GameScreens) value);
            case 15:
                return QuizScoreCardScreenKt.onScoreCardText((String) value);
            case 16:
                return QuizScoreCardScreenKt.onScoreCardShareUri((Uri) value);
            case 17:
                return QuizScoreCardScreenKt.onScoreCardSaveUri((Uri) value);
            case 18:
                // Modes 18 and 19 mirror 7 and 8 but take ScoredCardContract.State.
                return ScoredCardViewModel.stateOnLoadStart((ScoredCardContract.State) value);
            case 19:
                return ScoredCardViewModel.stateOnLoadEnd((ScoredCardContract.State) value);
            case 20:
                // Modes 20 to 22 each take the notification contract's State.
                return SharedNotificationViewModel.stateOnNotificationEnabled((ShareNotificationContract.State) value);
            case 21:
                return SharedNotificationViewModel.stateOnNotificationDisabled((ShareNotificationContract.State) value);
            case 22:
                return SharedNotificationViewModel.stateOnNotificationReset((ShareNotificationContract.State) value);
            case 23:
                return CardEndpointManagerImpl.mapCardEndpoint((String) value);
            case 24:
                // A null value passes the Boolean cast; the outcome then depends on the target.
                return NotificationServices.onNotificationResult((Boolean) value);
            case 25:
                return GameplayDataSourceImpl.mapGameplayId((Integer) value);
            case 26:
                // Modes 26 to 28 and the default all take an SQLiteConnection, so a wrong mode
                // among them runs a different query rather than failing.
                return CompositionDao_Impl.queryCompositions((SQLiteConnection) value);
            case 27:
                return CompositionDao_Impl.deleteCompositions((SQLiteConnection) value);
            case 28:
                return CompositionDao_Impl.countCompositions((SQLiteConnection) value);
            // Any mode outside 0 to 28, for example 29 or -1, runs the config query.
            default:
                return ConfigDao_Impl.queryConfig((SQLiteConnection) value);
        }
    }
}
