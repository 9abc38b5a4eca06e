/*
 * Binds a booster row's index, type, text and two boolean flags into a Function3. That function
 * takes a RowScope, a Composer and an int, so the row body can run later inside a Row. Variant 0
 * forwards to the molcore preview boosterRowContent, and any other value forwards to the quizcore
 * one.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import android.os.Parcelable;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.molcore.core.business.model.BoosterType;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.BoosterViewKt;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BoosterViewRowContent implements Function3 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ int index;
    /**
     * Parcelable so that the molcore and quizcore BoosterType both fit here. The variant decides
     * the cast, so a type from the other package throws ClassCastException when invoked.
     */
    public final /* synthetic */ Parcelable boosterType;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean selected;

    public /* synthetic */ BoosterViewRowContent(int index, Parcelable boosterType, String text, boolean enabled, boolean selected, int variant) {
        this.variant = variant;
        this.index = index;
        this.boosterType = boosterType;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // All captured fields go first, followed by the three invoke arguments in their cast form.
        // Example: variant 0 with a molcore BoosterType reaches BoosterViewPreviewKt, and variant
        // 2 reaches BoosterViewKt.
        switch (this.variant) {
            case 0:
                return BoosterViewPreviewKt.boosterRowContent(this.index, (BoosterType) this.boosterType, this.text, this.enabled, this.selected, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BoosterViewKt.boosterRowContent(this.index, (com.bradara.gaminghub.quizcore.core.business.model.BoosterType) this.boosterType, this.text, this.enabled, this.selected, (RowScope) scope, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
