/*
 * Acts as a composable lambda taking a Composer and an Integer. Each call runs
 * observeLifecycleEventsContent with the captured observer, lifecycle and fixed int, from molcore
 * when kind is 0 and from quizcore otherwise.
 */
package com.bradara.gaminghub.molcore;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function2;

public final class ObserveLifecycleContentFunction2 implements Function2 {
    public final int kind;
    public final LifecycleObserver observer;
    public final Lifecycle lifecycle;
    /**
     * A fixed int passed through to the target alongside the int supplied at each call.
     */
    public final int changed;

    public ObserveLifecycleContentFunction2(LifecycleObserver lifecycleObserver, Lifecycle lifecycle, int changed, int kind) {
        this.kind = kind;
        this.observer = lifecycleObserver;
        this.lifecycle = lifecycle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The second argument is unboxed before the switch, so a null there throws
        // NullPointerException whatever the kind.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return ObserveLifecycleEventsKt.observeLifecycleEventsContent(this.observer, this.lifecycle, this.changed, composer, intValue);
            default:
                return com.bradara.gaminghub.quizcore.ObserveLifecycleEventsKt.observeLifecycleEventsContent(this.observer, this.lifecycle, this.changed, composer, intValue);
        }
    }
}
