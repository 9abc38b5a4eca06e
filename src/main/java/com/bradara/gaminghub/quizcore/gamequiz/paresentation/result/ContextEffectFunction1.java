/*
 * Wraps one of two score-card helpers as a one-argument function. The context and the callback are
 * stored when the object is built. The selector then decides what `invoke` does with its argument:
 * 0 shares it as a Bitmap, and any other value treats it as a DisposableEffectScope for the effect
 * setup.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Context-bound function whose body is picked by selector.
public final class ContextEffectFunction1 implements Function1 {
    public final int selector;
    public final Function1 callback;
    public final Context context;

    public ContextEffectFunction1(int selector, Context context, Function1 callback) {
        this.selector = selector;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every selector other than 0 reaches the default branch. In that branch the argument must
        // be a DisposableEffectScope, or the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return QuizScoreCardScreenKt.shareBitmap(this.context, this.callback, (Bitmap) obj);
            default:
                return QuizScoreCardScreenKt.onDisposableEffect(this.context, this.callback, (DisposableEffectScope) obj);
        }
    }
}
