// Stand-in for the BlueConic SDK's com.blueconic.BlueConicClientFactory (com.blueconic:blueconic-android-lib, not served):
// hands out the one client, which keeps the profile values it is given and sends nothing.
package com.blueconic;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class BlueConicClientFactory {
    private static final Client CLIENT = new Client();

    private BlueConicClientFactory() {
    }

    public static Client getInstance(Context context) {
        return CLIENT;
    }

    /** The client: profile values stay in memory, events and profile updates go nowhere. */
    public static final class Client {
        private final Map<String, String> profile = new HashMap<>();

        public void createEvent(String eventType, Map<String, String> properties) {
        }

        public void setProfileValue(String property, String value) {
            profile.put(property, value);
        }

        public void updateProfile() {
        }
    }
}
