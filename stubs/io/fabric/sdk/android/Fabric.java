// Stand-in for Fabric's io.fabric.sdk.android.Fabric (the Fabric repository is gone): crash reporting is not part of
// this build (see the Crashlytics stand-in), so Fabric is never set up.
package io.fabric.sdk.android;

public final class Fabric {

    private Fabric() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
