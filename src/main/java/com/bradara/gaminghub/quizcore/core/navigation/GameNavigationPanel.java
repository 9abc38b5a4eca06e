/*
 * Destination content for notification screens that carries the main view model, the shared
 * notification view model and the navigator. The constructor's parameter order fixes the mode:
 * view model first gives 1 and routes to notificationNavigatorScreen, notification view model
 * first gives 0 and routes to notificationScreen. Both targets receive the three objects in the
 * same order, followed by the scope, back-stack entry, Composer and changed flags.
 */
package com.bradara.gaminghub.quizcore.core.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel;
import com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function4;

public final class GameNavigationPanel implements Function4 {
    public final MainViewModel viewModel;
    public final SharedNotificationViewModel notificationViewModel;
    public final AppComposeNavigator navigator;
    /**
     * Fixed by the constructors to 0 or 1.
     */
    public final int mode;

    /**
     * Mode 1; the three references are stored as given and shared with the target screen.
     */
    public GameNavigationPanel(MainViewModel viewModel, SharedNotificationViewModel notificationViewModel, AppComposeNavigator appNavigator) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.notificationViewModel = notificationViewModel;
        this.navigator = appNavigator;
    }

    /**
     * Mode 0; same three fields, different parameter order.
     */
    public GameNavigationPanel(SharedNotificationViewModel notificationViewModel, AppComposeNavigator appNavigator, MainViewModel viewModel) {
        this.mode = 0;
        this.notificationViewModel = notificationViewModel;
        this.navigator = appNavigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        // Because only 0 and 1 are stored, default handles exactly mode 1.
        switch (this.mode) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry entry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.notificationScreen(this.viewModel, this.notificationViewModel, this.navigator, scope, entry, composer, changed);
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
                NavBackStackEntry entry = (NavBackStackEntry) entryObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GameNavigationKt.notificationNavigatorScreen(this.viewModel, this.notificationViewModel, this.navigator, scope, entry, composer, changed);
            }
        }
    }
}
