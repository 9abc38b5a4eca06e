/*
 * Shows the competition's teams as a grid with sections, and lets the user filter it by search
 * text. loadData fetches the teams, sorts them and stores them in itemList. buildGridItemList
 * turns a team list into a flat list of grid rows for ClubsAdapter: round headers, teams, one
 * eliminated header and an optional legal footer. onQueryTextChange filters itemList and rebuilds
 * the rows the same way. onViewCreated creates the adapter and the eliminated header before it
 * starts the first load, so building depends on it having run.
 */
package com.bradara.ucl.ui.clubs;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ai;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.rest.model.Team;
import com.bradara.ucl.ui.base.BaseSearchableListFragment;
import com.bradara.ucl.ui.club.ClubDetailFragment;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class ClubsFragment extends BaseSearchableListFragment<Team>
		implements ClubAdapterDelegate.OnTeamSelectedListener {

	/**
	 * One header per round id, reused on every rebuild, such as each search keystroke, so the
	 * adapter receives the same header objects rather than new ones.
	 */
	private final HashMap<String, ClubsGridItem> headerMap = new HashMap<>();
	/**
	 * A single footer instance; its text is overwritten each time a build adds it.
	 */
	private final ClubsGridFooter legalFooter = new ClubsGridFooter();
	/**
	 * Assigned in onViewCreated because it needs a string resource; a build that runs earlier
	 * would insert null here.
	 */
	private ClubsGridSectionHeader eliminatedHeader;
	private ClubsAdapter clubsAdapter;

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (isAdded()) {
			searchMenuItem.setTitle(R.string.team_chooser_search_view_hint);
			searchView.setQueryHint(getString(R.string.team_chooser_search_view_hint));
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		eliminatedHeader = new ClubsGridSectionHeader(getString(R.string.team_hub_eliminated));

		// The field outlives the view, so an adapter that already holds items is reused and the
		// load below is skipped.
		if (clubsAdapter == null) {
			clubsAdapter = new ClubsAdapter(this, parentActivity);
		}

		// The same lookup object feeds the layout manager and the item decoration, so both work
		// from the same span sizes.
		clubsAdapter.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
		GridLayoutManager layoutManager = new GridLayoutManager(parentActivity, ClubsAdapter.getMaxSpanCount());
		layoutManager.a(clubsAdapter.getSpanSizeLookup());

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new ClubsGridItemDecoration(
				getResources(),
				ClubsAdapter.getMaxSpanCount(),
				clubsAdapter.getSpanSizeLookup()));
		recyclerView.setAdapter(clubsAdapter);
		recyclerView.setItemAnimator(new ai());
		recyclerView.setBackgroundColor(Color.WHITE);

		// Only load the list while the adapter has no items yet
		if (clubsAdapter.getItemCount() == 0) {
			loadInitialData();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle(getString(R.string.menu_only_clubs));
		TealiumHelper.trackScreenTitle(getString(R.string.tracking_tab_clubs));
	}

	@Override
	public void onPause() {
		super.onPause();
		UiHelper.hideSoftKeyboard(recyclerView);
	}

	@Override
	protected void loadData(RequestHelper.CacheControl cacheControl) {
		super.loadData(cacheControl);

		RestClientProvider.with(parentActivity).loadTeams(cacheControl, new Callback<List<Team>>() {
			@Override
			public void success(List<Team> teams, Response response) {
				if (isAdded()) {
					// Alphabetical first, then round/active status. The grouping that
					// buildGridItemList relies on comes from this second sort: active teams
					// grouped by round, then inactive teams.
					Team.sortAlphabetical(teams);
					Team.sortByRoundOrActiveStatus(teams);
					// itemList keeps the full, unfiltered list; search always filters from it.
					itemList.clear();
					itemList.addAll(teams);

					clubsAdapter.setItems(buildGridItemList(itemList));
					onLoadingCompleted();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (isAdded()) {
					i.a.a_2.b(error, "Loading teams failed");
					onLoadingFailed();
				}
			}
		});
	}

	@Override
	@SuppressLint("StringFormatInvalid")
	public boolean onQueryTextChange(String searchTerm) {
		// Stays false when the views are not ready or no teams have loaded yet, so filtering is
		// skipped.
		boolean onQueryTextChange = false;

		if (clubsAdapter != null &&
				recyclerView != null &&
				swipeRefreshLayout != null &&
				emptyView != null &&
				!itemList.isEmpty()) {
			List<Team> filteredTeamList = Team.filter(itemList, searchTerm);

			// Rows are swapped without animation while the menu is hidden and animated otherwise.
			if (!isMenuVisible()) {
				clubsAdapter.setItems(buildGridItemList(filteredTeamList));
			} else {
				clubsAdapter.setItemsAnimated(buildGridItemList(filteredTeamList));
			}

			// Jumps back to the top so the first match is in view after each change.
			recyclerView.scrollToPosition(0);
			onQueryTextChange = true;

			if (filteredTeamList.isEmpty()) {
				// The search term is formatted into the message, and the list container is hidden
				// while nothing matches.
				emptyView.setText(String.format(getString(R.string.not_found_club), searchTerm));
				emptyView.setVisibility(View.VISIBLE);
				swipeRefreshLayout.setVisibility(View.GONE);
			} else {
				swipeRefreshLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
			}
		}

		return onQueryTextChange;
	}

	@Override
	public void onTeamSelected(Team team) {
		ClubDetailFragment.show(parentActivity, team);
	}

	/**
	 * Example: A and B active in round R1, C active in R2, D inactive gives [R1 header, A, B, R2
	 * header, C, eliminated header, D], then the footer if it is enabled. If no team is active,
	 * the teams are added with no headers.
	 */
	private List<ClubsGridItem> buildGridItemList(List<Team> teams) {
		List<ClubsGridItem> gridItems = new ArrayList<>();
		// Round id of the last header added; an active team whose round id differs from it starts
		// a new header.
		String currentRoundId = "";

		int aliveTeamsCounter = 0;
		for (Team team : teams) {
			aliveTeamsCounter = (team.isActive()) ? aliveTeamsCounter + 1 : aliveTeamsCounter;
		}

		if (aliveTeamsCounter == 0) {
			gridItems.addAll(teams);
		} else {
			boolean containsDeadTeams = false;

			for (Team team : teams) {
				if (team.isActive()) {
					// An active team with no round gets no header and falls under the previous
					// section. Teams of one round must be contiguous, or their header repeats.
					if (team.getRound() != null &&
							!TextUtils.equals(currentRoundId, team.getRound().getId())) {
						currentRoundId = team.getRound().getId();

						ClubsGridItem header = headerMap.get(team.getRound().getId());

						if (header == null) {
							header = new ClubsGridSectionHeader(team.getRound().getName());
							headerMap.put(team.getRound().getId(), header);
						}
						gridItems.add(header);
					}
				} else {
					// The eliminated header is added only once, just before the first inactive
					// team.
					if (!containsDeadTeams) {
						gridItems.add(eliminatedHeader);
						containsDeadTeams = true;
					}
				}
				gridItems.add(team);
			}
		}

		// An empty list, such as a search with no matches, gets no footer, so the legal text never
		// shows on its own.
		if (!gridItems.isEmpty()) {
			Settings.Content clubsContentSettings = SettingsHelper.getSettings(getContext())
					.getContentByType(Settings.Content.Type.CLUBS);

			// Missing clubs content settings count as disabled.
			boolean clubsLegalTextEnabled = clubsContentSettings != null && clubsContentSettings.isLegalTextEnabled();
			if (clubsLegalTextEnabled) {
				legalFooter.setLegalText(clubsContentSettings.getLegalText());
				gridItems.add(legalFooter);
			}
		}

		return gridItems;
	}
}
