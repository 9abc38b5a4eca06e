/*
 * Defers one of two composable row renderers until Compose supplies a Composer and changed flags.
 * The target is chosen by which constructor was used, not by an explicit mode argument. Both
 * targets receive the same six fields in the same order.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.UserPointCardKt;

import kotlin.jvm.functions.Function2;

public final class PredictionRowContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean enabled;
    public final int count;
    /**
     * Set only by the constructors: 0 for the stats row, 1 for the user point card.
     */
    public final int later;
    public final int mode;

    public PredictionRowContent(String firstText, String secondText, String thirdText, boolean enabled, int count, int later) {
        this.mode = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.enabled = enabled;
        this.count = count;
        this.later = later;
    }

    /**
     * Differs from the first constructor only in swapping enabled and thirdText, which is what
     * lets the two overloads coexist; the fields end up identical.
     */
    public PredictionRowContent(String firstText, String secondText, boolean enabled, String thirdText, int count, int later) {
        this.mode = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.enabled = enabled;
        this.thirdText = thirdText;
        this.count = count;
        this.later = later;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 and 1 are ever stored, so the default branch is reached exactly for mode 1.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PredictionRowWithStatsKt.predictionRowWithStatsContent(this.firstText, this.secondText, this.thirdText, this.enabled, this.count, this.later, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Arguments go out in field order, not in this constructor's parameter order.
                return UserPointCardKt.userPointCardContent(this.firstText, this.secondText, this.thirdText, this.enabled, this.count, this.later, composer, changed);
            }
        }
    }
}
