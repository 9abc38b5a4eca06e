/*
 * Builds the row body of a drop-down menu as a three-argument composable callback. It keeps the
 * menu content, item list, open state and click handler. On invoke it casts the RowScope, Composer
 * and flags and hands all of them to renderDropDownMenuBody. The index decides whether the molcore
 * or the quizcore version of that renderer draws the body.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverviewRowLambda3 implements Function3 {
    public final int index;
    public final Function2 $content;
    public final List $items;
    public final Function1 $onClick;
    public final MutableState $state;

    /**
     * The index comes last in the constructor. The state and list swap places between the
     * constructor and the renderer call, so the argument order matters when adding a caller.
     */
    public OverviewRowLambda3(Function2 function2, List list, MutableState mutableState, Function1 function1, int i) {
        this.index = i;
        this.$content = function2;
        this.$items = list;
        this.$state = mutableState;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 targets the renderer in this package, and every other value targets the quizcore
        // renderer, which lets both screens share this class.
        switch (this.index) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return OverviewKt.renderDropDownMenuBody(this.$content, this.$items, this.$state, this.$onClick, rowScope, composer, intValue);
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.renderDropDownMenuBody(this.$content, this.$items, this.$state, this.$onClick, rowScope2, composer2, intValue2);
        }
    }
}
