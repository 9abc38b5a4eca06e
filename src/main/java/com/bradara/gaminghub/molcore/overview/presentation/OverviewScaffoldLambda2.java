/*
 * Supplies the content slot of a collapsing app bar scaffold as a two-argument composable. The
 * constructor captures the body, scroll behaviour, title, actions, menu items, menu state and item
 * click handler. Invoke forwards them with the Composer and flags to buildCollapsingAppBarContent,
 * and the index picks the molcore or the quizcore implementation.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewScaffoldLambda2 implements Function2 {
    public final Function2 $actions;
    public final Function2 $content;
    public final List $items;
    public final Function1 $onItemClick;
    public final TopAppBarScrollBehavior $scrollBehavior;
    public final MutableState $state;
    public final String $title;
    public final int $index;

    /**
     * The first Function2 becomes the content slot and the fourth argument, also a Function2,
     * becomes the actions slot. The types match, so passing them in the other order compiles but
     * swaps the two slots.
     */
    public OverviewScaffoldLambda2(Function2 function2, TopAppBarScrollBehavior topAppBarScrollBehavior, String str, Function2 function22, List list, MutableState mutableState, Function1 function1, int i) {
        this.$index = i;
        this.$content = function2;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$title = str;
        this.$actions = function22;
        this.$items = list;
        this.$state = mutableState;
        this.$onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 calls this package's builder, and any other value calls the quizcore builder
        // with the same arguments.
        switch (this.$index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OverviewKt.buildCollapsingAppBarContent(this.$content, this.$scrollBehavior, this.$title, this.$actions, this.$items, this.$state, this.$onItemClick, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.buildCollapsingAppBarContent(this.$content, this.$scrollBehavior, this.$title, this.$actions, this.$items, this.$state, this.$onItemClick, composer2, intValue2);
        }
    }
}
