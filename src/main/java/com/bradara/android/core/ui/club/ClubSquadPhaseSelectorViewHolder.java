/*
 * Row holder for the phase spinner at the top of the squad list. create inflates the
 * phase_selector layout and passes its stats_phase_spinner and the listener to the base class.
 * display then selects the given phase and shows or hides the no-squad message.
 */
package com.bradara.android.core.ui.club;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.android.core.ui.base.BasePhaseSelectorViewHolder;

class ClubSquadPhaseSelectorViewHolder extends BasePhaseSelectorViewHolder {

    @BindView(R.id.no_data)
    TextView noSquadView;

    private ClubSquadPhaseSelectorViewHolder(View view, PhaseSpinnerAdapter.PhaseChangeListener listener) {
        super(view, R.id.stats_phase_spinner, listener);
    }

    public static ClubSquadPhaseSelectorViewHolder create(ViewGroup parent, PhaseSpinnerAdapter.PhaseChangeListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phase_selector, parent, false);
        return new ClubSquadPhaseSelectorViewHolder(view, listener);
    }

    @SuppressLint("StringFormatInvalid")
    public void display(final CompetitionPhase phase, final boolean hasData) {
        // CompetitionPhase is mapped to CompetitionPhaseModel by constant name, so valueOf throws
        // if the model lacks that name.
        setCurrentPhase(CompetitionPhaseModel.valueOf(phase.name()));
        if (hasData) {
            noSquadView.setVisibility(View.GONE);
        } else {
            noSquadView.setVisibility(View.VISIBLE);
            // The message is formatted with the raw enum constant name, such as QUALIFYING, not a
            // localised label.
            String message = getContext().getString(R.string.core_lib_no_squad_available, phase.name());
            noSquadView.setText(message);
        }
    }
}
