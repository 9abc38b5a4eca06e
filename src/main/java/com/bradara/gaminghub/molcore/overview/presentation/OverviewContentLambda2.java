/*
 * Captures the drop-down state, its items and the click handler so that a composable can render
 * the menu content later. Invoke casts its arguments to the Composer and change flags and passes
 * everything to OverviewKt.renderDropDownMenuContent.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewContentLambda2 implements Function2 {
    public final List $items;
    public final Function1 $onClick;
    public final MutableState $state;

    /**
     * The constructor takes list, state, then handler, while the renderer receives state, items,
     * then handler.
     */
    public OverviewContentLambda2(List list, MutableState mutableState, Function1 function1) {
        this.$state = mutableState;
        this.$items = list;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return OverviewKt.renderDropDownMenuContent(this.$state, this.$items, this.$onClick, composer, intValue);
    }
}
