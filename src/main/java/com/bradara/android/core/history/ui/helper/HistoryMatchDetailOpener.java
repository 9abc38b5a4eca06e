/*
 * Makes a tapped match view open the history match detail screen, through one shared instance.
 * handleMatchDetailOpening resolves the match's competition from the configured list. It then
 * installs a click listener that finds the hosting BaseActivity and adds a
 * HistoryMatchDetailFragment built from the match and the bottom-navigation flag. Finally it
 * forwards the click to the optional extra listener.
 */
package com.bradara.android.core.history.ui.helper;

import android.view.View;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.MatchDetailOpener;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.history.ui.matchdetail.HistoryMatchDetailFragmentBuilder;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;

import java.util.List;

public class HistoryMatchDetailOpener implements MatchDetailOpener {

	public static final HistoryMatchDetailOpener SINGLETON = new HistoryMatchDetailOpener();

	/** Singleton section. Global store for a single instance of HistoryMatchDetailOpener */
	@NonNull
	public static HistoryMatchDetailOpener get() {
		return SINGLETON;
	}

	// Opens the history match detail screen for the given match when the view is clicked.
	@Override
	public void handleMatchDetailOpening(View view, MatchWrapper matchWrapper, View.OnClickListener clickListener, CoreMatchDetailFragment.Tab initialTab, final boolean hasBottomNavigation) {
		List<Competition> supportedCompetitions = UefaCoreConfiguration.get().getSupportedCompetitionList();
		// The competition is looked up once, when the listener is installed, and captured by the
		// lambda, not resolved again on each click.
		final Competition competition = CompetitionHelper.getCompetition(supportedCompetitions, matchWrapper.getCompetitionId());

		view.setOnClickListener((View v) -> {
			BaseActivity baseActivity = ContextHelper.getBaseActivity(v);
			// If the view is not inside a BaseActivity, nothing opens and the extra listener is
			// not called either.
			if (baseActivity != null) {
				baseActivity.addContentFragment(
						new HistoryMatchDetailFragmentBuilder(matchWrapper).hasBottomNavigation(hasBottomNavigation).build(),
						competition);
				if (clickListener != null) {
					clickListener.onClick(v);
				}
			}
		});
	}
}
