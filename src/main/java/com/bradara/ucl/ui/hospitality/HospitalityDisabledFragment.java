/*
 * Shows a fixed screen with a single button that pops the back stack of the hosting BaseActivity.
 * The view holds only an inflated layout, and the click handler is connected through
 * HospitalityDisabledFragment_ViewBinding.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.ucl.R;

@FragmentWithArgs
public class HospitalityDisabledFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality_disabled, container, false);
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @OnClick(R.id.hospitality_go_home_button)
    public void onBackButtonClicked() {
        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        // When getBaseActivity returns null, the click does nothing.
        if (baseActivity != null) {
            baseActivity.popBackStack();
        }
    }
}
