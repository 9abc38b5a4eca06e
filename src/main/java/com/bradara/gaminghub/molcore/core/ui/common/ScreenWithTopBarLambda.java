/*
 * Packages the arguments of a top-bar content call so it can be invoked later with only a composer
 * and an int. The painter, title, two MutableState references and two Function0 callbacks are kept
 * as given. They are passed in that order to topBarContent in the molcore or quizcore package,
 * depending on variant.
 */
package com.bradara.gaminghub.molcore.core.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWithTopBarLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final Painter painter;
    public final String title;
    /**
     * The state objects are shared, not copied, so the callee reads and writes the same state as
     * the code that created this lambda.
     */
    public final MutableState state;
    public final Function0 action;
    public final MutableState otherState;
    public final Function0 otherAction;

    public ScreenWithTopBarLambda(Painter painter, String str, MutableState mutableState, Function0 function0, MutableState mutableState2, Function0 function02, int i) {
        this.variant = i;
        this.painter = painter;
        this.title = str;
        this.state = mutableState;
        this.action = function0;
        this.otherState = mutableState2;
        this.otherAction = function02;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return ScreenWithTopBarKt.topBarContent(this.painter, this.title, this.state, this.action, this.otherState, this.otherAction, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.common.ScreenWithTopBarKt.topBarContent(this.painter, this.title, this.state, this.action, this.otherState, this.otherAction, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
