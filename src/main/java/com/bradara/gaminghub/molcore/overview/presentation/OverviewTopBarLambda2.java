/*
 * Renders a whole collapsing app bar as a deferred composable. The constructor captures the title,
 * icon painter, scroll behaviour, content and actions slots, menu items, click handler and two
 * flag ints. Invoke passes them, plus the Composer and current flags, to renderCollapsingAppBar,
 * and a fixed index routes the call to the molcore or the quizcore version.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewTopBarLambda2 implements Function2 {
    public final Function2 $actions;
    public final Function2 $content;
    /**
     * The first of two captured flag words, forwarded unchanged and kept separate from the flags
     * given at invoke time.
     */
    public final int $flags;
    public final List $items;
    public final int $nestedFlags;
    public final Function1 $onClick;
    public final Painter $icon;
    public final TopAppBarScrollBehavior $scrollBehavior;
    public final String $title;
    public final int $index;

    /**
     * The three trailing ints are, in order, the two flag words and the route index. Mixing them
     * up changes both the flags and which package renders the bar.
     */
    public OverviewTopBarLambda2(String str, Painter painter, TopAppBarScrollBehavior topAppBarScrollBehavior, Function2 function2, Function2 function22, List list, Function1 function1, int i, int i2, int i3) {
        this.$index = i3;
        this.$title = str;
        this.$icon = painter;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$content = function2;
        this.$actions = function22;
        this.$items = list;
        this.$onClick = function1;
        this.$flags = i;
        this.$nestedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only index 0 uses this package's renderer, and every other value falls to quizcore.
        switch (this.$index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OverviewKt.renderCollapsingAppBar(this.$title, this.$icon, this.$scrollBehavior, this.$content, this.$actions, this.$items, this.$onClick, this.$flags, this.$nestedFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.renderCollapsingAppBar(this.$title, this.$icon, this.$scrollBehavior, this.$content, this.$actions, this.$items, this.$onClick, this.$flags, this.$nestedFlags, composer2, intValue2);
        }
    }
}
