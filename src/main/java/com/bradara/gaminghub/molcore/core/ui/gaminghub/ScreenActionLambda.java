/*
 * Wraps a single Function0 callback so it can be routed through one of many screen-specific
 * wrapper functions, picked by an int at construction. Each case passes the same stored action to
 * a different static function across molcore, quizcore and predictor screens and returns what that
 * function returns. Any variant outside 0 to 28, negative ones included, falls into the default
 * branch and reaches the quizcore leaderboard onRankClick wrapper. Only the switch fixes which
 * number means which wrapper, so code that builds this class must pass the matching number.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import com.bradara.gaminghub.molcore.core.ui.screens.SponsorWebviewKt;
import com.bradara.gaminghub.molcore.overview.presentation.MolUserAlreadyPlayedScreenKt;
import com.bradara.gaminghub.molcore.overview.presentation.OverviewKt;
import com.bradara.gaminghub.molcore.overview.presentation.items.InviteFriendCardKt;
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizLeaderBoardItemKt;
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizLeaderBoardListItemKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.MolRemainderStripKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationChannelSettingsDialogKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationPromptDialogKt;
import com.bradara.gaminghub.predictor.core.screens.BottomSheets;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetsKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.BasicKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.BoosterKt;
import com.bradara.gaminghub.quizcore.core.ui.common.PullToRefreshLazyColumKt;
import com.bradara.gaminghub.quizcore.core.ui.common.ScreenWithTopBarKt;
import com.bradara.gaminghub.quizcore.overview.presentation.QuizUserAlreadyPlayedScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements Function0 {
    // Selects which screen's callback wrapper is invoked
    public final int variant;
    /**
     * Handed to the chosen wrapper rather than run here, so whether and when it runs is up to that
     * wrapper.
     */
    public final Function0 action;

    public ScreenActionLambda(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 21 use the imported molcore and predictor wrappers plus the quizcore
        // pull-to-refresh and top-bar helpers. Cases 22 to 28 and the default reach quizcore
        // functions, most written with full package names because molcore classes with the same
        // simple names are imported.
        switch (this.variant) {
            case 0:
                return DefaultCardKt.invokeCardClick(this.action);
            case 1:
                return DefaultCardKt.invokeCtaClick(this.action);
            case 2:
                return SponsorWebviewKt.invokeNavigationClick(this.action);
            case 3:
                // Cases 3 and 4 use one class, for the close and button callbacks of the molcore
                // already-played screen.
                return MolUserAlreadyPlayedScreenKt.invokeCloseClick(this.action);
            case 4:
                return MolUserAlreadyPlayedScreenKt.invokeButtonClick(this.action);
            case 5:
                return OverviewKt.invokeRetryCallback(this.action);
            case 6:
                // Cases 6, 8 and 9 all call functions named invokeIfInternetAvailable, but in
                // different classes, so the shared name does not mean a shared target.
                return InviteFriendCardKt.invokeIfInternetAvailable(this.action);
            case 7:
                return QuizLeaderBoardItemKt.onRankClick(this.action);
            case 8:
                return QuizLeaderBoardListItemKt.invokeIfInternetAvailable(this.action);
            case 9:
                return MolRemainderStripKt.invokeIfInternetAvailable(this.action);
            case 10:
                return NotificationChannelSettingsDialogKt.invokeDismiss(this.action);
            case 11:
                return NotificationPromptDialogKt.invokePositiveClick(this.action);
            case 12:
                return NotificationPromptDialogKt.invokeNegativeClick(this.action);
            case 13:
                return NotificationPromptDialogKt.invokeDismissRequest(this.action);
            case 14:
                // Case 14 calls a method on the BottomSheets class itself, while case 15 uses
                // BottomSheetsKt; the two are separate targets.
                return BottomSheets.invokeCloseClick(this.action);
            case 15:
                return BottomSheetsKt.invokeDismiss(this.action);
            case 16:
                return BasicKt.invokeClick(this.action);
            case 17:
                return BoosterKt.invokeBoosterClick(this.action);
            case 18:
                return BoosterKt.invokeInfoClick(this.action);
            case 19:
                return PullToRefreshLazyColumKt.invokeRefresh(this.action);
            case 20:
                return ScreenWithTopBarKt.invokeNavigationAction(this.action);
            case 21:
                return ScreenWithTopBarKt.invokeTopBarAction(this.action);
            case 22:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.invokeCardClick(this.action);
            case 23:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.invokeCtaClick(this.action);
            case 24:
                return com.bradara.gaminghub.quizcore.core.ui.screens.SponsorWebviewKt.invokeNavigationClick(this.action);
            case 25:
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.invokeRetryCallback(this.action);
            case 26:
                return QuizUserAlreadyPlayedScreenKt.invokeCloseClick(this.action);
            case 27:
                return QuizUserAlreadyPlayedScreenKt.invokeButtonClick(this.action);
            case 28:
                return com.bradara.gaminghub.quizcore.overview.presentation.items.InviteFriendCardKt.invokeIfInternetAvailable(this.action);
            // Variant 29 and every other unmatched value land here, so an unlisted number still
            // calls the quizcore rank-click wrapper instead of throwing.
            default:
                return com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt.onRankClick(this.action);
        }
    }
}
