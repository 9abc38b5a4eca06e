/*
 * A list card holding a spinner that lets the user switch between rounds. The constructor fills a
 * StandingSwitchSpinnerAdapter only when rounds are given and hooks a selection listener to it.
 * bind() records the current round and moves the spinner to it. The listener reports a selection
 * to StandingChangeListener only when it differs from that round, so selections made by bind do
 * not report back. create() inflates the card layout and builds the holder.
 */
package com.bradara.android.core.ui.standings.standingswitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class StandingSwitchViewHolder extends BaseViewHolder {

    @BindView(R.id.round_switch_spinner) public Spinner spinner;

    /**
     * Stays null when no rounds were given; bind() checks for that case.
     */
    @Nullable
    public StandingSwitchSpinnerAdapter spinnerAdapter;

    /**
     * The current round
     */
    @Nullable
    public Round currentRound;

    public StandingSwitchViewHolder(@NonNull View itemView,
                                    @Nullable List<Round> rounds,
                                    @Nullable StandingSwitchSpinnerAdapter.StandingChangeListener standingChangeListener) {
        super(itemView);
        // For null or empty rounds, the spinner gets no adapter and no listener, and bind() only
        // stores the round.
        if (rounds != null && !rounds.isEmpty()) {
            // The title color is resolved from the core_general_light_color theme attribute, with
            // the default color resource passed alongside.
            spinnerAdapter = new StandingSwitchSpinnerAdapter(getContext(), ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_general_light_color, R.color.default_general_light_color));
            spinnerAdapter.addAll(rounds);
            spinner.setAdapter(spinnerAdapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The comparison is by reference, so a Round equal in content but a different
                    // instance than currentRound still triggers the callback.
                    if (standingChangeListener != null && spinnerAdapter.getItem(position) != currentRound) {
                        standingChangeListener.onStandingChanged(spinnerAdapter.getItem(position));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    public static StandingSwitchViewHolder create(@NonNull ViewGroup parent,
                                                  @Nullable List<Round> rounds,
                                                  @Nullable StandingSwitchSpinnerAdapter.StandingChangeListener standingChangeListener) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_standing_switch_standings, parent, false);

        return new StandingSwitchViewHolder(view, rounds, standingChangeListener);
    }

    /**
     * currentRound is set before the selection changes, so when the spinner reports the new
     * position, the listener's check sees the same instance and stays quiet.
     */
    public void bind(Round round) {
        this.currentRound = round;
        if (spinnerAdapter != null) {
            for (int i = 0; i < spinnerAdapter.getCount(); i++) {
                // Matching is by reference; if round is not in the adapter, the spinner keeps its
                // current selection.
                if (spinnerAdapter.getItem(i) == round) {
                    // The false argument selects without animation.
                    spinner.setSelection(i, false);
                    break;
                }
            }
        }
    }
}
