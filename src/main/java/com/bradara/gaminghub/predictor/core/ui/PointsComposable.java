/*
 * Packs the arguments for one of two composable functions into shared fields and calls the chosen
 * one when invoked with a Composer and an int. The constructor sets kind: 0 for the
 * match-and-style constructor, which leads to PointsKt.c, and 1 for the modifier-and-painter
 * constructor, which leads to PointSummaryScreenKt.J. The fields primary, secondary and
 * callbackOrStyle change meaning with kind, so invoke casts them back in each branch.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.PointSummaryScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PointsComposable implements Function2 {
    public final int kind;
    /**
     * A TextStyle for kind 0 and a Function0 click callback for kind 1.
     */
    public final Object callbackOrStyle;
    public final boolean enabled;
    /**
     * Holds initialMaxAnswers for kind 0 and the constructor's intOne for kind 1. intTwo likewise
     * holds either size or intTwo.
     */
    public final int intOne;
    public final long colorValue;
    public final int intTwo;
    public final Object primary;
    public final Object secondary;

    public PointsComposable(MatchWithData match, Integer index, boolean showBadge, TextStyle style, long defaultColor, int initialMaxAnswers, int size) {
        this.kind = 0;
        // primary holds the match and secondary the nullable index, while enabled stores
        // showBadge.
        this.primary = match;
        this.secondary = index;
        this.enabled = showBadge;
        this.callbackOrStyle = style;
        this.colorValue = defaultColor;
        this.intOne = initialMaxAnswers;
        this.intTwo = size;
    }

    public PointsComposable(Modifier modifier, Painter painter, long color, boolean enabled, Function0 onClick, int intOne, int intTwo) {
        this.kind = 1;
        // primary holds the modifier, secondary the painter, and callbackOrStyle the click
        // callback.
        this.primary = modifier;
        this.secondary = painter;
        this.colorValue = color;
        this.enabled = enabled;
        this.callbackOrStyle = onClick;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * Despite their names, both parameters are plain Objects: the first must be a Composer and the
     * second a non-null Integer, or a branch throws before its target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                MatchWithData match = (MatchWithData) primary;
                Integer index = (Integer) secondary;
                boolean showBadge = enabled;
                TextStyle style = (TextStyle) callbackOrStyle;
                int changed_value = ((Integer) changed).intValue();
                Composer wrapped_composer = (Composer) composer;
                return PointsKt.c(match, index, showBadge, style, colorValue, intOne, intTwo, wrapped_composer, changed_value);
            default:
                Modifier modifier = (Modifier) primary;
                Painter painter = (Painter) secondary;
                long color = colorValue;
                Function0 onClick = (Function0) callbackOrStyle;
                int changed_value_1 = ((Integer) changed).intValue();
                Composer wrapped_composer_1 = (Composer) composer;
                return PointSummaryScreenKt.J(modifier, painter, color, enabled, onClick, intOne, intTwo, wrapped_composer_1, changed_value_1);
        }
    }
}
