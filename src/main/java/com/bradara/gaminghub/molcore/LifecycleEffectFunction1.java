/*
 * Wraps a Lifecycle and a LifecycleObserver as a DisposableEffect callback that forwards the scope
 * to createLifecycleDisposable, from molcore or from quizcore depending on kind.
 */
package com.bradara.gaminghub.molcore;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffectFunction1 implements Function1 {
    public final int kind;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    /**
     * kind comes last among the constructor parameters, even though it is what selects the target.
     */
    public LifecycleEffectFunction1(Lifecycle lifecycle, LifecycleObserver lifecycleObserver, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = lifecycleObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 picks the molcore version; every other kind picks the quizcore one.
        switch (this.kind) {
            case 0:
                return ObserveLifecycleEventsKt.createLifecycleDisposable(this.lifecycle, this.observer, (DisposableEffectScope) obj);
            default:
                return com.bradara.gaminghub.quizcore.ObserveLifecycleEventsKt.createLifecycleDisposable(this.lifecycle, this.observer, (DisposableEffectScope) obj);
        }
    }
}
