/*
 * Wraps one of four composables that take a modifier, a boolean and two ints as a Function2 over
 * the Composer and an int, so the call can be stored and run later. caseIndex selects the target.
 * Cases 0 and 2 go to the share sections of the bracket and predictor leagues screens. Case 1 and
 * any value above 2 go to the loading screens of two different modules. Both constructors fill the
 * same fields and differ only in whether the modifier or the boolean comes first.
 */
package com.bradara.gaminghub.bracket.core.screens.leagues;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.molcore.core.ui.screens.LoadingScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; caseIndex picks which composable is invoked.
public final /* synthetic */ class ComposableModifierLambda implements Function2 {
    /**
     * Every value other than 0, 1 and 2 falls to the default loading screen, including negative
     * ones.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ boolean enabled;
    /**
     * firstInt and secondInt are passed through untouched, in this order, right after the boolean.
     */
    public final /* synthetic */ int firstInt;
    public final /* synthetic */ int secondInt;
    public final /* synthetic */ Modifier modifier;

    public /* synthetic */ ComposableModifierLambda(Modifier modifier, boolean z, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.enabled = z;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the Composer and unboxes the int itself, and every case forwards the
        // stored values in the same order.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ShareKt.shareSection(this.modifier, this.enabled, this.firstInt, this.secondInt, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LoadingScreenKt.loadingScreen(this.modifier, this.enabled, this.firstInt, this.secondInt, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.predictor.core.screens.leagues.ShareKt.shareSection(this.modifier, this.enabled, this.firstInt, this.secondInt, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.quizcore.core.ui.screens.LoadingScreenKt.loadingScreen(this.modifier, this.enabled, this.firstInt, this.secondInt, composer4, intValue4);
        }
    }

    public /* synthetic */ ComposableModifierLambda(boolean z, Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.enabled = z;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
