/*
 * Extends the default react navigation reconciliation so a screen can request the app toolbar
 * background through the useAppToolbarBackground property. The default reconciliation runs first.
 * The custom property is then checked only when showDrawerUsesArrow is set or the boolean differs
 * between old and new props.
 */
package com.bradara.ucl.ui.react;

import androidx.appcompat.app.ActionBar;

import com.airbnb.android.react.navigation.DefaultNavigationImplementation;
import com.airbnb.android.react.navigation.ReactInterface;
import com.airbnb.android.react.navigation.ReactToolbar;
import com.facebook.react.bridge.ReadableMap;
import com.bradara.ucl.R;

/**
 * Custom implementation for the react-native-navigation.
 *
 * Its sole implementation currently is to include a background for the top toolbar.
 */
public class CustomReactNavigationImplementation extends DefaultNavigationImplementation {

    @Override
    public void reconcileNavigationProperties(ReactInterface screen, ReactToolbar toolbar, ActionBar actionbar,
                                              ReadableMap oldProps, ReadableMap newProps, boolean showDrawerUsesArrow) {
        super.reconcileNavigationProperties(screen, toolbar, actionbar, oldProps, newProps, showDrawerUsesArrow);

        //custom property
        if (showDrawerUsesArrow || boolHasChanged("useAppToolbarBackground", oldProps, newProps)) {
            // The key may be absent from the new props, so hasKey guards getBoolean. A false or
            // missing value leaves the toolbar background unchanged; it does not reset it.
            if (newProps.hasKey("useAppToolbarBackground") && newProps.getBoolean("useAppToolbarBackground")) {
                toolbar.setBackground(screen.getActivity().getApplicationContext().getResources().getDrawable(R.drawable.bg_history_toolbar));
            }
        }
    }
}
