/*
 * Feeds a Spinner the two competition phases, qualifying first and tournament second, and shows
 * each as a localized statistics title. The closed spinner and its dropdown rows use different
 * layouts. Both go through one private getView that inflates or reuses a view and sets its text by
 * phase. getPositionForPhase maps a phase back to its row index so the spinner can select it.
 */
package com.bradara.android.core.ui.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.CompetitionPhase;

public class StatisticsHubPhaseSpinnerAdapter extends ArrayAdapter<CompetitionPhase> {

	public StatisticsHubPhaseSpinnerAdapter(Context context) {
		super(context, android.R.layout.simple_spinner_item);
		add(CompetitionPhase.QUALIFYING);
		add(CompetitionPhase.TOURNAMENT);
	}

	@Override
	public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
		return getView(convertView, parent, R.layout.item_filter_option, R.id.filter_option_title, getItem(position));
	}

	/**
	 * Linear search by equals. For example, TOURNAMENT returns 1, and any phase that is not one of
	 * the two added items returns -1.
	 */
	public int getPositionForPhase(@NonNull CompetitionPhase phase) {
		for (int i = 0; i < getCount(); i++) {
			if (phase.equals(getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	@SuppressLint("ViewHolder")
	@Override
	@NonNull
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		return getView(convertView, parent, R.layout.spinner_layout, R.id.spinner_text_view, getItem(position));
	}

	private View getView(View convertView, ViewGroup parent, @LayoutRes int layout, @IdRes int textViewId, CompetitionPhase phase) {
		View resultView = convertView;
		// A recycled convertView is reused as is; the layout is inflated only for a fresh row.
		if (resultView == null) {
			resultView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		}
		TextView textView = resultView.findViewById(textViewId);

		switch (phase) {
			case QUALIFYING:
				textView.setText(R.string.core_lib_qualifying_statistics);
				break;
			case TOURNAMENT:
				textView.setText(R.string.core_lib_tournament_statistics);
				break;
		}

		return resultView;
	}
}
