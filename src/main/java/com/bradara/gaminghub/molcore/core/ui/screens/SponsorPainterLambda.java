/*
 * Holds the arguments of a sponsor image call so that Compose can run it again later. When Compose
 * calls invoke with a Composer and a boxed int of flags, it forwards them together with the stored
 * modifier, flag, painter and the two ints to a recomposeSponsorImage function. The kind field
 * decides which package's function runs.
 */
package com.bradara.gaminghub.molcore.core.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class SponsorPainterLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Painter painter;
    public final boolean flag;

    /**
     * The parameters come in the order modifier, flag, painter, which is not the order of the
     * fields, so callers must pass them by position as this constructor lists them.
     */
    public SponsorPainterLambda(Modifier modifier, boolean flag, Painter painter, int changed, int defaults, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.painter = painter;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object updatedFlags) {
        // Only kind 0 reaches the molcore SponsorViewKt; every other value goes to quizcore.
        switch (this.kind) {
            case 0:
                // The flag and the painter are passed between the modifier and the int values,
                // matching the order of the constructor parameters.
                return SponsorViewKt.recomposeSponsorImage(this.modifier, this.flag, this.painter, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt.recomposeSponsorImage(this.modifier, this.flag, this.painter, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
        }
    }
}
