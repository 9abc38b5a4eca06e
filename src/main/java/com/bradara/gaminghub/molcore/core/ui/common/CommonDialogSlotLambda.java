/*
 * Captures the arguments of a composable call so it can be replayed later as a two-argument
 * function of a composer and an int. One class serves two shapes of call: the first constructor
 * feeds the two invokeCommonDialog functions, and the second fixes the variant at 2 and feeds
 * LiveNowComponent. Both shapes share one set of fields, so value, secondValue and thirdValue are
 * typed as Object and cast back in invoke to what the chosen branch expects.
 */
package com.bradara.gaminghub.molcore.core.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.bradara.android.core.component.ui.compose.misc.LiveNowComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonDialogSlotLambda implements Function2 {
    // 0 and 1 call the molcore and quizcore dialogs, 2 the live-now component
    public final int variant;
    public final Modifier modifier;
    public final long longValue;
    public final boolean flag;
    /**
     * Holds the Shape for the dialog branches and the Boolean live flag for LiveNowComponent; the
     * cast in invoke must match the constructor that filled it.
     */
    public final Object value;
    public final boolean secondFlag;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * Handed on to the target as captured; the LiveNowComponent branch ORs in the lowest bit and
     * passes the result through updateChangedFlags first.
     */
    public final int changed;
    public final int defaults;

    public CommonDialogSlotLambda(Modifier modifier, boolean z, long j, Shape shape, boolean z2, Function0 function0, Function2 content, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.flag = z;
        this.longValue = j;
        this.value = shape;
        this.secondFlag = z2;
        this.secondValue = function0;
        this.thirdValue = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return CommonDialogKt.invokeCommonDialog(this.modifier, this.flag, this.longValue, (Shape) this.value, this.secondFlag, (Function0) this.secondValue, (Function2) this.thirdValue, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
            case 1:
                return com.bradara.gaminghub.quizcore.core.ui.common.CommonDialogKt.invokeCommonDialog(this.modifier, this.flag, this.longValue, (Shape) this.value, this.secondFlag, (Function0) this.secondValue, (Function2) this.thirdValue, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
            default:
                ((Integer) shape).intValue();
                // Recomposes the component with the forced-update bit set
                LiveNowComponentKt.LiveNowComponent(this.modifier, this.longValue, this.flag, (Boolean) this.value, this.secondFlag, (Integer) this.secondValue, (TextStyle) this.thirdValue, (Composer) modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                // LiveNowComponent's result is not passed back, so Unit is returned to meet the
                // Function2 contract, unlike the dialog branches, which return their callee's
                // result.
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant to 2 itself, so this constructor always leads to the LiveNowComponent branch;
     * live, number and textStyle land in value, secondValue and thirdValue.
     */
    public CommonDialogSlotLambda(Modifier modifier, long j, boolean z, Boolean live, boolean z2, Integer number, TextStyle textStyle, int i, int i2) {
        this.variant = 2;
        this.modifier = modifier;
        this.longValue = j;
        this.flag = z;
        this.value = live;
        this.secondFlag = z2;
        this.secondValue = number;
        this.thirdValue = textStyle;
        this.changed = i;
        this.defaults = i2;
    }
}
