/*
 * Routes a Compose restart call to one of thirty preview recomposition functions for the splash,
 * sponsor, quiz game, score card, leaderboard and overview screens. An instance is built with a
 * fixed caseId and an int. Each invoke passes that stored int, the Composer and the unboxed second
 * argument to the function the caseId picks. The object holds only two final ints and shares no
 * state, so it can be invoked any number of times in any order.
 */
package com.bradara.gaminghub.quizcore.core.ui;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.quizcore.core.ui.screens.SplashScreenKt;
import com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.AnswerStateViewKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.BoosterViewKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.ExitGameScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.GameStartTimerKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizDifficultyCardScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.ItemLoadMoreKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardBaseScreenKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankItemKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderboardDropdownScreenKt;
import com.bradara.gaminghub.quizcore.overview.presentation.QuizUserAlreadyPlayedScreenKt;
import com.bradara.gaminghub.quizcore.overview.presentation.items.InviteFriendCardKt;
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizCardItemLargeKt;
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt;
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardListItemKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.QuizRemainderStripKt;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; caseId selects the target.
public final class ScreenComposableDispatcher implements Function2 {
    /**
     * Passed unchanged as the first argument of every target function; the dispatcher itself never
     * reads or alters it.
     */
    public final int changed;
    /**
     * Chooses the branch in invoke. Values 0 through 28 map to one target each. Every other value,
     * including 29, negatives and anything larger, falls to the QuizRemainderStrip preview.
     */
    public final int caseId;

    /**
     * The first int becomes changed and the second becomes caseId, which is the reverse of the
     * field order. So new ScreenComposableDispatcher(7, 2) forwards 7 to the sponsor view preview.
     */
    public ScreenComposableDispatcher(int i, int i2) {
        this.caseId = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        // The first argument must be a Composer and the second a boxed Integer. A wrong type
        // throws ClassCastException, and a null second argument throws NullPointerException on
        // unboxing, both before any branch is chosen.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ToastTypeKt.recomposePreview(this.changed, composer, intValue);
            case 1:
                return SplashScreenKt.recomposePreview(this.changed, composer, intValue);
            case 2:
                return SponsorViewKt.recomposePreview(this.changed, composer, intValue);
            case 3:
                return MOLResultScreenKt.recomposePreview(this.changed, composer, intValue);
            case 4:
                return AnswerStateViewKt.recomposePreview(this.changed, composer, intValue);
            case 5:
                return BoosterViewKt.recomposePreview(this.changed, composer, intValue);
            case 6:
                return ExitGameScreenKt.recomposePreview(this.changed, composer, intValue);
            case 7:
                return GameStartTimerKt.recomposePreview(this.changed, composer, intValue);
            case 8:
                return QuizDifficultyCardScreenKt.recomposePreview(this.changed, composer, intValue);
            // Cases 9 to 12 reach four separate previews of the quiz game screen, from the first
            // to the fourth. Cases 13 to 16 do the same for the score card screen.
            case 9:
                return QuizGameScreenKt.recomposeFirstPreview(this.changed, composer, intValue);
            case 10:
                return QuizGameScreenKt.recomposeSecondPreview(this.changed, composer, intValue);
            case 11:
                return QuizGameScreenKt.recomposeThirdPreview(this.changed, composer, intValue);
            case 12:
                return QuizGameScreenKt.recomposeFourthPreview(this.changed, composer, intValue);
            case 13:
                return QuizScoreCardScreenKt.recomposeFirstPreview(this.changed, composer, intValue);
            case 14:
                return QuizScoreCardScreenKt.recomposeSecondPreview(this.changed, composer, intValue);
            case 15:
                return QuizScoreCardScreenKt.recomposeThirdPreview(this.changed, composer, intValue);
            case 16:
                return QuizScoreCardScreenKt.recomposeFourthPreview(this.changed, composer, intValue);
            case 17:
                return ItemLoadMoreKt.recomposePreview(this.changed, composer, intValue);
            // Cases 18 to 20 cover three previews of the leaderboard base screen, in order.
            case 18:
                return LeaderBoardBaseScreenKt.recomposeFirstPreview(this.changed, composer, intValue);
            case 19:
                return LeaderBoardBaseScreenKt.recomposeSecondPreview(this.changed, composer, intValue);
            case 20:
                return LeaderBoardBaseScreenKt.recomposeThirdPreview(this.changed, composer, intValue);
            case 21:
                return LeaderBoardRankItemKt.recomposePreview(this.changed, composer, intValue);
            case 22:
                return LeaderBoardRankingScreenKt.recomposePreview(this.changed, composer, intValue);
            case 23:
                return LeaderboardDropdownScreenKt.recomposePreview(this.changed, composer, intValue);
            case 24:
                return QuizUserAlreadyPlayedScreenKt.recomposePreview(this.changed, composer, intValue);
            case 25:
                return InviteFriendCardKt.recomposePreview(this.changed, composer, intValue);
            case 26:
                return QuizCardItemLargeKt.recomposePreview(this.changed, composer, intValue);
            case 27:
                return QuizLeaderBoardItemKt.recomposePreview(this.changed, composer, intValue);
            case 28:
                return QuizLeaderBoardListItemKt.recomposePreview(this.changed, composer, intValue);
            // Whatever the target returns becomes the result of invoke, without inspection.
            default:
                return QuizRemainderStripKt.recomposePreview(this.changed, composer, intValue);
        }
    }
}
