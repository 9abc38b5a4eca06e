/*
 * Re-runs the exit game screen, or its preview when id is 0, using the title, message, enabled
 * flag, dismiss and action callbacks and two integers captured at construction. Each invoke
 * supplies a Composer and an Integer, and every captured value is forwarded unchanged in the same
 * order. Repeated calls therefore render from identical inputs.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.ExitGameScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the exit game screen or its preview; {@code id} selects which.
 */
public final class ExitGameScreenComposable implements Function2 {
    public final int id;
    public final String title;
    public final String message;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    /**
     * Here the selector is the last argument, unlike the booster callback where it is third. str,
     * str2, z, function0 and function1 map in order to title, message, enabled, onDismiss and
     * onAction.
     */
    public ExitGameScreenComposable(String str, String str2, boolean z, Function0 function0, Function1 function1, int i, int i2, int id) {
        this.id = id;
        title = str;
        message = str2;
        enabled = z;
        onDismiss = function0;
        onAction = function1;
        changed = i;
        defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return PreviewExitGameScreenKt.recomposeExitGameScreen(title, message, enabled, onDismiss, onAction, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return ExitGameScreenKt.recomposeExitGameScreen(title, message, enabled, onDismiss, onAction, changed, defaults, composer, intValue);
                }
        }
    }
}
