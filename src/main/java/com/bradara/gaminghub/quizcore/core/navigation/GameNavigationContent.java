/*
 * Supplies content for a navigation destination as a Function4 taking an AnimatedContentScope, a
 * NavBackStackEntry, a Composer and changed flags, the shape androidx navigation-compose
 * destinations use. The constructor's argument order selects the screen: navigator first gives
 * mode 1, the view-model-and-navigator screen; view model first gives mode 0, the view-model
 * screen. Both screens receive navigator then view model, whichever constructor built the
 * instance.
 */
package com.bradara.gaminghub.quizcore.core.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function4;

public final class GameNavigationContent implements Function4 {
    public final AppComposeNavigator navigator;
    public final MainViewModel viewModel;
    public final int mode;

    /**
     * Mode 1; routes to viewModelNavigatorScreen.
     */
    public GameNavigationContent(AppComposeNavigator appNavigator, MainViewModel viewModel) {
        this.mode = 1;
        this.navigator = appNavigator;
        this.viewModel = viewModel;
    }

    /**
     * Mode 0; routes to viewModelScreen.
     */
    public GameNavigationContent(MainViewModel viewModel, AppComposeNavigator appNavigator) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        // Only 0 and 1 can be stored, so default means mode 1.
        switch (this.mode) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry entry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.viewModelScreen(this.navigator, this.viewModel, scope, entry, composer, changed);
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry entry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.viewModelNavigatorScreen(this.navigator, this.viewModel, scope, entry, composer, changed);
            }
        }
    }
}
