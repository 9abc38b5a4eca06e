/*
 * Binds a title, a message, an event callback and a dismiss callback into a Function3. Its call
 * supplies a Modifier, a Composer and int flags, and forwards everything to exitGameContent.
 * Variant 0 routes to the molcore PreviewExitGameScreenKt, and any other value routes to the
 * quizcore ExitGameScreenKt. The captured values stay fixed across calls, while the Modifier can
 * differ with each invocation.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.ExitGameScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ExitGameScreenModifierContent implements Function3 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ String title;
    public final /* synthetic */ String message;
    /**
     * A one-argument callback passed through to the target; this class never calls it.
     */
    public final /* synthetic */ Function1 onEvent;
    public final /* synthetic */ Function0 onDismiss;

    public /* synthetic */ ExitGameScreenModifierContent(String title, String message, Function1 onEvent, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        // The captured values come first and the invoke arguments last, matching the target's
        // parameter order. Example: variant 0 reaches the preview method and variant 4 the
        // quizcore one. In both, a null flags throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return PreviewExitGameScreenKt.exitGameContent(this.title, this.message, this.onEvent, this.onDismiss, (Modifier) modifier, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ExitGameScreenKt.exitGameContent(this.title, this.message, this.onEvent, this.onDismiss, (Modifier) modifier, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
