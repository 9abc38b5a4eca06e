/*
 * Shows the matches or draw information for one competition round, in one of three modes chosen by
 * which optional arguments are set: a group-phase matchday, a knockout leg, or a final with
 * neither. loadData asks the REST client for the mode's matches and hands the results to the
 * inherited callback. When that load fails but the arguments already carry fixture dates,
 * getFixtures builds placeholder entries, which are shown instead of the base failure handling.
 * The adapter shows or hides the floating filter button through the FilterButtonPresenter methods,
 * and a filter the user chose survives recreation through activeFilter.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.ai;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Fixture;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.ucl.rest.model.Round;
import com.bradara.ucl.ui.base.BaseMatchesFragment;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class MatchesDrawsFragment extends BaseMatchesFragment implements MatchWrapperAdapter.FilterButtonPresenter {

   /**
    * Filled in from R.id.floating_button by MatchesDrawsFragment$$ViewBinder and set back to null
    * on unbind.
    */
   Button floatingButton;

   /**
    * When false, getFixtures repeats each fixture once per match and onLoadingFailed passes true
    * to setFixturesList.
    */
   @Arg
   boolean isPreKnockoutStage;
   @Arg(bundler = ParcelerArgsBundler.class)
   Round round;
   @Arg(bundler = ParcelerArgsBundler.class, required = false)
   MatchDay matchday;
   @Arg(bundler = ParcelerArgsBundler.class, required = false)
   Leg leg;

   /**
    * Filter to reapply in onViewCreated; saved and restored by MatchesDrawsFragment$$Icepick, and
    * null unless the user overrode the adapter's filter.
    */
   FilterOption.Type activeFilter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      displayDateHeader = true;
      displayGroupHeader = true;
      // The standings button is shown only in group-phase mode, that is with matchday set and leg
      // unset.
      showStandingsButton =  isGroupPhase();
      adUnitResourceId = R.string.banner_matches_draws;
      adPosition = 4;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_matches_draws, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      ai itemAnimator = new ai();
      itemAnimator.a(false);
      recyclerView.setItemAnimator(itemAnimator);

      // Filtering is set up from the round's mode with this fragment as presenter, and only after
      // that setup is a restored filter applied.
      adapter.setupForFiltering(round.getMode(), this);
      if (activeFilter != null) {
         adapter.setActiveFilter(activeFilter);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Save the active filter if displayed in order to restore it when returning to the fragment
      if (adapter != null && adapter.isManualOverride()) {
         activeFilter = adapter.getActiveFilter();
      } else {
         // Without a manual override nothing is pinned, so after recreation onViewCreated skips
         // setActiveFilter.
         activeFilter = null;
      }
      super.onSaveInstanceState(outState);
   }

   @Override
   protected void loadData(RequestHelper.CacheControl cacheControl) {
      // The three predicates differ on leg and matchday, so at most one branch runs; with round
      // null, or both leg and matchday set, no request is made. All calls pass the same "1",
      // ascending order and 50, differing only in the matchday id, leg number or round id.
      if (isGroupPhase()) {
         RestClientProvider.with(parentActivity).loadMatches(cacheControl, "1", null, null,
                  null, matchday.getId(), RestClient.Order.ASC, 50, null, callback);
      } else if (isKnockOutRound()) {
         RestClientProvider.with(parentActivity).loadMatches(cacheControl, "1", null, null,
                  leg.getLegNumber(), null, RestClient.Order.ASC, 50, round.getId(), callback);
      } else if (isFinal()) {
         RestClientProvider.with(parentActivity).loadMatches(cacheControl, "1", null, null,
                  null, null, RestClient.Order.ASC, 50, round.getId(), callback);
      }
   }

   @Override
   protected void onLoadingFailed() {
      // getFixtures is built only from the arguments, so it can be non-empty even though the
      // network request failed.
      List<Fixture> fixtures = getFixtures();

      if (fixtures.isEmpty()) {
         super.onLoadingFailed();
      } else {
         // We have a partial display for data.
         // It can happen when Draw module content is displayed and no fixture detail is known
         // We just display generic information about Draw date
         adapter.setFixturesList(fixtures, !isPreKnockoutStage);
         onLoadingCompleted();

         // The view can already be gone when the failure arrives; the awaiting_fixture_details
         // message is shown only when it is not.
         if (getView() != null) {
            Snackbar.a(getView(), R.string.awaiting_fixture_details, 0).b();
         }
      }
   }

   @Override
   public void displayFilterButton(int resId, View.OnClickListener onClickListener) {
      floatingButton.setText(resId);
      floatingButton.setVisibility(View.VISIBLE);
      floatingButton.setOnClickListener(onClickListener);
   }

   @Override
   public void hideFilterButton() {
      // Also removes the listener, so the hidden button no longer holds the old handler.
      floatingButton.setVisibility(View.GONE);
      floatingButton.setOnClickListener(null);
   }

   /**
    * Modes differ only in which optional arguments were given; each of the three predicates also
    * needs round.
    */
   private boolean isGroupPhase() {
      return round != null && matchday != null && leg == null;
   }

   private boolean isKnockOutRound() {
      return round != null && leg != null && matchday == null;
   }

   private boolean isFinal() {
      return round != null && leg == null && matchday == null;
   }

   // Helper methods
   private List<Fixture> getFixtures() {
      // Example: a group phase with dates A (2 matches) and B (1 match) gives [A, A, B] when
      // isPreKnockoutStage is false and [A, B] when it is true.
      List<Fixture> fixtures = new ArrayList<>();

      if (isGroupPhase()) {
         fixtures.addAll(matchday.getDates());
      } else if (isKnockOutRound()) {
         fixtures.addAll(leg.getDates());
      } else if (isFinal()) {
         // The final contributes the round's single date.
         fixtures.add(round.getDate());
      }

      if (!isPreKnockoutStage) {
         // We must display each fixture once per match, in order to display a match card for
         // each match.
         List<Fixture> matchDetailsList = new ArrayList<>();
         for (Fixture fixture : fixtures) {
            for (int i = 0 ; i < fixture.getNumberOfMatches() ; ++i) {
               matchDetailsList.add(fixture);
            }
         }

         fixtures = matchDetailsList;
      }

      return fixtures;
   }

}
