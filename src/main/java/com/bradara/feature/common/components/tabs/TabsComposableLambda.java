/*
 * Routes four composable calls through one two-argument callback: kind picks
 * MainTabRowComponentKt.a, StandingItemTeamDataComponentKt.a, PointSummaryScreenKt.n or
 * MatchUnitSizeMVerticalComponentKt.c, each given the stored values and the Composer from the
 * first argument. The first constructor sets kind 0. The second takes kind from its last argument,
 * and its argument order differs from the field order.
 */
package com.bradara.feature.common.components.tabs;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.bradara.feature.match.ui.data.MatchUnitUiModel;
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchItemTranslations;
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitSizeMVerticalComponentKt;
import com.bradara.feature.standings.compose.all.StandingItemTeamDataComponentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.PointSummaryScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabsComposableLambda implements Function2 {
    public final int kind;
    public final Object scope;
    public final Modifier modifier;
    public final long longArg;
    public final int intArg;
    /**
     * scope, listArg and callback change type with kind. For kinds 0 to 3, scope is a ColumnScope,
     * String, PaddingValues or MatchUnitUiModel; listArg is an ArrayList, TextStyle, String or
     * MatchItemTranslations; and callback is a Function1, Alignment, String or Function1.
     */
    public final Object listArg;
    public final Object callback;
    public final int changedBits;

    public TabsComposableLambda(ColumnScope columnScope, Modifier modifier, long j, int i, ArrayList arrayList, Function1 function1, int i2) {
        this.kind = 0;
        this.scope = columnScope;
        this.modifier = modifier;
        this.longArg = j;
        this.intArg = i;
        this.listArg = arrayList;
        this.callback = function1;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 ORs 1 into changedBits, while kinds 1 and 3 OR 1 into intArg and pass
                // changedBits as stored; for example, intArg 6 becomes 7.
                MainTabRowComponentKt.a((ColumnScope) this.scope, this.modifier, this.longArg, this.intArg, (ArrayList) this.listArg, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.a(this.changedBits | 1));
                return Unit.a;

            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StandingItemTeamDataComponentKt.a(this.modifier, (String) this.scope, (TextStyle) this.listArg, this.longArg, (Alignment) this.callback, composer, RecomposeScopeImplKt.a(this.intArg | 1), this.changedBits);
                return Unit.a;

            case 2:
                // Kind 2 alone returns the callee's result and forwards the second argument's int
                // value; unboxing a null there throws NullPointerException.
                return PointSummaryScreenKt.n(this.modifier, (PaddingValues) this.scope, (String) this.listArg, this.longArg, (String) this.callback, this.intArg, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(this.intArg | 1);
                MatchUnitUiModel matchUnitUiModel = (MatchUnitUiModel) this.scope;
                MatchUnitSizeMVerticalComponentKt.c(this.modifier, matchUnitUiModel, (MatchItemTranslations) this.listArg, this.longArg, (Function1) this.callback, composer2, changed, this.changedBits);
                return Unit.a;
        }
    }

    public TabsComposableLambda(Modifier modifier, Object obj, Object obj2, long j, Object obj3, int i, int i2, int i3) {
        // kind is not checked: any value other than 0, 1 or 2, negatives included, selects the
        // default branch.
        this.kind = i3;
        this.modifier = modifier;
        this.scope = obj;
        this.listArg = obj2;
        this.longArg = j;
        this.callback = obj3;
        this.intArg = i;
        this.changedBits = i2;
    }
}
