/*
 * Shows a bottom sheet asking the user to allow precise location. onCreate injects the fromPage
 * argument, and setupDialog inflates the layout, binds the two text buttons and makes the layout
 * the dialog's content. "Not now" only dismisses; OK starts the system permission request and then
 * dismisses. The fragment must be built through its builder so the required argument exists before
 * onCreate.
 */
package com.bradara.ucl.ui.onboarding.dialogs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;

@FragmentWithArgs
public class LocationPermissionRequestBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.permission_request_notnow)
    public TextView notNowTextview;

    @BindView(R.id.permission_request_ok)
    public TextView okTextview;

    @Arg
    public String fromPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills fromPage from the arguments and throws if they are missing, so it runs before
        // anything reads the field.
        FragmentArgs.inject(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View v = View.inflate(getContext(), R.layout.fragment_location_permission_request, null);
        // Binding must come before the listeners below, or notNowTextview and okTextview would
        // still be null.
        ButterKnife.bind(this, v);
        dialog.setContentView(v);

        UclPreferences.getLocationPermissionRequestCount(getContext());
        notNowTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                dismiss();
            }
        });
    }

    private void requestPermission() {
        // A missing or finishing activity skips the request. Otherwise the activity's permission
        // callback later receives the result with request code 500.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    500);
        }
    }
}
