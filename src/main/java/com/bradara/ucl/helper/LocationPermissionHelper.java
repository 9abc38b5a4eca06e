/*
 * Decides, by a fragment's exact runtime class, whether a screen is one of five eligible for
 * location permission handling and which tracking string names it, and checks whether fine
 * location access is currently granted. isEligible and getPageNameForFragment cover the same five
 * classes, so every eligible fragment also gets a page name.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.ui.clubs.ClubsFragment;
import com.bradara.android.core.ui.rounds.RoundsFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.allstories.AllStoriesFragment;
import com.bradara.ucl.ui.homefeed.HomeFeedFragment;
import com.bradara.ucl.ui.players.PlayersFragment;

public class LocationPermissionHelper {

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 500;

    public static final long LOCATION_PERMISSION_REQUEST_DELAY = 15000L;
    /**
     * Matched with Class.equals, so subclasses of these fragments are not eligible; keeping this
     * array and the branches of getPageNameForFragment in step keeps every eligible fragment
     * named.
     */
    public static final Class[] ELIGIBLE_FRAGMENTS = new Class[] {
            HomeFeedFragment.class,
            RoundsFragment.class,
            ClubsFragment.class,
            PlayersFragment.class,
            AllStoriesFragment.class
    };

    @Nullable
    public static String getPageNameForFragment(@Nullable Fragment fragment) {
        String pageName = null;
        // A null fragment, or any class outside the five, falls through and returns null; the
        // comparison is exact, so a subclass of HomeFeedFragment gets no name.
        if (fragment != null) {
            if (HomeFeedFragment.class.equals(fragment.getClass())){
                pageName = fragment.getString(R.string.tracking_screen_homefeed);
            } else if (RoundsFragment.class.equals(fragment.getClass())) {
                pageName = fragment.getString(R.string.tracking_screen_matches_draws);
            } else if (ClubsFragment.class.equals(fragment.getClass())) {
                pageName = fragment.getString(R.string.tracking_tab_clubs);
            } else if (PlayersFragment.class.equals(fragment.getClass())) {
                pageName = fragment.getString(R.string.tracking_tab_players);
            } else if (AllStoriesFragment.class.equals(fragment.getClass())) {
                pageName = fragment.getString(R.string.tracking_screen_all_stories);
            }
        }
        return pageName;
    }

    public static boolean hasPermissionBeenGranted(@NonNull Context context) {
        // Only ACCESS_FINE_LOCATION is checked, so a user who granted just coarse location gets
        // false.
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEligible(@Nullable Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        for (Class fragmentClass : ELIGIBLE_FRAGMENTS) {
            if (fragmentClass.equals(fragment.getClass())) {
                return true;
            }
        }
        return false;
    }
}
