/*
 * Packs the notification settings fragment's arguments into a Bundle and reads them back. A caller
 * sets hasBottomNavigation on the builder, then build attaches that Bundle to a new or supplied
 * NotificationSettingsFragment. injectArguments later copies the stored flag onto the fragment's
 * field.
 */
package com.bradara.ucl.ui.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class NotificationSettingsFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    @NonNull
    public NotificationSettingsFragment build() {
        NotificationSettingsFragment notificationsettingsfragment1 = new NotificationSettingsFragment();
        notificationsettingsfragment1.setArguments(mArguments);
        return notificationsettingsfragment1;
    }

    @NonNull
    public <F extends NotificationSettingsFragment> F build(@NonNull F notificationsettingsfragment) {
        notificationsettingsfragment.setArguments(mArguments);
        return notificationsettingsfragment;
    }

    public NotificationSettingsFragmentBuilder hasBottomNavigation(boolean flag) {
        mArguments.putBoolean("hasBottomNavigation", flag);
        return this;
    }

    /**
     * With no arguments, or no hasBottomNavigation key, the field keeps whatever value the
     * fragment already holds, so the flag is optional.
     */
    public static final void injectArguments(@NonNull NotificationSettingsFragment notificationsettingsfragment) {
        Bundle bundle = notificationsettingsfragment.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("hasBottomNavigation")) {
                notificationsettingsfragment.hasBottomNavigation = bundle.getBoolean("hasBottomNavigation");
            }
        }
    }
}
