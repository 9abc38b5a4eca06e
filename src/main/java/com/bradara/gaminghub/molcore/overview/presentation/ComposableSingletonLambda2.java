/*
 * Serves as a two-argument Compose content lambda whose body is chosen by a fixed index. Invoke
 * receives the Composer and an Integer of change flags, unboxes the flags and forwards both to one
 * of six content helpers for the already-played screen or the overview bar and states.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda2 implements Function2 {
    public final int index;

    public ComposableSingletonLambda2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 renders the already-played content, and 1 to 4 the title, navigation icon,
        // loading and empty content. Every other index falls through to the error content.
        switch (this.index) {
            case 0:
                // Anything but a Composer and an Integer throws ClassCastException, and a null
                // second argument throws when it is unboxed.
                return ComposableSingletons$MolUserAlreadyPlayedScreenKt.userAlreadyPlayedContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$OverviewKt.topBarTitle((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$OverviewKt.topBarNavigationIcon((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$OverviewKt.loadingContent((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$OverviewKt.emptyContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$OverviewKt.errorContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
