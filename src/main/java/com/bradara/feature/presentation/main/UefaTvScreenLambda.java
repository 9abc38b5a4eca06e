/*
 * Two-argument composable callback that calls one of two functions in UefaTvScreenKt. It passes
 * the stored ui model, view model, boolean and callback. Variant 0 calls the Content function; any
 * other variant calls the screen function.
 */
package com.bradara.feature.presentation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.uefatv.models.UefaTvUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UefaTvScreenLambda implements Function2 {
    public final int variant;
    public final UefaTvUiModel uiModel;
    public final UefaTvViewModel viewModel;
    /**
     * Boolean handed through unchanged as the third argument of whichever function is called.
     */
    public final boolean flag;
    /**
     * Zero-argument function passed through as the fourth argument; this class never invokes it.
     */
    public final Function0 callback;

    public UefaTvScreenLambda(UefaTvUiModel uiModel, UefaTvViewModel viewModel, boolean flag, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.uiModel = uiModel;
        this.viewModel = viewModel;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The caller's changedArg is ignored. Flags are rebuilt from the constant 9 on
                    // every call, so both branches pass the same flags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    UefaTvScreenKt.UefaTvScreenContent(uiModel, this.viewModel, flag, callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Same fixed flags as variant 0; only the target function differs.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    UefaTvScreenKt.UefaTvScreen(uiModel, this.viewModel, flag, callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
