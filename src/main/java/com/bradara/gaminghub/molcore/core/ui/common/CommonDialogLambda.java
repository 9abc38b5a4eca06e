/*
 * Holds the arguments for a dialog surface and hands them on, when invoked as a two-argument
 * function, to one of two invokeDialogSurface functions with the same parameters. The modifier,
 * shape, color and content are fixed at construction. Only the composer and the int passed at call
 * time change, so every invocation reuses the same configuration.
 */
package com.bradara.gaminghub.molcore.core.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class CommonDialogLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Passed through unchanged as a long; how it is read is up to the invokeDialogSurface
     * functions.
     */
    public final long color;
    public final Function2 content;

    public CommonDialogLambda(Modifier modifier, Shape shape, long color, Function2 content, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return CommonDialogKt.invokeDialogSurface(this.modifier, this.shape, this.color, this.content, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.common.CommonDialogKt.invokeDialogSurface(this.modifier, this.shape, this.color, this.content, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
