package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kebab menu icon lambda; variant 0 is the MOL version, otherwise the quiz version.
 */
public final class KebabMenuIconLambda implements Function2 {

    public final int variant;

    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    /**
     * The parameter order differs from the field order, with changed first and variant second.
     * Both are ints, so swapping them still compiles and silently picks the wrong flags or branch.
     */
    public KebabMenuIconLambda(
            int changed,
            int variant,
            Function0 onClick, 
            boolean enabled
    ) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Only 0 selects the MOL body; every other value, negatives included, takes the quiz
        // version.
        switch (variant) {
            case 0:
                    KebabMenuIconKt.KebabMenuIcon(enabled, onClick, (Composer) o1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
            default:
                com.bradara.gaminghub.quizcore.overview.presentation.notification.KebabMenuIconKt.KebabMenuIcon(enabled, onClick, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

}
