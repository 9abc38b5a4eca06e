/*
 * Captures a click callback and four strings for a default card and, once invoked with a composer
 * and an int, hands them to invokeDefaultCard in the molcore or quizcore package, as chosen by
 * variant.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefaultCardActionLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final Function0 action;
    /**
     * The four strings are passed by position in the order stored, so what each means is set by
     * the parameter order of invokeDefaultCard, not by these field names.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public DefaultCardActionLambda(Function0 function0, String str, String str2, String str3, String str4, int i) {
        this.variant = i;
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
                return DefaultCardKt.invokeDefaultCard(this.action, this.firstText, this.secondText, this.thirdText, this.fourthText, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.invokeDefaultCard(this.action, this.firstText, this.secondText, this.thirdText, this.fourthText, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
