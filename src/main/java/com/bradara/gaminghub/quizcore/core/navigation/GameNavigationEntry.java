/*
 * Navigation destination content holding only a navigator; an explicit mode sends mode 0 to
 * navigatorScreen and every other value to navigatorDetailScreen. Each call gets the navigator
 * plus the scope, back-stack entry, Composer and changed flags Compose passes in.
 */
package com.bradara.gaminghub.quizcore.core.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class GameNavigationEntry implements Function4 {
    public final AppComposeNavigator navigator;
    public final int mode;

    /**
     * Unlike the other navigation wrappers, the caller passes mode directly, so any int is
     * accepted.
     */
    public GameNavigationEntry(AppComposeNavigator navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        // Negative or large modes, such as 2 or -1, fall through to the detail screen.
        switch (this.mode) {
            case 0: {
                AnimatedContentScope contentScope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry entry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.navigatorScreen(this.navigator, contentScope, entry, composer, changed);
            }
            default: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.navigatorDetailScreen(this.navigator, animatedContentScope, navBackStackEntry, composer, changed);
            }
        }
    }
}
