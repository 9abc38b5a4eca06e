/*
 * Binds a spinner of competition phases inside a list row and passes the user's choice to a
 * listener. setCurrentPhase records the phase and moves the spinner without animation. The
 * selection listener compares by reference against the recorded phase, so selecting the current
 * phase again sends no notification.
 */
package com.bradara.android.core.ui.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.IdRes;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;

public abstract class BasePhaseSelectorViewHolder extends BaseViewHolder {
    public final Spinner phaseSpinner;
    public CompetitionPhaseModel currentPhase;
    /**
     * Field initializers run after super(itemView) returns, so getContext() is usable here before
     * the spinner is looked up.
     */
    public final PhaseSpinnerAdapter phaseAdapter = new PhaseSpinnerAdapter(getContext(), ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_general_light_color, R.color.default_general_light_color));

    public BasePhaseSelectorViewHolder(View itemView, @IdRes int phaseSpinnerId, final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        super(itemView);
        phaseSpinner = (Spinner) itemView.findViewById(phaseSpinnerId);
        phaseSpinner.setAdapter(phaseAdapter);
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // A selection set in code can also reach this listener; comparing by reference
                // against currentPhase keeps such a selection of the current phase from notifying
                // the listener.
                if (phaseAdapter.getItem(i) != currentPhase) {
                    phaseChangeListener.onPhaseChanged((CompetitionPhaseModel) phaseAdapter.getItem(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // not needed
            }
        });
    }

    public void setCurrentPhase(CompetitionPhaseModel currentPhase) {
        this.currentPhase = currentPhase;
        // Only two positions are used: the first adapter item maps to 0 and any other phase to 1,
        // with no animation.
        if (phaseAdapter.getItem(0) == currentPhase) {
            phaseSpinner.setSelection(0, false);
        } else {
            phaseSpinner.setSelection(1, false);
        }
    }

}
