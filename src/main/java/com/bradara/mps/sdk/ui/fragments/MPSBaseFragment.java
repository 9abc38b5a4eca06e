package com.bradara.mps.sdk.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIControllers;

/**
 * Base fragment class. Used to hold and configure common things used in all fragments.
 * Every Fragment must extend this class.
 */
public abstract class MPSBaseFragment extends Fragment {

    /**
     * Assigned in onCreate; onViewCreated, onResume and onPause all dereference it, so it must be
     * set before any of them runs.
     */
    private MPSUIController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        this.controller = MPSUIControllers.getSafeController(getActivity(), getFragmentManager());
    }

    /**
     * Method where important reference to views or fragment configuration is done.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses must have their title id ready by this point. MPSConfirmEmailSentFragment
        // reads its title id in onCreate so that it is already set here.
        controller.setupToolbar(getToolbarTitle());
    }

    /**
     * Method that inflates layout for each Fragment.
     *
     * @return id of the layout to be inflated
     */
    protected abstract int getLayoutId();

    /**
     * Method that provides id of String resource that will be set as Toolbar title
     *
     * @return id of String resource to be set as toolbar title
     */
    protected abstract int getToolbarTitle();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root and attachToRoot false, the inflated view is returned unattached and is
        // not measured against container.
        return inflater.inflate(getLayoutId(), null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is marked active only while this fragment is resumed, and inactive again
        // in onPause.
        controller.setActive(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.setActive(false);
    }

    public MPSUIController getController() {
        return controller;
    }
}
