/*
 * Wraps one captured object into a Function1, where the variant decides both how the capture is
 * cast and what the argument must be. Variant 0 pairs a Function0 with an Offset, and variant 1 a
 * MutableState with a MOLGameSelectedQuestionType. Any other value pairs a NetworkState event with
 * a State.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OffsetStateHandler implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Typed Object because its real type differs by variant. A mismatch shows up only at invoke,
     * as ClassCastException.
     */
    public final /* synthetic */ Object captured;

    public /* synthetic */ OffsetStateHandler(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return BoosterViewPreviewKt$BoosterButtonItem$2$1$1.onTap((Function0) this.captured, (Offset) argument);
            case 1:
                return CardItemKt.updateSelectedType((MutableState) this.captured, (MOLGameSelectedQuestionType) argument);
            default:
                return MOLGameViewModel.updateNetworkState((MOLGameContractor.Event.NetworkState) this.captured, (MOLGameContractor.State) argument);
        }
    }
}
