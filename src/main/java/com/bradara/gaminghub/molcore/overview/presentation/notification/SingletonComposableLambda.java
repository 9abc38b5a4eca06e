/*
 * Dispatches through a single `Function2` type to one of thirty composable bodies that take no
 * captured values, spread across the molcore notification, predictor and quizcore packages. The
 * only state is `variant`, fixed at construction. `invoke` switches on it and forwards its two
 * arguments, cast, to the chosen static function. Cases 0 to 5 target `ComposableSingletons`
 * classes in this package, which is why they need no import.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.ComposableSingletons$GameCardKt;
import com.bradara.gaminghub.predictor.core.screens.ComposableSingletons$BottomSheetsKt;
import com.bradara.gaminghub.predictor.core.screens.ComposableSingletons$LeaderboardKt;
import com.bradara.gaminghub.predictor.core.screens.ComposableSingletons$LeagueSettingsKt;
import com.bradara.gaminghub.predictor.core.screens.ComposableSingletons$LeagueShareKt;
import com.bradara.gaminghub.predictor.core.screens.ComposableSingletons$TutorialKt;
import com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt;
import com.bradara.gaminghub.predictor.core.screens.leagues.ComposableSingletons$LeaderboardItemKt;
import com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.ComposableSingletons$BoosterFabKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.ComposableSingletons$CardNotificationsKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.ComposableSingletons$FormGuideDialogKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.ComposableSingletons$MatchScoreKt;
import com.bradara.gaminghub.predictor.core.ui.ComposableSingletons$DialogKt;
import com.bradara.gaminghub.predictor.core.ui.ComposableSingletons$ItemWrapperKt;
import com.bradara.gaminghub.predictor.core.ui.ComposableSingletons$TabRowKt;
import com.bradara.gaminghub.quizcore.core.ui.common.ComposableSingletons$ScreenWithTopBarKt;
import com.bradara.gaminghub.quizcore.core.ui.common.ComposableSingletons$TopAppToolbarKt;
import com.bradara.gaminghub.quizcore.core.ui.screens.ComposableSingletons$LoadingScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda whose body is chosen by {@code variant}.
 */
public final class SingletonComposableLambda implements Function2 {

    /**
     * Selects the target: 0 to 28 map one to one to explicit cases, and any other value, such as
     * 29 or -1, falls to the loading screen body.
     */
    public final int variant;

    public SingletonComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // No bounds check is done, so an out-of-range variant never fails but always produces the
        // default body.
        switch (variant) {
            case 0:
                // Most cases cast the first argument to Composer and pass the second as a boxed
                // Integer without unboxing, so a null second argument reaches the target.
                return ComposableSingletons$KebabMenuIconKt.b((Composer) o1, (Integer) o2);
            case 1:
                return ComposableSingletons$MolRemainderStripKt.a((Composer) o1, (Integer) o2);
            case 2:
                return ComposableSingletons$MolRemainderStripKt.d((Composer) o1, (Integer) o2);
            case 3:
                return ComposableSingletons$NotificationChannelSettingsScreenKt.a((Composer) o1, (Integer) o2);
            case 4:
                return ComposableSingletons$NotificationPromptDialogKt.a((Composer) o1, (Integer) o2);
            case 5:
                return ComposableSingletons$PushNotificationsBottomSheetKt.a((Composer) o1, (Integer) o2);
            case 6:
                // Cases 6 to 8 call three different functions of the same
                // ComposableSingletons$GameCardKt class, in the order b, a, d; renumbering these
                // cases changes which one each variant yields.
                return ComposableSingletons$GameCardKt.b((Composer) o1, (Integer) o2);
            case 7:
                return ComposableSingletons$GameCardKt.a((Composer) o1, (Integer) o2);
            case 8:
                return ComposableSingletons$GameCardKt.d((Composer) o1, (Integer) o2);
            case 9:
                // From here to case 25 the targets come from the predictor core packages.
                return ComposableSingletons$BottomSheetsKt.a((Composer) o1, (Integer) o2);
            case 10:
                return ComposableSingletons$LeaderboardKt.b((Composer) o1, (Integer) o2);
            case 11:
                return ComposableSingletons$LeaderboardKt.c((Composer) o1, (Integer) o2);
            case 12:
                return ComposableSingletons$LeagueSettingsKt.a((Composer) o1, (Integer) o2);
            case 13:
                return ComposableSingletons$LeagueShareKt.a((Composer) o1, (Integer) o2);
            case 14:
                return ComposableSingletons$TutorialKt.a((Composer) o1, (Integer) o2);
            case 15:
                // Unlike the neighbouring cases, the first argument is cast to Integer, not
                // Composer, so callers using variant 15 must pass an Integer there or get
                // ClassCastException.
                return MatchDayKt.p((Integer) o1, (Integer) o2);
            case 16:
                return ComposableSingletons$LeaderboardItemKt.b((Composer) o1, (Integer) o2);
            case 17:
                return ComposableSingletons$LeaderboardItemKt.a((Composer) o1, (Integer) o2);
            case 18:
                // Variant 18 likewise expects an Integer as the first argument.
                return LeaguesKt.d((Integer) o1, (Integer) o2);
            case 19:
                return ComposableSingletons$BoosterFabKt.a((Composer) o1, (Integer) o2);
            case 20:
                return ComposableSingletons$CardNotificationsKt.a((Composer) o1, (Integer) o2);
            case 21:
                return ComposableSingletons$FormGuideDialogKt.a((Composer) o1, (Integer) o2);
            case 22:
                return ComposableSingletons$MatchScoreKt.a((Composer) o1, (Integer) o2);
            case 23:
                return ComposableSingletons$DialogKt.a((Composer) o1, (Integer) o2);
            case 24:
                return ComposableSingletons$ItemWrapperKt.a((Composer) o1, (Integer) o2);
            case 25:
                return ComposableSingletons$TabRowKt.a((Composer) o1, (Integer) o2);
            case 26:
                // Cases 26 to 28 and the default target quizcore UI classes; 26 and 27 call b and
                // a of the same class.
                return ComposableSingletons$ScreenWithTopBarKt.b((Composer) o1, (Integer) o2);
            case 27:
                return ComposableSingletons$ScreenWithTopBarKt.a((Composer) o1, (Integer) o2);
            case 28:
                return ComposableSingletons$TopAppToolbarKt.a((Composer) o1, (Integer) o2);
            // Catches 29 and every value outside 0 to 28.
            default:
                return ComposableSingletons$LoadingScreenKt.a((Composer) o1, (Integer) o2);
        }
    }
}
