/*
 * Captures a Bundle and a Modifier so that one of four sponsor composables can be called again
 * with the same inputs. invoke takes the Composer and a boxed int of flags from Compose and passes
 * them along with the stored values. The kind field picks both the composable, view or section,
 * and the package, molcore or quizcore.
 */
package com.bradara.gaminghub.molcore.core.ui.screens;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SponsorViewLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Bundle bundle;
    public final Modifier modifier;

    /**
     * The bundle comes before the modifier here, and the calls below use the same order.
     */
    public SponsorViewLambda(Bundle bundle, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.bundle = bundle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object updatedFlags) {
        // Kinds 0 and 1 call the molcore view and section; 2 calls the quizcore view. The default
        // branch takes 3 and also any value outside 0 to 2, negative ones included, so all of them
        // render the quizcore section.
        switch (this.kind) {
            case 0:
                return SponsorViewKt.recomposeSponsorView(this.bundle, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
            case 1:
                return SponsorViewKt.recomposeSponsorSection(this.bundle, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
            case 2:
                return com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt.recomposeSponsorView(this.bundle, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt.recomposeSponsorSection(this.bundle, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
        }
    }
}
