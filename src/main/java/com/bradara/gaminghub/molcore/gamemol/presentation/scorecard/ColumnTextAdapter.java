/*
 * Holds a text, two ints and a flag until Compose calls invoke with a ColumnScope, a Composer and
 * a boxed int, then hands all seven to MolScoreCardComponentsKt.scoreCardColumnContent.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnTextAdapter implements Function3 {
    public final int firstValue;
    public final boolean flag;
    public final String text;
    public final int secondValue;

    public ColumnTextAdapter(String text, int firstValue, int secondValue, boolean flag) {
        this.firstValue = firstValue;
        this.flag = flag;
        this.text = text;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The held values go out as firstValue, flag, text, secondValue, not in constructor order,
        // and a null p3 throws on unboxing.
        return MolScoreCardComponentsKt.scoreCardColumnContent(this.firstValue, this.flag, this.text, this.secondValue, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
