/*
 * Chooses which hospitality fragment to show from the feature setting and the stored user data. A
 * disabled feature always wins, even when valid user data is stored. Otherwise, valid stored data
 * leads to the main hospitality fragment, and missing or invalid data leads to the registration
 * screen. An optional deep-link type is passed to whichever of those two builders is used; it is
 * dropped when the disabled screen is returned.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.ui.helper.SettingsHelper;

public class HospitalityScreenSelector {

    @NonNull
    public static Fragment selectScreenToLoad(@NonNull Context context) {
        // Same as passing a null deep link, so the chosen screen gets no deep-link type.
        return selectScreenToLoad(context, null);
    }

    @NonNull
    public static Fragment selectScreenToLoad(@NonNull Context context, @Nullable HospitalityFragment.DeepLinkType deepLink) {
        // Read before the enabled check, but only used when the feature is enabled.
        HospitalityUserData hospitalityUserData = UclPreferences.getHospitalityUserData(context);

        // If Hospitality is blocked
        if (!SettingsHelper.isHospitalityEnabled(context)) {
            // Always load the blocking screen if not enabled
            return new HospitalityDisabledFragmentBuilder().build();

        } else if (hospitalityUserData != null && hospitalityUserData.isValid()) {
            // Should already be unlocked
            Fragment nextScreen;
            // deepLinkType is set on the builder only when non-null, so a null link leaves the
            // builder's default.
            if (deepLink != null) {
                nextScreen = new HospitalityFragmentBuilder(hospitalityUserData).deepLinkType(deepLink).build();
            } else {
                nextScreen = new HospitalityFragmentBuilder(hospitalityUserData).build();
            }
            return nextScreen;

        } else {
            // If we have no information or if the data is invalid, load unlocking screen
            Fragment nextScreen;
            // The same null rule as above applies to the registration builder.
            if (deepLink != null) {
                nextScreen = new HospitalityRegistrationFragmentBuilder().deepLinkType(deepLink).build();
            } else {
                nextScreen = new HospitalityRegistrationFragmentBuilder().build();
            }
            return nextScreen;
        }
    }
}
