/*
 * Stores the arguments of an exit-game screen call as a Function2: two strings, confirm and
 * dismiss callbacks, and the changed and defaults masks. The function reruns
 * exitGameScreenRecompose with whatever Composer and flags it is given. Variant 0 uses the molcore
 * PreviewExitGameScreenKt version, and any other value uses the quizcore ExitGameScreenKt.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.ExitGameScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ExitGameScreenWrapper implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ String title;
    public final /* synthetic */ String message;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ Function0 onDismiss;
    /**
     * Both masks are captured once and passed again on every invoke; only the Composer and flags
     * differ between calls.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ ExitGameScreenWrapper(String title, String message, Function0 onConfirm, Function0 onDismiss, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Example: a wrapper built with variant 0 always reaches the preview method, whatever
        // Composer it is given. One built with 1 or any other number always reaches
        // ExitGameScreenKt.
        switch (this.variant) {
            case 0:
                return PreviewExitGameScreenKt.exitGameScreenRecompose(this.title, this.message, this.onConfirm, this.onDismiss, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ExitGameScreenKt.exitGameScreenRecompose(this.title, this.message, this.onConfirm, this.onDismiss, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
