/*
 * Row holder that drives a phase Spinner. It builds a PhaseSpinnerAdapter and attaches it to the
 * spinner whose id the subclass passes. It reports a user's choice to the given
 * PhaseChangeListener only when that choice differs from the phase last set through
 * setCurrentPhase.
 */
package com.bradara.ucl.ui.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.ui.adapter.PhaseSpinnerAdapter;

public abstract class BasePhaseSelectorViewHolder extends BaseViewHolder {

    private final PhaseSpinnerAdapter phaseAdapter;
    private final Spinner phaseSpinner;

    /**
     * Last phase passed to setCurrentPhase, and null before that call; it lets onItemSelected skip
     * the phase already shown.
     */
    private CompetitionPhase currentPhase;

    public BasePhaseSelectorViewHolder(final View itemView, final int spinnerId,
                                       final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        super(itemView);

        phaseAdapter = new PhaseSpinnerAdapter(getContext(), R.color.general_light_color);
        // spinnerId comes from the subclass, and the result is cast to Spinner, so that id must
        // belong to a Spinner view.
        phaseSpinner = (Spinner) a_2.a(itemView, spinnerId);
        phaseSpinner.setAdapter(phaseAdapter);
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The comparison with currentPhase is by identity, so a phase counts as current only
            // if it is the same object stored by setCurrentPhase.
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view,
                                       final int position, final long id) {
                // Only notify when a phase other than the current one is selected
                if (phaseAdapter.getItem(position) != currentPhase) {
                    phaseChangeListener.onPhaseChanged((CompetitionPhase) phaseAdapter.getItem(position));
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Position 0 is selected only when the adapter's first item is this same object; any other
     * phase selects position 1. currentPhase is stored before selecting, so the listener sees the
     * new value.
     */
    protected void setCurrentPhase(final CompetitionPhase currentPhase) {
        this.currentPhase = currentPhase;
        // Select the entry matching the current phase without animation
        if (phaseAdapter.getItem(0) == currentPhase) {
            phaseSpinner.setSelection(0, false);
        } else {
            phaseSpinner.setSelection(1, false);
        }
    }
}
