/*
 * Stores the arguments for one of two composable functions and calls it when invoked with a
 * Composer and an int. The constructor used fixes kind: the List constructor sets 0 and forwards
 * to SecondaryPredictableKt.b, and the String-first constructor sets 1 and forwards to BoosterKt.a
 * in the ui package. The content field is shared by both and holds whichever object that
 * constructor received.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PredictableBoosterComposable implements Function2 {
    public final int kind;
    /**
     * Holds a List when kind is 0 and a Function2 when kind is 1. invoke casts it back according
     * to kind.
     */
    public final Object content;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;
    public final boolean flagThree;
    public final Function0 onClick;
    public final int count;
    public final int variant;

    /**
     * Sets kind 0. Here content is a List, and label comes fourth, between flagTwo and flagThree.
     */
    public PredictableBoosterComposable(List content, boolean flagOne, boolean flagTwo, String label, boolean flagThree, Function0 onClick, int count, int variant) {
        this.kind = 0;
        this.content = content;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
        this.flagThree = flagThree;
        this.onClick = onClick;
        this.count = count;
        this.variant = variant;
    }

    /**
     * Sets kind 1. Here label comes first, and the content function comes sixth, after onClick.
     */
    public PredictableBoosterComposable(String label, boolean flagOne, boolean flagTwo, boolean flagThree, Function0 onClick, Function2 content, int count, int variant) {
        this.kind = 1;
        this.label = label;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onClick = onClick;
        this.content = content;
        this.count = count;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                List content = (List) this.content;
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // label is passed fourth, matching the parameter order of the kind 0 constructor.
                return SecondaryPredictableKt.b(content, flagOne, flagTwo, label, flagThree, onClick, count, variant, composer, changed);
            default:
                Function2 content_0 = (Function2) this.content;
                Composer composer_0 = (Composer) arg0;
                int changed_0 = ((Integer) arg1).intValue();
                // label goes first and content_0 sixth, matching the kind 1 constructor.
                return com.bradara.gaminghub.predictor.core.ui.BoosterKt.a(label, flagOne, flagTwo, flagThree, onClick, content_0, count, variant, composer_0, changed_0);
        }
    }
}
