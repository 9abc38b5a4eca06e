/*
 * Shows the hospitality security note. It inflates its layout and, after the base class's
 * onViewCreated has run, sets the inherited header title to the security note's title.
 */
package com.bradara.ucl.ui.hospitality.content.securitynote;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;

/**
 * Shows the security note under the hospitality pass's content.
 */
@FragmentWithArgs
public class HospitalitySecurityNoteFragment extends BaseHospitalityContentFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hospitality_security_note, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the base class's view setup is done before the
        // title is set.
        setHeaderTitleText(getString(R.string.hospitality_security_note_title));
    }
}
