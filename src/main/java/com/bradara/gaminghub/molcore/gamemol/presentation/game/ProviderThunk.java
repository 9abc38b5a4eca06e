/*
 * Captures one event callback and exposes it as a zero-argument function, so it can be passed
 * where no argument is expected. Variants 0 to 3 select onPrimaryOptionClick,
 * onSecondaryOptionClick, onCloseClick and onConfirmClick, and any other value selects
 * onCancelClick. Each target receives the same captured callback.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ProviderThunk implements Function0 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 onEvent;

    public /* synthetic */ ProviderThunk(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CardItemKt.onPrimaryOptionClick(this.onEvent);
            case 1:
                return CardItemKt.onSecondaryOptionClick(this.onEvent);
            case 2:
                return MOLGameScreenParentKt.onCloseClick(this.onEvent);
            case 3:
                return PreviewExitGameScreenKt.onConfirmClick(this.onEvent);
            default:
                return PreviewExitGameScreenKt.onCancelClick(this.onEvent);
        }
    }
}
