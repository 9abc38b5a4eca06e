/*
 * Carries a long, a MutableState and a float into a draw callback that takes a DrawScope. Variant
 * 0 draws through the Mol score card layer and any other value through the quiz score card layer.
 * Both targets get the same three held values followed by the DrawScope.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.jvm.functions.Function1;

public final class DrawScopeFloatAdapter implements Function1 {
    // Selects which target this shared lambda class forwards to.
    public final int variant;
    public final long longValue;
    public final MutableState state;
    public final float floatValue;

    public DrawScopeFloatAdapter(long longValue, MutableState state, float floatValue, int variant) {
        this.variant = variant;
        this.longValue = longValue;
        this.state = state;
        this.floatValue = floatValue;
    }

    @Override
    public final Object invoke(Object p1) {
        // The MutableState is the same object on every call, so a value written to it by one draw
        // is visible to the next.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.drawMolScoreCardLayer(this.longValue, this.state, this.floatValue, (DrawScope) p1);
            default:
                return QuizScoreCardScreenKt.drawQuizScoreCardLayer(this.longValue, this.state, this.floatValue, (DrawScope) p1);
        }
    }
}
