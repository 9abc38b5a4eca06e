package com.bradara.feature.coefficients.presentation.selector;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the given action, then calls the nav controller; both kinds do the same.
public final class NavigateBackAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final NavController navController;

    public NavigateBackAction(Function0 action, NavController navController, int kind) {
        this.kind = kind;
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The action always runs before popBackStack() in both branches; if the action throws,
        // popBackStack() is not called and the exception reaches the caller of invoke().
        switch (this.kind) {
            case 0:
                {
                    this.action.invoke();
                    this.navController.popBackStack();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    this.navController.popBackStack();
                    return Unit.INSTANCE;
                }
        }
    }
}
