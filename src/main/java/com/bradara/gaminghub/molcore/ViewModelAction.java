/*
 * No-argument action bound to a DemoViewModel and a String: kind 0 calls
 * GameOtherKt.checkNotifications, and any other kind calls enableNotifications, each with those
 * two captured values.
 */
package com.bradara.gaminghub.molcore;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final DemoViewModel viewModel;
    public final String value;

    /**
     * kind is the last constructor parameter, yet it alone decides which notification call invoke
     * makes.
     */
    public ViewModelAction(DemoViewModel demoViewModel, String str, int kind) {
        this.kind = kind;
        this.viewModel = demoViewModel;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GameOtherKt.checkNotifications(this.viewModel, this.value);
            default:
                return GameOtherKt.enableNotifications(this.viewModel, this.value);
        }
    }
}
