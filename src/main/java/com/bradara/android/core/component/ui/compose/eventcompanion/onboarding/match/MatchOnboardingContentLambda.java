/*
 * Holds a string and an int mask as a function of a Composer and a boxed changed Integer, and
 * invoke calls one of thirteen composables or helpers chosen by kind. Two constructors fix kind at
 * 0 or 12, while the other two take it from the caller, so any int is possible and unmatched
 * values fall to the default case. Kinds 0 to 3 call a composable directly with a fixed flag
 * value, and kinds 4 to 10 forward to helpers with the unboxed Integer. Kind 11 and the default
 * fold the stored mask into the composer flags.
 */
package com.bradara.android.core.component.ui.compose.eventcompanion.onboarding.match;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.coefficients.presentation.CoefficientsScreenKt;
import com.bradara.feature.common.components.emotivegoalcelebration.EmotiveGoalCelebrationComponentKt;
import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.feature.lineups.components.LineupsKt;
import com.bradara.feature.ticketing.ui.keysteps.KeyStepsComponentKt;
import com.bradara.gaminghub.molcore.core.ui.common.WebViewScreenKt;
import com.bradara.gaminghub.predictor.core.screens.H2HKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.BasicKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchGDCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchOnboardingContentLambda implements Function2 {
    // Selects which composable invoke() dispatches to.
    public final int kind;
    /**
     * Passed as its own argument in kinds 0 to 10. In kind 11 and the default it becomes the
     * changed flags handed to the composer instead.
     */
    public final int changedFlags;
    public final String matchId;

    public MatchOnboardingContentLambda(int changedFlags, String matchId, int flags) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.matchId = matchId;
    }

    /**
     * Kind 12 has no case of its own, so every instance from this constructor reaches the default
     * branch.
     */
    public MatchOnboardingContentLambda(String matchId, int changedFlags) {
        this.kind = 12;
        this.matchId = matchId;
        this.changedFlags = changedFlags;
    }

    /**
     * A kind outside 0 to 11 passed here, such as 12 or -1, also reaches the default branch.
     */
    public MatchOnboardingContentLambda(String matchId, int changedFlags, int kind) {
        this.kind = kind;
        this.matchId = matchId;
        this.changedFlags = changedFlags;
    }

    public MatchOnboardingContentLambda(String matchId, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.matchId = matchId;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // The getClass call on the cast value throws if the composer passed null or a
                // non-Integer, even though the value itself is ignored.
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ECOMatchComponentKt.EcoMatchText(this.matchId, this.changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CoefficientsScreenKt.CoefficientsLabel(this.matchId, this.changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                // Kind 2 uses 49 where kinds 0, 1 and 3 use 1. In all four cases the value depends
                // on neither changedArg nor the stored mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                EmotiveGoalCelebrationComponentKt.GoalCelebrationText(this.matchId, this.changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LineupsKt.LineupsLabel(this.matchId, this.changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4:
                // Helpers receive the raw changed value, so this class does no flag adjustment of
                // its own for kinds 4 to 10.
                return WebViewScreenKt.recomposeWebViewScreen(this.matchId, this.changedFlags, composer, changed.intValue());
            case 5:
                return H2HKt.recomposeH2HLabel(this.matchId, this.changedFlags, composer, changed.intValue());
            case 6:
                return H2HKt.recomposeH2HValue(this.matchId, this.changedFlags, composer, changed.intValue());
            case 7:
                return BasicKt.recomposeBasicScore(this.matchId, this.changedFlags, composer, changed.intValue());
            case 8:
                return com.bradara.gaminghub.quizcore.core.ui.common.WebViewScreenKt.recomposeWebViewScreen(this.matchId, this.changedFlags, composer, changed.intValue());
            case 9:
                return QuizGameScreenKt.recomposeQuizGameText(this.matchId, this.changedFlags, composer, changed.intValue());
            case 10:
                return MatchGDCardKt.recomposeMatchGDCard(this.matchId, this.changedFlags, composer, changed.intValue());
            case 11: {
                // intValue throws on null just as the getClass check does in other cases, and its
                // result is discarded.
                changed.intValue();
                // The stored mask gets its lowest bit set, so a stored 4 becomes 5 before
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                KeyStepsComponentKt.KeyStepTitle(this.matchId, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Covers kind 12 from the two-argument constructor and any other value passed
            // explicitly, with the same flag handling as kind 11.
            default: {
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PkAppErrorKt.PkAppErrorMessage(this.matchId, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
