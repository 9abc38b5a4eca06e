/*
 * Holds a modifier, start and end content lambdas, a nullable Integer and two ints, and on invoke
 * with a Composer and an Integer forwards them to restartTextWithStartAndEndIcon. Variant 0 uses
 * the imported TextWithStartAndEndIconKt, and any other value uses the same-named class in the
 * other customcompose package, referenced by full name.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.TextWithStartAndEndIconKt;

import kotlin.jvm.functions.Function2;

public final class TextWithStartAndEndIconLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 startContent;
    /**
     * Kept boxed and passed through without unboxing, so a null here reaches the callee as null
     * rather than throwing inside invoke.
     */
    public final Integer value;
    public final Function2 endContent;
    public final int changed;
    public final int defaults;

    public TextWithStartAndEndIconLambda(
            Modifier modifier, Function2 startContent, Integer value, Function2 endContent, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.startContent = startContent;
        this.value = value;
        this.endContent = endContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Fields go in constructor order, followed by the Composer and the unboxed second
                // argument, which throws NullPointerException if null; the callee's result is
                // returned as is.
                return TextWithStartAndEndIconKt.restartTextWithStartAndEndIcon(
                        this.modifier,
                        this.startContent,
                        this.value,
                        this.endContent,
                        this.changed,
                        this.defaults,
                        composer,
                        ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                return com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.TextWithStartAndEndIconKt.restartTextWithStartAndEndIcon(
                        this.modifier,
                        this.startContent,
                        this.value,
                        this.endContent,
                        this.changed,
                        this.defaults,
                        composer2,
                        ((Integer) obj2).intValue());
        }
    }
}
