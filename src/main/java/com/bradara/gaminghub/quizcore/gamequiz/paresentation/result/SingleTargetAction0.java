/*
 * Wraps one of four score-card helpers around a single captured object, without arguments. The
 * selector decides how that object is cast: a Function0, a Function1, an activity result launcher
 * or a Lottie animation state.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Action with one captured value; the body is picked by selector.
public final class SingleTargetAction0 implements Function0 {
    public final int selector;
    public final Object target;

    /**
     * The target's runtime type must match what the selector expects, because `invoke` casts
     * without checking.
     */
    public SingleTargetAction0(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 2 pick named cases, and any other value reads the animation state. For
        // example, a launcher built with selector 3 fails at the LottieAnimationState cast.
        switch (this.selector) {
            case 0:
                return QuizScoreCardScreenKt.runAction((Function0) this.target);
            case 1:
                return QuizScoreCardScreenKt.invokeCallback((Function1) this.target);
            case 2:
                return QuizScoreCardScreenKt.launchRequest((ManagedActivityResultLauncher) this.target);
            default:
                return QuizScoreCardScreenKt.animationProgress((LottieAnimationState) this.target);
        }
    }
}
