/*
 * Captures text, a max length, a TextStyle, a modifier, a number and two ints, then on invoke with
 * a Composer and an Integer passes them in constructor order to a restartMaxLengthText function.
 * Variant 0 selects the imported MaxLengthTextKt, and every other value selects the same-named
 * class in the other customcompose package, referenced by full name.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.MaxLengthTextKt;

import kotlin.jvm.functions.Function2;

public final class MaxLengthTextLambda implements Function2 {
    /**
     * Only 0 is tested, so for example 1 and 7 both reach the default branch.
     */
    public final int variant;
    public final String text;
    public final int maxLength;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final int number;
    public final int changed;
    public final int defaults;

    public MaxLengthTextLambda(
            String text,
            int maxLength,
            TextStyle textStyle,
            Modifier modifier,
            int number,
            int changed,
            int defaults,
            int variant) {
        this.variant = variant;
        this.text = text;
        this.maxLength = maxLength;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The callee's return value is handed back unchanged; obj2 is unboxed inline, so a
                // null argument throws NullPointerException and a non-Integer throws
                // ClassCastException.
                return MaxLengthTextKt.restartMaxLengthText(
                        this.text,
                        this.maxLength,
                        this.textStyle,
                        this.modifier,
                        this.number,
                        this.changed,
                        this.defaults,
                        composer,
                        ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                // Uses the same argument list as case 0, so both targets are reached with one
                // parameter order.
                return com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.MaxLengthTextKt.restartMaxLengthText(
                        this.text,
                        this.maxLength,
                        this.textStyle,
                        this.modifier,
                        this.number,
                        this.changed,
                        this.defaults,
                        composer2,
                        ((Integer) obj2).intValue());
        }
    }
}
