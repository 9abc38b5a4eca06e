/*
 * Shows one hospitality facility from a HospitalityFacilityContent held in the data field, which
 * is filled from the fragment arguments. onCreateView only inflates the layout. Once the view
 * exists, onViewCreated fills three things in turn: the title, a description ending with a
 * halftime opening note, and an optional Wi-Fi block. The Wi-Fi block is hidden when there is no
 * network name. When a name is present but the password is empty, only the password row is hidden.
 */
package com.bradara.ucl.ui.hospitality.content.facilities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;

@FragmentWithArgs
public class HospitalityFacilitiesFragment extends BaseHospitalityContentFragment {

    /**
     * Restored from the fragment arguments by
     * HospitalityFacilitiesFragmentBuilder.injectArguments. Every init method below reads it, so
     * it must be set before onViewCreated runs.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    HospitalityFacilityContent data;

    @BindView(R.id.facility_title)
    TextView facilityTitle;
    @BindView(R.id.facility_description)
    TextView facilityDescription;
    @BindView(R.id.wifi_provider_container)
    RelativeLayout wifiProviderContainer;
    @BindView(R.id.wifi_name)
    TextView wifiName;
    @BindView(R.id.wifi_password)
    TextView wifiPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality_facilities, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initUI writes into the bound view fields, so it runs here, after the superclass call and
        // once the layout from onCreateView exists.
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        setHeaderTitleText(getString(R.string.hospitality_facility_title));

        initFacilityTitle();
        initFacilityDescription();
        initWifiSection();
    }

    private void initFacilityTitle() {
        facilityTitle.setText(data.getTitle());
    }

    private void initFacilityDescription() {
        // Builds the description, then one space, then a localized halftime sentence. For example,
        // the description "Lounge" with a true flag gives "Lounge " followed by the
        // open-during-halftime string.
        StringBuilder descriptionStringBuilder = new StringBuilder(data.getDescription());
        descriptionStringBuilder.append(" ");

        if (data.getOpenDuringHalftime()) {
            descriptionStringBuilder.append(getString(R.string.hospitality_facility_open_during_halftime));
        } else {
            descriptionStringBuilder.append(getString(R.string.hospitality_facility_closed_during_halftime));
        }

        facilityDescription.setText(descriptionStringBuilder);
    }

    private void initWifiSection() {
        String wifiNetworkName = data.getWifiNetworkName();
        if (!TextUtils.isEmpty(wifiNetworkName)) {
            wifiProviderContainer.setVisibility(View.VISIBLE);

            // The label and its ": " suffix decide where the bold span starts, so only the network
            // name after them is bold. With the label "Wi-Fi" and the name "Guest", the text is
            // "Wi-Fi: Guest" and characters 7 to 12 are bold.
            String strName = getString(R.string.hospitality_facility_wifi) + ": ";
            Spannable bss = new SpannableString(strName + data.getWifiNetworkName());
            bss.setSpan(new StyleSpan(Typeface.BOLD),
                    strName.length(), bss.length(),
                    0);
            wifiName.setText(bss);

            String wifiPasswordName = data.getWifiPassword();
            // The password gets the same label-plus-bold treatment, but only when it is non-empty.
            // Otherwise its row is set to GONE while the network name stays visible.
            if (!TextUtils.isEmpty(wifiPasswordName)) {
                String strPassword = getString(R.string.hospitality_facility_wifi_password) + ": ";
                Spannable bssPassword = new SpannableString(strPassword + wifiPasswordName);
                bssPassword.setSpan(new StyleSpan(Typeface.BOLD),
                        strPassword.length()  , bssPassword.length(),
                        0);
                wifiPassword.setText(bssPassword);
            } else {
                wifiPassword.setVisibility(View.GONE);
            }
        } else {
            // Without a network name the whole container, password row included, is set to GONE,
            // so the password is never shown on its own.
            wifiProviderContainer.setVisibility(View.GONE);
        }
    }

}
