/*
 * Acts as a three-argument composable callback selected by index. It forwards a scope or host
 * state, the Composer and the change flags to one of two ComposableSingletons helpers.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonLambda3 implements Function3<Object, Object, Object, Object> {
    public final int index;

    public ComposableSingletonLambda3(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only index 0 reaches the already-played actions, with a RowScope as first argument.
        // Every other index expects a SnackbarHostState and renders the snackbar host content, and
        // the flags stay boxed here.
        switch (this.index) {
            case 0:
                return ComposableSingletons$MolUserAlreadyPlayedScreenKt.userAlreadyPlayedActions((RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ComposableSingletons$OverviewKt.snackbarHostContent((SnackbarHostState) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
