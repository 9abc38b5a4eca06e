/*
 * Lets the user pick a player from a ranking list that can be searched by name, then hands the
 * pick back to a compare bottom sheet. loadData requests the ranking, narrowed to the pre-selected
 * player's position when there is one. The callback drops that player from the results, sorts the
 * rest by name and stores them in entryList, and updateEntryList filters entryList by the current
 * query into the adapter. The search view set up in onPrepareOptionsMenu drives that filtering and
 * turns off pull-to-refresh while it has focus. On a tap, the fragment closes itself and reports
 * both the pre-selected player's fresh entry and the chosen entry to its target fragment.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.BarometerRestClientProvider;
import com.bradara.ucl.rest.barometer.model.DetailedRankingType;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.PlayerRankEntry;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PlayersCompareSelectionFragment extends BaseRefreshableListFragment
    implements PlayersCompareSelectionAdapter.PlayerEntrySelectionListener,
    SearchView.OnQueryTextListener, View.OnFocusChangeListener {

  /**
   * Starts empty. Each successful load replaces it, without mutating it, with an unmodifiable list
   * sorted by name.
   */
  public List<RankingResponse.Entry> entryList = new ArrayList<>();
  /**
   * Stays null until a load finds the pre-selected player in the response, and keeps its last
   * value if a later load lacks that player.
   */
  public RankingResponse.Entry updatedPreSelectEntry;
  public PlayersCompareSelectionAdapter adapter;
  /**
   * Null until the user types. It is kept so that a completed load can reapply it.
   */
  public String currentQuery;
  public SearchView searchView;

  @BindView(R.id.empty_view)
  public TextView playerNotFound;

  @Arg(required = false, bundler = ParcelerArgsBundler.class)
  @Nullable
  public Player preSelectedPlayer;

  @Arg(bundler = ParcelerArgsBundler.class)
  public PrimaryRankingType defaultPrimaryRankingType;

  /**
   * The first fill of an empty adapter uses setItems and later fills use setItemsAnimated. An
   * adapter emptied by a query with no matches also counts as empty, so the next fill after it is
   * not animated.
   */
  private void updateEntryList(String filter) {
    List<RankingResponse.Entry> filteredList = PlayerRankEntry.filter(entryList, filter);
    if (adapter.getItemCount() == 0) {
      adapter.setItems(filteredList);
    } else {
      adapter.setItemsAnimated(filteredList);
    }
    // Jumps back to the top so the new results start at their first match.
    recyclerView.scrollToPosition(0);
  }

  public void dismiss() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  public final Callback<RankingResponse> callback = new Callback<RankingResponse>() {
    @Override
    public void success(RankingResponse rankingResponse, Response response) {
      // Ignores responses that arrive after the fragment has been detached.
      if (!isAdded()) {
        return;
      }

      List<RankingResponse.Entry> newEntryList = new ArrayList<>();
      // With no pre-selected player every entry is listed. Otherwise that player's own entry is
      // split off, so the list never offers them as a choice.
      if (preSelectedPlayer == null) {
        newEntryList.addAll(rankingResponse.getData());
      } else {
        for (RankingResponse.Entry entry : rankingResponse.getData()) {
          if (preSelectedPlayer.getId().equals(entry.getPlayer().getId())) {
            // remember the pre-selected player's fresh entry and keep it out of the list
            updatedPreSelectEntry = entry;
          } else {
            newEntryList.add(entry);
          }
        }
      }

      // String.compareTo is case-sensitive, so upper-case initials sort before lower-case ones,
      // for example "Zed" before "adam".
      Collections.sort(newEntryList, new Comparator<RankingResponse.Entry>() {
        @Override
        public int compare(RankingResponse.Entry lhs, RankingResponse.Entry rhs) {
          return lhs.getPlayer().getName().compareTo(rhs.getPlayer().getName());
        }
      });


      entryList = Collections.unmodifiableList(newEntryList);
      // Reapplies the last query, so the new data shows up already filtered.
      updateEntryList(currentQuery);

      onLoadingCompleted();
    }

    @Override
    public void failure(RetrofitError error) {
      if (!isAdded()) {
        return;
      }

      onLoadingFailed();
    }
  };

  @Override
  public void loadData(RequestHelper.CacheControl cacheControl) {
    // Clears any typed query before reloading. Passing false means the empty query is not
    // submitted.
    if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
      searchView.setQuery("", false);
    }
    // Maps a pre-selected player's field position to a DetailedRankingType for loadRanking. Null
    // is passed in that slot when no player is pre-selected.
    @Nullable
    final DetailedRankingType preSelectedPlayerPosition = preSelectedPlayer != null ?
        DetailedRankingType.findByFieldPosition(preSelectedPlayer.getPosition()) : null;
    BarometerRestClientProvider.with(getActivity())
        .loadRanking(cacheControl, null, preSelectedPlayerPosition, callback);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate, so the base class already sees false when it runs.
    hasBottomNavigation = false;
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_pp_selection, menu);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view, container, false);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (swipeRefreshLayout != null) {
      // Pull-to-refresh is off while the search field has focus and comes back on when focus
      // leaves.
      swipeRefreshLayout.setEnabled(!hasFocus);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // On pause the search field loses focus and any query is cleared without being submitted.
    if (searchView != null) {
      searchView.clearFocus();
      if (!TextUtils.isEmpty(searchView.getQuery())) {
        searchView.setQuery("", false);
      }
    }
  }

  @Override
  public void onPlayerEntrySelected(RankingResponse.Entry playerEntry) {

    final Fragment targetFragment = getTargetFragment();
    // Only a PlayersCompareBottomSheetFragment target is notified. The instanceof test would
    // already reject a null target.
    if (targetFragment != null && targetFragment instanceof PlayersCompareBottomSheetFragment) {
      final PlayersCompareBottomSheetFragment bottomSheetFragment = (PlayersCompareBottomSheetFragment) targetFragment;

      // We know that the target fragment is [PlayersCompareBottomSheetFragment]
      // First close the [PlayersCompareSelectionFragment] then notify the bottomsheet with
      // the new [PlayerEntry] chosen
      dismiss();
      // dismiss has already asked the activity to go back when these calls run.
      // updatedPreSelectEntry is sent first and may be null when no player was pre-selected or
      // found, and both calls carry the same request code.
      bottomSheetFragment.onExistingPlayerEntryUpdated(getTargetRequestCode(), updatedPreSelectEntry);
      bottomSheetFragment.onPlayerEntrySelected(getTargetRequestCode(), playerEntry);
    } else {
      // No compare bottom sheet to notify, just close
      dismiss();
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    MenuItem menuItem = menu.findItem(R.id.action_search_players);
    // Runs each time the menu is prepared, so searchView always points at the current action view
    // and its listeners are attached again.
    searchView = (SearchView) menuItem.getActionView();
    searchView.setOnQueryTextListener(this);
    searchView.setOnQueryTextFocusChangeListener(this);
    searchView.setQueryHint(getString(R.string.player_search_view_hint));
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Recorded before the guard, so a query typed while the list is still loading or unbound is
    // applied when the load completes.
    currentQuery = newText;

    // Returning false here means nothing could be filtered yet.
    if (adapter == null || recyclerView == null || swipeRefreshLayout == null ||
        entryList.isEmpty() || playerNotFound == null) {
      return false;
    }

    updateEntryList(newText);

    // For example, with a loaded list and a query that matches nobody, the list is hidden and the
    // empty view shows the not-found text with the query formatted into it.
    if (adapter.getItemCount() == 0) {
      playerNotFound.setText(String.format(getString(R.string.pp_compare_selection_not_found), newText));
      swipeRefreshLayout.setVisibility(View.GONE);
      playerNotFound.setVisibility(View.VISIBLE);
    } else {
      swipeRefreshLayout.setVisibility(View.VISIBLE);
      playerNotFound.setVisibility(View.GONE);
    }

    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // do nothing, this is done every time text is changed
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The pre-selected player's position takes precedence. Otherwise OVERALL gets the generic
    // title, and any other ranking type fills its own name into the per-position format.
    if (preSelectedPlayer != null) {
      setTitle(String.format(getString(R.string.pp_compare_select_player_for_position),
          getString(preSelectedPlayer.getPosition().getDisplayNameStringRes())));
    } else if (defaultPrimaryRankingType == PrimaryRankingType.OVERALL) {
      setTitle(getString(R.string.pp_compare_select_player));
    } else {
      setTitle(String.format(getString(R.string.pp_compare_select_player_for_position),
          getString(defaultPrimaryRankingType.getDisplayNameStringRes())));
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    addToolbarOffset();

    if (getView() != null) {
      getView().setBackgroundResource(R.drawable.bg_players_hub);
    }

    // The adapter lives in a field, so when the view is re-created the existing list is attached
    // to the new RecyclerView rather than rebuilt.
    if (adapter == null) {
      adapter = new PlayersCompareSelectionAdapter(this);
    }

    recyclerView.setAdapter(adapter);

    // Disable change animations for list items
    DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
    // Turning off change animations keeps the adapter's whole-range notifyItemRangeChanged from
    // running a change animation on every row.
    itemAnimator.setSupportsChangeAnimations(false);
    recyclerView.setItemAnimator(itemAnimator);
  }
}
