package com.bradara.android.core.helper;

import com.bradara.android.core.base.UefaCoreConfiguration;

@SuppressWarnings("WeakerAccess")
public class UpdateHelper {

    /**
     * Gets a flag for the push channel minimal version.
     *
     * @return True if the version of the last push channel update is higher or equal to the
     * push channel minimum version, otherwise false
     */
    public static boolean hasPushChannelMinVersion() {
        // Equal versions count as met; for example, last update 3 against minimum 3 returns true.
        return Preferences.getInstance().getVersionOfLastPushChannelUpdate()
                >= UefaCoreConfiguration.get().getPushChannelMinVersion();
    }
}
