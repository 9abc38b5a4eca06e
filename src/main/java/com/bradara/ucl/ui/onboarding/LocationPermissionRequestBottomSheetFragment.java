/*
 * Bottom sheet that asks the user before the system location permission prompt is shown. onCreate
 * fills fromPage from the fragment arguments. setupDialog then inflates and binds the content,
 * records a screen view, and wires two buttons. "Not now" records a skip and dismisses the sheet.
 * "Ok" records the continuation, asks the host activity to request precise location with request
 * code 500, and dismisses. Both events carry fromPage and the stored request count.
 */
package com.bradara.ucl.ui.onboarding;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;

@FragmentWithArgs
public class LocationPermissionRequestBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * The host activity gets this code in its permission result callback, which lets it tell this
     * request apart from others.
     */
    private static final int REQ_CODE_LOCATION_PERMISSION = 500;

    /**
     * Required argument. It is filled from the Bundle key "fromPage" that the builder writes, and
     * is sent in both tracking events as "from <page>".
     */
    @Arg
    String fromPage;

    @BindView(R.id.permission_request_notnow)
    TextView notNowTextview;
    @BindView(R.id.permission_request_ok)
    TextView okTextview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any button tap reads fromPage. Fragments created without the
        // builder's Bundle fail here, because argument injection throws when the arguments are
        // missing.
        FragmentArgs.inject(this);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_location_permission_request, null);

        // Binding must happen before the listeners are set below, because notNowTextview and
        // okTextview are null until then.
        ButterKnife.bind(this, contentView);

        dialog.setContentView(contentView);

        TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_location_permission));

        // The count is read once, when the dialog is built, so both buttons report the value from
        // that moment. For example, a stored count of 3 is sent as "3 time".
        final int locationPermissionRequestCount = UclPreferences.getLocationPermissionRequestCount(getContext());

        notNowTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TealiumHelper.trackEventTitle(getContext(), getString(R.string.tracking_screen_location_permission),
                        getString(R.string.tracking_event_skipped), "from " + fromPage,
                        locationPermissionRequestCount + " time");
                LocationPermissionRequestBottomSheetFragment.this.dismiss();
            }
        });

        okTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TealiumHelper.trackEventTitle(getContext(), getString(R.string.tracking_screen_location_permission),
                        getString(R.string.tracking_event_continued_to_native_prompt), "from " + fromPage, locationPermissionRequestCount + " time");
                // The request goes through the host activity, so its result arrives there even
                // though this sheet is dismissed on the next line.
                requestPermission();
                LocationPermissionRequestBottomSheetFragment.this.dismiss();
            }
        });
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, REQ_CODE_LOCATION_PERMISSION);
    }
}
