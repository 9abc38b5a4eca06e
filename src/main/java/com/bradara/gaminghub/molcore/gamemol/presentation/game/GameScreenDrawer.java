/*
 * Captures the inputs for drawing timer progress and exposes them as a Function1 over DrawScope.
 * The inputs are an int progress, start and end colors as longs, a MutableState and a stroke
 * width. Three targets share the name drawTimerProgress: variant 0 uses molcore's
 * MOLGameScreenParentKt, variant 1 the quizcore class of the same name, and any other value
 * QuizGameScreenKt.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GameScreenDrawer implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Passed to the target unchanged; nothing here checks its range.
     */
    public final /* synthetic */ int progress;
    public final /* synthetic */ long startColor;
    public final /* synthetic */ long endColor;
    public final /* synthetic */ MutableState state;
    public final /* synthetic */ float strokeWidth;

    public /* synthetic */ GameScreenDrawer(int progress, long startColor, long endColor, MutableState state, float strokeWidth, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.startColor = startColor;
        this.endColor = endColor;
        this.state = state;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object scope) {
        // Only 0 and 1 are matched explicitly. Variant 2, 5 or -1 all land on QuizGameScreenKt,
        // and a scope that is not a DrawScope throws ClassCastException on every branch.
        switch (this.variant) {
            case 0:
                return MOLGameScreenParentKt.drawTimerProgress(this.progress, this.startColor, this.endColor, this.state, this.strokeWidth, (DrawScope) scope);
            case 1:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameScreenParentKt.drawTimerProgress(this.progress, this.startColor, this.endColor, this.state, this.strokeWidth, (DrawScope) scope);
            default:
                return QuizGameScreenKt.drawTimerProgress(this.progress, this.startColor, this.endColor, this.state, this.strokeWidth, (DrawScope) scope);
        }
    }
}
