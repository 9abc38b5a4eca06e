/*
 * Wraps the observer effect for an event flow as a composable lambda shared by two screens. The
 * index chosen at construction routes invoke to the observer in this package or to the one in the
 * quizcore overview package, and both get the same flow, event handler and flags.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class OverviewFlowLambda2 implements Function2 {
    /**
     * Change flags captured when the lambda was built, passed to the renderer beside the flags
     * Compose supplies at invoke time.
     */
    public final int $$changed;
    public final Flow $flow;
    public final int $index;
    public final Function1 $onEvent;

    /**
     * The last argument is the route index and the third is the captured flags. Swapping them
     * silently changes both the route and the flags.
     */
    public OverviewFlowLambda2(Flow flow, Function1 function1, int i, int i2) {
        this.$index = i2;
        this.$flow = flow;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 selects this package's observer, and any other value selects the quizcore one.
        switch (this.$index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OverviewKt.renderObserverEffect(this.$flow, this.$onEvent, this.$$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.renderObserverEffect(this.$flow, this.$onEvent, this.$$changed, composer2, intValue2);
        }
    }
}
