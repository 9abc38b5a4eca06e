/*
 * Builds the tracking string for a comparison of two players, using the performance-zone screen
 * name and an action of the form "A - B" made from their international names, then formats both
 * with TealiumHelper.buildTrackingString.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;

public class UclTealiumHelper {

    @Nullable
    public static String buildPlayerCompareTracking(@Nullable Context context, @NonNull Player topPlayer, @NonNull Player compareTo) {
        // Without a context the screen name can't be resolved, so nothing is built and null is
        // returned.
        if (context == null) {
            return null;
        }
        String screen = context.getString(R.string.tracking_tab_players_performance_zone);
        String action = topPlayer.getInternationalName() + " - " + compareTo.getInternationalName();
        return TealiumHelper.buildTrackingString(screen, action);
    }
}
