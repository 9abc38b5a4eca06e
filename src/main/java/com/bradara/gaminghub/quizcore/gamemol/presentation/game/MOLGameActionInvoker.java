/*
 * Bundles up to four captured values into one parameterless action and, when invoked, hands them
 * to one of twelve handlers. These cover event tracking for the MOL game, MOL result, quiz game,
 * quiz score card and leaderboard ranking screens, plus a leaderboard dropdown selection, a season
 * recap pager action, a league member click, a popup message builder, a message popup display and
 * a two-argument callback. The fields are untyped, so each case casts them to the types its
 * handler takes. Values that do not match their caseId fail with ClassCastException only at invoke
 * time. The two extra constructors fix caseId to 2 or 6 and accept the values in the order their
 * handlers list them.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.quizcore.core.business.domain.model.config.TypeTrackingKey;
import com.bradara.gaminghub.quizcore.core.eventtracking.Track;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenKt;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenViewModel;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizContractor;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizViewModel;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.ScoredCardViewModel;
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.LeaderBoardListItemInfoModel;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderboardDropdownScreenKt;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutMessagePopupBinding;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.SeasonRecapBottomSheetKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.LeagueInfoBundle;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardUiEvent;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.MemberUiItem;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.MVICreateTeamViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.MessageContainer;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.PlayerSelectionMessagePopupUtilsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.PopupButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared no-argument action with four captured values; caseId selects which body runs.
public final class MOLGameActionInvoker implements Function0 {
    /**
     * Values 0 to 10 pick a named handler; every other value runs the inline callback branch.
     */
    public final int caseId;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * General constructor: values are stored strictly by position, first to fourth, whatever case
     * they are meant for.
     */
    public MOLGameActionInvoker(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Cases 0, 1, 3, 4 and 5 share one layout: first is the Track, second the
                // TypeTrackingKey and third the Bundle. Fourth is the screen-specific receiver,
                // either a view model or a function.
                return MOLGameScreenParentKt.trackEvent((Track) this.first, (TypeTrackingKey) this.second, (Bundle) this.third, (Function1) this.fourth);
            case 1:
                return MOLResultScreenKt.trackEvent((Track) this.first, (TypeTrackingKey) this.second, (Bundle) this.third, (MOLResultScreenViewModel) this.fourth);
            case 2:
                // This handler takes the state before the Track, so second is passed ahead of
                // first.
                return QuizGameScreenKt.trackStateEvent((QuizContractor.State) this.second, (Track) this.first, (Bundle) this.third, (QuizViewModel) this.fourth);
            case 3:
                return QuizGameScreenKt.trackEvent((Track) this.first, (TypeTrackingKey) this.second, (Bundle) this.third, (QuizViewModel) this.fourth);
            case 4:
                return QuizScoreCardScreenKt.trackEvent((Track) this.first, (TypeTrackingKey) this.second, (Bundle) this.third, (ScoredCardViewModel) this.fourth);
            case 5:
                return LeaderBoardRankingScreenKt.trackEvent((Track) this.first, (TypeTrackingKey) this.second, (Bundle) this.third, (Function0) this.fourth);
            case 6:
                // The handler takes the item, then the callback, then the two MutableState values,
                // so fourth is passed before second and third.
                return LeaderboardDropdownScreenKt.selectItem((LeaderBoardListItemInfoModel) this.first, (Function1) this.fourth, (MutableState) this.second, (MutableState) this.third);
            case 7:
                return SeasonRecapBottomSheetKt.handlePageAction((List) this.first, (PagerState) this.second, (Function0) this.third, (Function0) this.fourth);
            case 8:
                return LeagueDashboardViewModel.handleMemberClick((LeagueInfoBundle) this.first, (LeagueDashboardUiEvent.StandingMemberItemClick) this.second, (LeagueDashboardViewModel) this.third, (MemberUiItem) this.fourth);
            case 9:
                return MVICreateTeamViewModel.buildPopupMessage((String) this.first, (String) this.second, (PopupButton) this.third, (PopupButton) this.fourth);
            case 10:
                return PlayerSelectionMessagePopupUtilsKt.showMessagePopup((Long) this.first, (UclfantasyLayoutMessagePopupBinding) this.second, (MessageContainer) this.third, (Function0) this.fourth);
            // Here first must be a Function2. It is called with second as a Context and a message
            // made by joining third and fourth with one space, so "Goal" and "scored" become "Goal
            // scored". A null in either string field shows up as the text null, because string
            // concatenation converts it.
            default:
                ((Function2) this.first).invoke((Context) this.second, ((String) this.third) + " " + ((String) this.fourth));
                // Returns Unit so this branch yields a value like the others; whatever the
                // Function2 returned is dropped.
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for case 2 that takes its values in the handler's order, state first. Callers need
     * not remember that the state goes in the second slot.
     */
    public MOLGameActionInvoker(QuizContractor.State second, Track first, Bundle third, QuizViewModel fourth) {
        this.caseId = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for case 6: the callback is stored as fourth and the two states as second and
     * third, matching how case 6 reads them.
     */
    public MOLGameActionInvoker(LeaderBoardListItemInfoModel first, Function1 fourth, MutableState second, MutableState third) {
        this.caseId = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }
}
