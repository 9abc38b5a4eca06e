/*
 * Draws one tab label. invoke gets the text from the stored ComposeStringBuilder using the
 * Composer passed in, then hands it to TextKt.c with a background modifier, a colour chosen by
 * comparing indices, the indicator colour and the text style.
 */
package com.bradara.feature.common.components.tabs;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.text.TextStyle;

import com.bradara.android.core.component.ui.ComposeStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTextLambda implements Function2 {
    public final ComposeStringBuilder text;
    public final int selectedIndex;
    public final int tabIndex;
    public final long selectedColor;
    public final long unselectedColor;
    public final long indicatorColor;
    public final TextStyle textStyle;

    public TabTextLambda(ComposeStringBuilder composeStringBuilder, int i, int i2, long j, long j2, long j3, TextStyle textStyle) {
        this.text = composeStringBuilder;
        this.selectedIndex = i;
        this.tabIndex = i2;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.indicatorColor = j3;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low bit of changed, and whether (changed & 3) differs from 2, go to composer.A; for
        // changed 2 these are 0 and false, and the else branch calls composer.l instead of
        // drawing.
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            long transparent = Color.n;
            RectangleShapeKt$RectangleShape$1 rectangleShapeKt$RectangleShape$1 = RectangleShapeKt.a;
            Modifier modifier = BackgroundKt.b(Modifier.Companion.a, transparent, rectangleShapeKt$RectangleShape$1);
            // With selectedIndex 2, tab 2 gets selectedColor and tab 0 gets unselectedColor; the
            // string is fetched again through text.g on each invoke.
            TextKt.c(this.text.g(composer), modifier, this.selectedIndex == this.tabIndex ? this.selectedColor : this.unselectedColor, null, this.indicatorColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 48, 0, 131048);
        } else {
            composer.l();
        }
        return Unit.a;
    }
}
