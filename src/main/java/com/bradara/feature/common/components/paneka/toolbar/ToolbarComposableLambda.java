/*
 * Adapts three different composable calls to one two-argument callback. The constructor that is
 * used sets kind, and invoke switches on kind to call GlobalToolbarKt.j,
 * MatchUnitFooterComponentKt.b or WatchHighlightsButtonKt.a with the stored values and the
 * Composer taken from the first argument. The Object fields change type with kind, so each branch
 * casts them back to what its constructor stored.
 */
package com.bradara.feature.common.components.paneka.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.bradara.android.core.component.ui.compose.buttons.WatchHighlightsButtonKt;
import com.bradara.android.core.component.ui.ComposeStringBuilder;
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarAction;
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchUnitFooterComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ToolbarComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds a ToolbarAction for kind 0 and a Modifier for kinds 1 and 2. secondArg and thirdArg
     * also change type with kind: secondArg holds a Function1 or a ComposeStringBuilder, and
     * thirdArg a Function4, TextStyle or String. A cast in the wrong branch would throw
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long longArg;

    public ToolbarComposableLambda(ToolbarAction toolbarAction, long j, Function1 function1, Function4 function4) {
        this.kind = 0;
        this.firstArg = toolbarAction;
        this.longArg = j;
        this.secondArg = function1;
        this.thirdArg = function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null. For flags
                // 3, composer.A receives 1 and true; for flags 2 it receives 0 and false.
                int flags = (Integer) obj2;
                if (composer.A(flags & 1, (flags & 3) != 2)) {
                    ToolbarAction toolbarAction = (ToolbarAction) this.firstArg;
                    // A null action takes the path with key -91577001 and calls nothing else;
                    // composer.n runs after either path.
                    if (toolbarAction == null) {
                        composer.q(-91577001);
                    } else {
                        composer.q(-91577000);
                        GlobalToolbarKt.j(toolbarAction, this.longArg, IconContrastType.NONE, ComposableLambdaKt.c(-2005465791, composer, new ToolbarActionLambda(0, (Function4) this.thirdArg)), (Function1) this.secondArg, composer, 3456);
                    }
                    composer.n();
                } else {
                    composer.l();
                }
                return Unit.a;

            case 1:
                Composer composer2 = (Composer) obj;
                // Kinds 1 and 2 ignore the second argument and pass fixed values through
                // RecomposeScopeImplKt.a: 71 here and 7 below.
                int changed = RecomposeScopeImplKt.a(71);
                Modifier modifier = (Modifier) this.firstArg;
                MatchUnitFooterComponentKt.b(modifier, (ComposeStringBuilder) this.secondArg, (TextStyle) this.thirdArg, this.longArg, composer2, changed);
                return Unit.a;

            default:
                Composer composer3 = (Composer) obj;
                WatchHighlightsButtonKt.a((Modifier) this.firstArg, (String) this.thirdArg, this.longArg, (Function1) this.secondArg, composer3, RecomposeScopeImplKt.a(7));
                return Unit.a;
        }
    }

    public ToolbarComposableLambda(Modifier modifier, ComposeStringBuilder composeStringBuilder, TextStyle textStyle, long j, int i) {
        this.kind = 1;
        this.firstArg = modifier;
        this.secondArg = composeStringBuilder;
        this.thirdArg = textStyle;
        this.longArg = j;
    }

    public ToolbarComposableLambda(Modifier modifier, String str, long j, Function1 function1, int i) {
        this.kind = 2;
        this.firstArg = modifier;
        this.thirdArg = str;
        this.longArg = j;
        this.secondArg = function1;
    }
}
