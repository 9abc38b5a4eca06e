/*
 * Holds two captured objects and a variant, and maps one argument through one of four targets.
 * Variants 0 and 1 update MOLGameContractor.State, using a model plus a list or a list plus an
 * event. Variant 2 forwards a selected Integer along with a MutableState and a callback. Any other
 * value hands an item function, a CardItem and an Integer to cardContentAtIndex.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class StateMapper implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Both fields are untyped, and each variant casts them differently, so the constructor
     * arguments must follow the layout the chosen variant expects.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ StateMapper(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.applyNextQuestion((MOLGameModel) this.first, (ArrayList) this.second, (MOLGameContractor.State) argument);
            case 1:
                return MOLGameViewModel$handleEvent$5.applyEventItems((List) this.first, (MOLGameContractor.Event) this.second, (MOLGameContractor.State) argument);
            case 2:
                // The captured values are passed in reverse here: second is the MutableState and
                // first is the callback. An instance for this variant must be built with the
                // Function1 as first and the MutableState as second.
                return CardItemKt.onIndexSelected((MutableState) this.second, (Function1) this.first, (Integer) argument);
            default:
                // Here first must be a Function2 and second a CardItem, and the Integer argument
                // is cast without unboxing.
                return MOLCardItemWithAnimationKt.cardContentAtIndex((Function2) this.first, (CardItem) this.second, (Integer) argument);
        }
    }
}
