/*
 * Defers the content part of a default card: it stores a float, a click callback and four strings.
 * Each invocation with a composer and an int passes them in that order to invokeDefaultCardContent
 * in the molcore or quizcore package.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefaultCardTextLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    /**
     * Goes first in the argument list, ahead of the callback, to match the parameter order of
     * invokeDefaultCardContent.
     */
    public final float size;
    public final Function0 action;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    /**
     * The float is stored as size and the last int as variant; each of the other arguments maps
     * onto one field.
     */
    public DefaultCardTextLambda(float f4, Function0 function0, String str, String str2, String str3, String str4, int i) {
        this.variant = i;
        this.size = f4;
        this.action = function0;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return DefaultCardKt.invokeDefaultCardContent(this.size, this.action, this.firstText, this.secondText, this.thirdText, this.fourthText, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.invokeDefaultCardContent(this.size, this.action, this.firstText, this.secondText, this.thirdText, this.fourthText, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
