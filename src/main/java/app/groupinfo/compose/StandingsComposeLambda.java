/*
 * Adapts two text-cell composables to the two-argument composer callback. Kind 0 recomposes a
 * standings cell and any other kind recomposes a row cell, both with the same captured text,
 * style, changed flags and defaults mask, plus the incoming composer and int.
 */
package app.groupinfo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components.StandingsKt;
import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components.StandingsRowKt;

import kotlin.jvm.functions.Function2;

public final class StandingsComposeLambda implements Function2 {
    public final int kind;
    public final TextStyle style;
    public final int changed;
    public final int defaults;
    public final String text;

    /**
     * The kind is the last parameter, after changed (i) and defaults (i2). Swapping the int
     * arguments would select the wrong cell or pass wrong flags without any error.
     */
    public StandingsComposeLambda(String str, TextStyle textStyle, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.style = textStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        // Only 0 selects the standings cell, so kind 1 and every other value render the row cell.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return StandingsKt.recomposeStandingsCell(this.text, this.style, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return StandingsRowKt.recomposeRowCell(this.text, this.style, this.changed, this.defaults, composer2, intValue);
        }
    }
}
