/*
 * Supplies the phase spinner with two fixed entries, QUALIFYING at position 0 and TOURNAMENT at
 * position 1, each labelled from a string resource. The closed spinner and its drop-down list
 * share one helper and differ only in layout and text view id.
 */
package com.bradara.ucl.ui.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;

/**
 * Adapter for the spinner in the statistics hub.
 */
public class StatisticsHubPhaseSpinnerAdapter extends ArrayAdapter<CompetitionPhase> {

    public StatisticsHubPhaseSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);

        // The insertion order fixes the positions that getPosition returns to
        // StatisticsHubFragment.
        add(CompetitionPhase.QUALIFYING);
        add(CompetitionPhase.TOURNAMENT);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(convertView, parent, R.layout.item_filter_option,
                R.id.filter_option_title, getItem(position));
    }

    /**
     * Lint's ViewHolder warning is suppressed; the helper reuses convertView when one is given but
     * looks up the text view on every call.
     */
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(convertView, parent, R.layout.spinner_layout, R.id.spinner_text_view,
                getItem(position));
    }

    private View getView(View convertView, ViewGroup parent, int layoutResource, int textViewId,
                         CompetitionPhase phase) {
        // A recycled view is relabelled in place; a new one is inflated without attaching it to
        // the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutResource, parent, false);
        }

        TextView textView = a_2.a(convertView, textViewId);
        switch (phase) {
            case TOURNAMENT:
                textView.setText(R.string.tournament_statistics);
                break;
            case QUALIFYING:
                textView.setText(R.string.qualifying_statistics);
                break;
        }

        return convertView;
    }
}
