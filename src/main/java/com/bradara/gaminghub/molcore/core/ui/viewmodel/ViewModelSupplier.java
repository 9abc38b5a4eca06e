/*
 * Returns one of two values from MainViewModel without taking any argument, with the kind choosing
 * which.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int kind;

    public ViewModelSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns createInitialValue, and every other kind returns createDefaultValue.
        switch (this.kind) {
            case 0:
                return MainViewModel.createInitialValue();
            default:
                return MainViewModel.createDefaultValue();
        }
    }
}
