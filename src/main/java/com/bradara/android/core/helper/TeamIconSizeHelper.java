package com.bradara.android.core.helper;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The size of the team logos that the grids load: small ones on devices with little memory for the app.
 */
public final class TeamIconSizeHelper {

    private TeamIconSizeHelper() {
    }

    @NonNull
    public static TeamLogoLoader.Size getTeamIconSize(@NonNull Context context) {
        // Memory class is in megabytes: 96 or less gives SMALL logos, e.g. 128 gives MEDIUM.
        final int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        return memoryClass <= 96 ? TeamLogoLoader.Size.SMALL : TeamLogoLoader.Size.MEDIUM;
    }
}
