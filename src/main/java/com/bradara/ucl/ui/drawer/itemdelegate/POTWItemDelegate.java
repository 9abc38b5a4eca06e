/*
 * Drawer entry for the player of the week game, shown as a React Native fragment for a fixed path
 * string. Before the fragment is created, the games library's login state is compared with
 * IdpHelper's login state, and authentication is triggered when the two disagree. The fragment
 * then receives the library's initial props.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.android.react.navigation.ReactNativeFragment;
import com.airbnb.android.react.navigation.ReactNativeFragments;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.gaminghub.GamingHubHelper;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.rest.settings.model.Content;

public class POTWItemDelegate extends NavigationItemDelegate {

    public POTWItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_player_of_the_week;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_potw;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // Authenticate with GamingHub when its login state differs from the IDP login state
        if (IdpHelper.isUserLoggedIn() != GamingHubAuthManager.isLoggedIn()) {
            // Runs on every getFragment call. When both states match, for example both logged out
            // or both logged in, no authentication is started.
            GamingHubHelper.authenticate();
        }

        // The init props are read on each call, after any authentication request has been issued.
        return ReactNativeFragments.newInstance("Games/uelpotw/section", GamingHubUtil.getInitProps());
    }

}
