/*
 * Hosts the React Native screen of the UEL daily fantasy game inside a native activity through the
 * native-navigation library. onCreate builds a full-screen ScreenCoordinatorLayout as the content
 * view and a ScreenCoordinator over it, which presents UELDailyFantasyFragment first. Back presses
 * go to the coordinator, and activity results go to the shared React instance manager. onDestroy
 * detaches the layout, clears both fields and tells that manager the host is gone.
 */
package com.bradara.ucl.helper.ueldailyfantasy;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.android.react.navigation.ReactAwareActivity;
import com.airbnb.android.react.navigation.ReactNavigationCoordinator;
import com.airbnb.android.react.navigation.ScreenCoordinator;
import com.airbnb.android.react.navigation.ScreenCoordinatorComponent;
import com.airbnb.android.react.navigation.ScreenCoordinatorLayout;
import com.facebook.react.ReactInstanceManager;
import com.bradara.ucl.R;

import java.util.Map;

public class UELDailyFantasyActivity extends ReactAwareActivity implements ScreenCoordinatorComponent {

    public ScreenCoordinatorLayout container;
    public ScreenCoordinator screenCoordinator;

    @Override
    public ScreenCoordinator getScreenCoordinator() {
        return screenCoordinator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared coordinator's React instance manager can be null, so results are forwarded
        // only when it exists.
        ReactInstanceManager instanceManager = ReactNavigationCoordinator.sharedInstance.getReactInstanceManager();
        if (instanceManager != null) {
            instanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back handling is left entirely to the coordinator.
        screenCoordinator.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        container = new ScreenCoordinatorLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setForegroundGravity(Gravity.CENTER);
        // A fragment can only be placed into a container that has a view id, so the id is set
        // before the coordinator presents its first screen.
        container.setId(R.id.react_activity_container_id);
        setContentView(container);

        // The served native-navigation has no three-argument dismiss: its two-argument one does the whole dismissal.
        screenCoordinator = new ScreenCoordinator(this, container, savedInstanceState) {
            @Override
            public void dismiss(int resultCode, Map<String, Object> data) {
                super.dismiss(resultCode, data);
            }
        };

        // presentScreen runs on every onCreate, whatever savedInstanceState holds.
        screenCoordinator.presentScreen(new UELDailyFantasyFragment());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the layout's fragment manager and both fields after super.onDestroy, so
        // getScreenCoordinator returns null from then on.
        container.setFragmentManager(null);
        container = null;
        screenCoordinator = null;
        ReactInstanceManager instanceManager = ReactNavigationCoordinator.sharedInstance.getReactInstanceManager();
        if (instanceManager != null) {
            // As in onActivityResult, the manager is notified only when the shared coordinator has
            // one.
            instanceManager.onHostDestroy(this);
        }
    }
}
