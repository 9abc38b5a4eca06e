/*
 * Captures every argument of an item-wrapper composable so it can be called later as a Function2
 * taking the Composer and an int. invoke forwards the ten stored values in their constructor
 * order, followed by the Composer and the unboxed int. caseIndex 0 sends them to the bracket
 * variant, and any other value sends them to the predictor variant.
 */
package com.bradara.gaminghub.bracket.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared item-wrapper lambda; caseIndex picks the bracket or predictor variant.
public final /* synthetic */ class ItemWrapperLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    /**
     * Stored as an untyped Function3 and forwarded as is; the item wrapper alone decides its
     * parameters and when it runs.
     */
    public final Function3 content;
    /**
     * startBrush and endBrush keep the order of the first and second brush arguments and are
     * passed on in that order.
     */
    public final Brush endBrush;
    public final /* synthetic */ int firstInt;
    public final /* synthetic */ boolean isEnabled;
    public final /* synthetic */ boolean isSelected;
    public final /* synthetic */ int secondInt;
    public final Brush startBrush;
    /**
     * Both callbacks are only held and forwarded; nothing in this class calls them.
     */
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;

    public /* synthetic */ ItemWrapperLambda(Modifier modifier, Brush brush, Brush brush2, boolean z, boolean z2, Function0 function0, Function0 function02, Function3 function3, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.startBrush = brush;
        this.endBrush = brush2;
        this.isEnabled = z;
        this.isSelected = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.content = function3;
        // The two trailing ints are forwarded after the content slot and before the Composer,
        // matching the target signature.
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the bracket version; every other index, negative ones included, picks the
        // predictor one.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ItemWrapperKt.itemWrapper(this.modifier, this.startBrush, this.endBrush, this.isEnabled, this.isSelected, this.onClick, this.onLongClick, this.content, this.firstInt, this.secondInt, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.predictor.core.ui.ItemWrapperKt.itemWrapper(this.modifier, this.startBrush, this.endBrush, this.isEnabled, this.isSelected, this.onClick, this.onLongClick, this.content, this.firstInt, this.secondInt, composer2, intValue2);
        }
    }
}
