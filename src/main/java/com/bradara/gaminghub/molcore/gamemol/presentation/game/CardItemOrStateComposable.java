/*
 * One Function2 that routes a captured payload and event callback to either a single card or the
 * whole game screen. Variant 0 treats the payload as a CardItem and calls
 * cardItemWithEventsRecompose. Any other value treats it as a MOLGameContractor.State and calls
 * gameScreenRecompose.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CardItemOrStateComposable implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Parcelable so that both a CardItem and a State can be held in one field. The variant decides
     * the cast, and a payload of the other kind throws ClassCastException at invoke.
     */
    public final /* synthetic */ Parcelable payload;
    public final /* synthetic */ Function1 onEvent;

    public /* synthetic */ CardItemOrStateComposable(Parcelable payload, Function1 onEvent, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return CardItemKt.cardItemWithEventsRecompose((CardItem) this.payload, this.onEvent, (Composer) composer, ((Integer) flags).intValue());
            default:
                return MOLGameScreenParentKt.gameScreenRecompose((MOLGameContractor.State) this.payload, this.onEvent, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
