/*
 * Builds LocationPermissionRequestBottomSheetFragment with its single required fromPage argument
 * and reads it back. The constructor stores fromPage under the "fromPage" key. build attaches the
 * Bundle to a new or caller-supplied fragment, and the static factory chains both steps.
 * injectArguments is the reading side and rejects fragments whose arguments are absent or lack the
 * key.
 */
package com.bradara.ucl.ui.onboarding.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class LocationPermissionRequestBottomSheetFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public LocationPermissionRequestBottomSheetFragmentBuilder(@NonNull String fromPage) {
        mArguments.putString("fromPage", fromPage);
    }

    @NonNull
    public LocationPermissionRequestBottomSheetFragment build() {
        LocationPermissionRequestBottomSheetFragment locationpermissionrequestbottomsheetfragment1 = new LocationPermissionRequestBottomSheetFragment();
        locationpermissionrequestbottomsheetfragment1.setArguments(mArguments);
        return locationpermissionrequestbottomsheetfragment1;
    }

    @NonNull
    public <F extends LocationPermissionRequestBottomSheetFragment> F build(@NonNull F locationpermissionrequestbottomsheetfragment) {
        locationpermissionrequestbottomsheetfragment.setArguments(mArguments);
        return locationpermissionrequestbottomsheetfragment;
    }

    @NonNull
    public static LocationPermissionRequestBottomSheetFragment newLocationPermissionRequestBottomSheetFragment(@NonNull String fromPage) {
        return new LocationPermissionRequestBottomSheetFragmentBuilder(fromPage).build();
    }

    public static final void injectArguments(@NonNull LocationPermissionRequestBottomSheetFragment locationpermissionrequestbottomsheetfragment) {
        Bundle bundle = locationpermissionrequestbottomsheetfragment.getArguments();
        // A fragment created with new but never passed through build has no Bundle, so this fails
        // at once instead of leaving fromPage null.
        if (bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!bundle.containsKey("fromPage")) {
            throw new IllegalStateException("required argument fromPage is not set");
        }
        locationpermissionrequestbottomsheetfragment.fromPage = bundle.getString("fromPage");
    }
}
