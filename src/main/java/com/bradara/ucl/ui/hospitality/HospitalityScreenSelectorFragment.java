package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.ui.helper.SettingsHelper;

/**
 * This Fragment is used to select the appropriate screen to get loaded.
 * <ul>
 * <li>{@link HospitalityDisabledFragment} will be loaded when hospitality is disabled</li>
 * <li>{@link HospitalityFragment} will be loaded when the users hospitality user data is complete</li>
 * <li>{@link HospitalityRegistrationFragment} will be loaded in all other cases</li>
 * </ul>
 */
@FragmentWithArgs
public class HospitalityScreenSelectorFragment extends Fragment {

    /**
     * Optional argument; it stays null unless the builder's deepLinkType setter was called.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    HospitalityFragment.DeepLinkType deepLinkType;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills deepLinkType from the arguments before onCreateView reads it in
        // selectScreenToLoad.
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Runs again whenever the view is recreated, so the latest hospitality user data is used
        selectScreenToLoad();

        // This fragment has no view of its own; the chosen screen is added through the activity
        // instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void selectScreenToLoad() {
        final HospitalityUserData hospitalityUserData = UclPreferences.getHospitalityUserData(getContext());
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());

        // Without a BaseActivity host, nothing is added and deepLinkType is kept.
        if (baseActivity != null) {
            final BaseFragment hospitalityScreenFragment;

            // The disabled setting takes priority over any stored user data.
            if (!SettingsHelper.isHospitalityEnabled(getContext())) {
                hospitalityScreenFragment = new HospitalityDisabledFragmentBuilder().build();
            } else {
                if (hospitalityUserData != null && hospitalityUserData.isValid()) {
                    hospitalityScreenFragment = new HospitalityFragmentBuilder(hospitalityUserData).deepLinkType(deepLinkType).build();
                } else {
                    hospitalityScreenFragment = new HospitalityRegistrationFragmentBuilder().deepLinkType(deepLinkType).build();
                }
            }

            // Cleared after the first use, so a recreated view selects a screen again without
            // replaying the deep link.
            deepLinkType = null;

            baseActivity.addContentFragment(hospitalityScreenFragment, false, false);
        }
    }
}
