/*
 * Stores a modifier, a painter, a content lambda and two ints, and, when invoked with a Composer
 * and an Integer, forwards them to one of three restart functions chosen by variant:
 * ImageWithTextKt for 0, the imported TextWihStartIconKt for 1, and the same-named class in the
 * other customcompose package for any other value. Every branch passes the stored fields in the
 * same order, followed by the Composer and the unboxed Integer, and returns the callee's result.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.ImageWithTextKt;
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.TextWihStartIconKt;

import kotlin.jvm.functions.Function2;

public final class ImageWithTextLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Painter painter;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * Takes the painter before the modifier plus an explicit variant; any variant other than 0 or
     * 1, for example 2 or 9, reaches the default branch.
     */
    public ImageWithTextLambda(Painter painter, Modifier modifier, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.painter = painter;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the modifier first and fixes variant at 0, so instances built here always call
     * restartImageWithText.
     */
    public ImageWithTextLambda(Modifier modifier, Painter painter, Function2 content, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.painter = painter;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing obj2 throws NullPointerException when it is null, and the same holds in
                // each branch.
                intValue = ((Integer) obj2).intValue();
                return ImageWithTextKt.restartImageWithText(this.modifier, this.painter, this.content, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return TextWihStartIconKt.restartTextWithStartIcon(this.modifier, this.painter, this.content, this.changed, this.defaults, composer2, intValue);
            default:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.TextWihStartIconKt.restartTextWithStartIcon(
                        this.modifier,
                        this.painter,
                        this.content,
                        this.changed,
                        this.defaults,
                        composer3,
                        intValue);
        }
    }
}
