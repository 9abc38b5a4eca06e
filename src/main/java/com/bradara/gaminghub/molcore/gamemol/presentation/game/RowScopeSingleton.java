/*
 * Holds only a variant and, given a RowScope, a Composer and int flags, runs one of two row-scoped
 * contents from ComposableSingletons$PreviewExitGameScreenKt. Variant 0 runs confirmButtonContent,
 * and any other value runs cancelButtonContent.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class RowScopeSingleton implements Function3 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;

    public /* synthetic */ RowScopeSingleton(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        // All three casts and the unboxing run before the switch, so a bad argument fails the same
        // way on either branch.
        int selected = this.variant;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flags).intValue();
        switch (selected) {
            case 0:
                return ComposableSingletons$PreviewExitGameScreenKt.confirmButtonContent(rowScope, composer, intValue);
            default:
                return ComposableSingletons$PreviewExitGameScreenKt.cancelButtonContent(rowScope, composer, intValue);
        }
    }
}
