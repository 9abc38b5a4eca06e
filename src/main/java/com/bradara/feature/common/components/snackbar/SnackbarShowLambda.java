/*
 * Hands snackbar work to a coroutine: invoking this no-argument callback passes the stored scope,
 * together with a new SnackbarComponentKt$SnackbarComponent$4$1$1 block built from the stored
 * data, state and both callbacks, to BuildersKt.c, then returns Unit.a.
 */
package com.bradara.feature.common.components.snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarShowLambda implements Function0 {
    public final CoroutineScope scope;
    public final SnackbarData data;
    public final SnackbarState state;
    public final Function0 onDismiss;
    public final Function1 onAction;

    public SnackbarShowLambda(CoroutineScope coroutineScope, SnackbarData snackbarData, SnackbarState snackbarState, Function0 function0, Function1 function1) {
        this.scope = coroutineScope;
        this.data = snackbarData;
        this.state = snackbarState;
        this.onDismiss = function0;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        float f = SnackbarComponentKt.a;
        // A new block is built on every invoke, so repeated calls each hand over their own
        // instance carrying the same captured values.
        BuildersKt.c(this.scope, null, null, new SnackbarComponentKt$SnackbarComponent$4$1$1(this.data, this.state, this.onDismiss, this.onAction, null), 3);
        return Unit.a;
    }
}
