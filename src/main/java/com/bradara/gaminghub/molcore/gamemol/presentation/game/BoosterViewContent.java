/*
 * Bundles the arguments of a booster view call into one Function2, so Compose can run it later
 * with a Composer and an int flag. Each invoke forwards every captured value, plus those two
 * arguments, to a boosterViewRecompose method. Variant 0 routes to the molcore
 * BoosterViewPreviewKt with the molcore BoosterType. Any other variant routes to the quizcore
 * BoosterViewKt with the quizcore BoosterType. The captured values are fixed at construction; only
 * the Composer and the flag change between calls.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.molcore.core.business.model.BoosterType;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.BoosterViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BoosterViewContent implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean isEnabled;
    public final /* synthetic */ boolean isSelected;
    public final /* synthetic */ boolean isAnimating;
    /**
     * Typed as Parcelable so that either package's BoosterType fits in one field. The value must
     * match the variant, because variant 0 casts it to the molcore type and any other variant
     * casts it to the quizcore type. A mismatch throws ClassCastException at invoke, not at
     * construction.
     */
    public final /* synthetic */ Parcelable boosterType;
    public final /* synthetic */ String label;
    public final /* synthetic */ boolean isVisible;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function0 onDismiss;
    /**
     * changed and defaults are stored once and passed again on every invoke, unlike the second
     * invoke argument, which is supplied afresh with each call.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ BoosterViewContent(Modifier modifier, boolean isEnabled, boolean isSelected, boolean isAnimating, Parcelable boosterType, String label, boolean isVisible, Function0 onClick, Function0 onDismiss, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isAnimating = isAnimating;
        this.boosterType = boosterType;
        this.label = label;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags is unboxed from Integer, so a null second argument throws NullPointerException
        // before either target runs. For example, variant 0 goes to the preview method, and
        // variant 1 or 7 falls to the default branch and the quizcore method.
        switch (this.variant) {
            case 0:
                return BoosterViewPreviewKt.boosterViewRecompose(this.modifier, this.isEnabled, this.isSelected, this.isAnimating, (BoosterType) this.boosterType, this.label, this.isVisible, this.onClick, this.onDismiss, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BoosterViewKt.boosterViewRecompose(this.modifier, this.isEnabled, this.isSelected, this.isAnimating, (com.bradara.gaminghub.quizcore.core.business.model.BoosterType) this.boosterType, this.label, this.isVisible, this.onClick, this.onDismiss, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
