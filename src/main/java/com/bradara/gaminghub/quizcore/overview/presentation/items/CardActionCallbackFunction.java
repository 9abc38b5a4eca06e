/*
 * Adapts a stored no-argument callback to Function0 so that many click, dismiss, confirm, back and
 * retry handlers share one class. invoke switches on caseIndex: most indexes hand the callback to
 * a named static helper and return whatever it returns, while index 26, index 28 and every
 * unmatched index call the callback directly and return Unit. Both fields are set once in the
 * constructor, so one instance always performs the same action.
 */
package com.bradara.gaminghub.quizcore.overview.presentation.items;

import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.BackNavigationIconKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsDialogKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationPromptDialogKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.QuizRemainderStripKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.CreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.EOTCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.LiveCreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.BaseFeatureCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.CardContentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.NewManagerAddedBottomSheetKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.PlayerAddedNoticeFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchDetailScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchEventsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.PointSummaryScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose.TransferHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionCallbackFunction implements Function0 {
    // Selects which wrapped lambda body runs.
    public final int caseIndex;
    /**
     * Not null-checked here; the direct-call branches throw NullPointerException if it is null.
     */
    public final Function0 callback;

    /**
     * No range check is made, so an out-of-range index quietly selects the default branch rather
     * than failing.
     */
    public CardActionCallbackFunction(int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Example: caseIndex 5 passes callback to QuizRemainderStripKt.invokeOnClick and returns
        // that method's result, while caseIndex 26 runs callback itself and returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                // Indexes 0 through 25 and 27 delegate, so whether and when callback runs is
                // decided by each helper, not by this class.
                return QuizLeaderBoardListItemKt.invokeOnClick(this.callback);
            case 1:
                return NotificationChannelSettingsDialogKt.invokeOnDismiss(this.callback);
            case 2:
                return NotificationPromptDialogKt.invokeOnConfirm(this.callback);
            case 3:
                return NotificationPromptDialogKt.invokeOnDismiss(this.callback);
            case 4:
                return NotificationPromptDialogKt.invokeOnClose(this.callback);
            case 5:
                return QuizRemainderStripKt.invokeOnClick(this.callback);
            case 6:
                return CreateTeamCardKt.invokeOnCreateTeam(this.callback);
            case 7:
                return CreateTeamCardKt.invokeOnCardClick(this.callback);
            case 8:
                return EOTCardKt.invokeOnPrimaryAction(this.callback);
            case 9:
                return EOTCardKt.invokeOnSecondaryAction(this.callback);
            case 10:
                return LiveCreateTeamCardKt.invokeOnCreateTeam(this.callback);
            case 11:
                return LiveCreateTeamCardKt.invokeOnCardClick(this.callback);
            case 12:
                return BaseFeatureCardKt.invokeOnCardClick(this.callback);
            case 13:
                return CardContentKt.invokeOnActionClick(this.callback);
            case 14:
                return InviteYourFriendKt.invokeOnInvite(this.callback);
            case 15:
                return NewManagerAddedBottomSheetKt.invokeOnDismiss(this.callback);
            case 16:
                return PlayerAddedNoticeFragmentKt.invokeOnConfirm(this.callback);
            case 17:
                return PlayerAddedNoticeFragmentKt.invokeOnDismiss(this.callback);
            case 18:
                return StandingPageKt.invokeOnBack(this.callback);
            case 19:
                return MatchDetailScreenKt.invokeOnBack(this.callback);
            case 20:
                return MatchEventsKt.invokeOnExpand(this.callback);
            case 21:
                return PointSummaryScreenKt.invokeOnBack(this.callback);
            case 22:
                return PointSummaryScreenKt.invokeOnInfo(this.callback);
            case 23:
                return PointSummaryScreenKt.invokeOnRetry(this.callback);
            case 24:
                return PointSummaryScreenKt.invokeOnClose(this.callback);
            case 25:
                return TransferHistoryScreenKt.invokeOnBack(this.callback);
            case 26:
                {
                    // The callback's own return value is discarded and Unit.INSTANCE is returned
                    // in its place, keeping invoke's result the same for every direct-call branch.
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                // Behaviour is picked purely by the number, so renumbering any case changes which
                // action an existing index performs.
                return BackNavigationIconKt.invokeOnBack(this.callback);
            case 28:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Index 29 and any negative or larger index reach this branch, behaving
                    // exactly like 26 and 28.
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
