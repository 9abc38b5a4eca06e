/*
 * Builds the spinner entries for choosing a match. The constructor sorts the given matches by home
 * team display name, keeps only those with a stadium and wraps each in a MatchSpinnerItem, whose
 * display text is the home team name. The hint text is read once from resources and returned by
 * getHintDisplayText.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.ucl.R;

import java.util.Collections;
import java.util.List;

public class HospitalityMatchSpinnerAdapter extends HospitalityBaseSpinnerAdapter {

	/**
	 * Pairs one match with a mutable selection flag. The private constructor means only the
	 * enclosing adapter creates items.
	 */
	public static class MatchSpinnerItem implements SpinnerItem<MatchDataModel> {

		@NonNull public final MatchDataModel matchTeaser;
		public boolean isSelected = false;

		@NonNull
		@Override
		public String getDisplayText() {
			return matchTeaser.getHomeTeam().getDisplayName();
		}

		@Override
		public boolean isSelected() {
			return isSelected;
		}

		@Override
		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		private MatchSpinnerItem(@NonNull MatchDataModel match) {
			matchTeaser = match;
		}

		@NonNull
		@Override
		public MatchDataModel getObject() {
			return matchTeaser;
		}
	}

	public final String hintDisplayText;

	public HospitalityMatchSpinnerAdapter(@NonNull Context context, @Nullable List<MatchWrapper> items, @ColorInt int selectedHintColor, @ColorInt int selectedItemTextColor, @ColorInt int standardTextColor) {
		super(context, selectedHintColor, selectedItemTextColor, standardTextColor);
		hintDisplayText = context.getString(R.string.hospitality_registration_hometeam_selection_hint);

		if (items != null) {
			// Sorts the caller's list in place, so the caller sees the new order too.
			Collections.sort(items, (o1, o2) -> o1.getHomeTeam().getDisplayName().compareTo(o2.getHomeTeam().getDisplayName()));
			for (MatchWrapper matchWrapper: items) {
				// Matches without a stadium are dropped after sorting, so the remaining items stay
				// in alphabetical order.
				if (matchWrapper.getStadium() != null) {
					add(new MatchSpinnerItem(matchWrapper.getMatchData()));
				}
			}
		}
	}

	@NonNull
	@Override
	public String getHintDisplayText() {
		return hintDisplayText;
	}
}
