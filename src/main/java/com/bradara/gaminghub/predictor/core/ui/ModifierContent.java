/*
 * Wraps the arguments of one of three composable calls in a Function2 so Compose can invoke it
 * later with a Composer and a changed-flags Integer. The mode set at construction picks the
 * target. The two stored objects are cast to that target's parameter types only at invoke time.
 * Mode 0 renders toast content, mode 1 draw content, and any other mode PotMKt content.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    /**
     * Holds a Modifier for mode 0 and the default branch, but a DrawSize for mode 1.
     */
    public final Object modifier;
    /**
     * Holds ToastData for mode 0, a Function0 for mode 1 and a PotMSize otherwise.
     */
    public final Object payload;
    public final int flagsA;
    public final int flagsB;
    public final int mode;

    public ModifierContent(Object modifier, Object payload, int flags, int flags1, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.payload = payload;
        this.flagsA = flags;
        this.flagsB = flags1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A mismatch between mode and stored types throws ClassCastException here, not in the
        // constructor.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ToastKt.toastContent((Modifier) this.modifier, (ToastData) this.payload, this.flagsA, this.flagsB, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return DrawKt.drawContent((DrawSize) this.modifier, (Function0) this.payload, this.flagsA, this.flagsB, composer, changed);
            }
            // Every mode other than 0 or 1 lands here, so mode 7 also renders PotMKt content.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PotMKt.potMContent((Modifier) this.modifier, (PotMSize) this.payload, this.flagsA, this.flagsB, composer, changed);
            }
        }
    }
}
