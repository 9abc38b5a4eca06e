/*
 * Replays one call to TabRowComponentKt.a. The constructor captures every argument except the
 * Composer, and invoke supplies the Composer from its first argument and forwards the rest in the
 * same order.
 */
package com.bradara.feature.common.components.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final Modifier modifier;
    public final int selectedIndex;
    public final ArrayList tabs;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final TextStyle textStyle;
    public final long colorF;
    public final Function1 onTabSelected;
    public final int changedBits;
    public final int otherBits;
    public final int flags;

    public TabRowLambda(Modifier modifier, int i, ArrayList arrayList, long j, long j2, long j3, long j4, long j5, TextStyle textStyle, long j6, Function1 function1, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.selectedIndex = i;
        this.tabs = arrayList;
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
        this.colorE = j5;
        this.textStyle = textStyle;
        this.colorF = j6;
        this.onTabSelected = function1;
        this.changedBits = i2;
        this.otherBits = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedBits is ORed with 1 before RecomposeScopeImplKt.a, so 0x30 becomes 0x31 and a
        // value whose low bit is already set is unchanged; otherBits goes through
        // RecomposeScopeImplKt.a as stored, and flags is passed raw.
        TabRowComponentKt.a(this.modifier, this.selectedIndex, this.tabs, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.textStyle, this.colorF, this.onTabSelected, composer, RecomposeScopeImplKt.a(this.changedBits | 1), RecomposeScopeImplKt.a(this.otherBits), this.flags);
        return Unit.a;
    }
}
