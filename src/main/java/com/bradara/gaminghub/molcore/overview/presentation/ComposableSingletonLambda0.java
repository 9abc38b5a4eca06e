/*
 * Packs several no-argument callbacks into one Function0 type. The index fixed at construction
 * picks which OverviewKt or ComposableSingletons helper invoke runs, so each instance acts as one
 * distinct callback.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda0 implements Function0<Object> {
    public final int index;

    public ComposableSingletonLambda0(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 3 map to named helpers. Any other value, negatives included, falls to the
        // default, which creates the drop-down menu state.
        switch (this.index) {
            case 0:
                return ComposableSingletons$OverviewKt.openGamingHubMenu();
            case 1:
                return ComposableSingletons$OverviewKt.closeGamingHub();
            case 2:
                return MolUserAlreadyPlayedScreenKt.onDismiss();
            case 3:
                return OverviewKt.doNothing();
            default:
                return OverviewKt.createDropDownMenuState();
        }
    }
}
