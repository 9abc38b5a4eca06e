/*
 * Shows one season's hub for the seasonYear argument, which is copied in onCreate and must be
 * present. onViewCreated sets the header image and subscribes to the list of finals. The loaded
 * list, or an empty list on failure, goes to showSeasons. showSeasons turns every final into a
 * picker item and fills the header, title and final score from the final of seasonYear. A tap on
 * another season asks seasonHubSwapperOpener to open that season's hub. The subscription is added
 * to the base class's compositeDisposable.
 */
package com.bradara.android.core.history.ui.season;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.AppBarLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.component.data.MatchWinnerStateModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.helper.ContextStringUtil;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.history.R;
import com.bradara.android.core.history.service.HistoryService;
import com.bradara.android.core.history.ui.component.view.HistorySeasonHubTopView;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonsPickerItemViewModelImpl;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.view.FontTabLayout;
import com.bradara.feature.core.navigation.HistorySeasonHubSwapperOpener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The hub of one past season: its title, its winner and final in the header, and the picker of the other seasons,
 * which swaps this hub for the season picked.
 */
@AndroidEntryPoint(BaseFragment.class)
@FragmentWithArgs
public class HistorySeasonHubFragment extends Hilt_HistorySeasonHubFragment {

    @Inject
    public HistoryService historyService;

    @Inject
    public HistorySeasonHubSwapperOpener seasonHubSwapperOpener;

    /**
     * Set from the arguments in onCreate; injectArguments throws if it is missing.
     */
    @Arg
    public int seasonYear;

    // Bound by HistorySeasonHubFragment_ViewBinding.
    public ViewPager viewPager;
    public FontTabLayout tabLayout;
    public TextView headerSeasonTitle;
    public TextView headerSeasonSubtitle;
    public AppBarLayout appBarLayout;
    public View header;
    public TextView toolbarTitle;
    public HistorySeasonHubTopView allSeasonsPickerView;
    public ViewSwitcher viewSwitcher;
    public KenBurnsView kenBurnsView1;
    public KenBurnsView kenBurnsView2;
    public TextView seasonDescriptionTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when there are no arguments or no seasonYear, so the
        // fragment has to be created through HistorySeasonHubFragmentBuilder.
        HistorySeasonHubFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_season_hub, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first KenBurnsView gets an image here.
        kenBurnsView1.setImageResource(R.drawable.bg_history_season_hub_header);
        // A failed load shows an empty list: the picker is still set, with no seasons, and the
        // header keeps its layout text.
        compositeDisposable.add(historyService.getSeasonsRepository().getSeasons(requireContext())
                .subscribe(this::showSeasons, error -> showSeasons(new ArrayList<>())));
    }

    /**
     * Shows the season of the finals, and the picker of all of them.
     */
    public void showSeasons(@NonNull List<MatchWrapper> finals) {
        // If the result arrives after the view is gone, neither the header nor the picker is
        // changed.
        if (getView() == null) {
            return;
        }
        List<HistorySeasonsPickerItemViewModel> seasons = new ArrayList<>();
        // Every final becomes one picker item, in the list's order.
        for (MatchWrapper matchWrapper : finals) {
            seasons.add(HistorySeasonsPickerItemViewModelImpl.Companion.fromMatchWrapper(matchWrapper));
            // If no final matches, the header stays unchanged; if several finals have the same
            // year, each one fills the header in turn and the last one is what remains.
            if (matchWrapper.getSeasonYear() == seasonYear) {
                showFinal(matchWrapper.getMatchData());
            }
        }
        // seasonYear marks the current season as selected in the picker.
        allSeasonsPickerView.setSeasons(seasons, seasonYear, season -> {
            // Tapping the season already shown does nothing, and so does a tap while the fragment
            // is detached.
            if (season.seasonYear() != seasonYear && getActivity() != null) {
                seasonHubSwapperOpener.openSeasonHub(getActivity(), season.seasonYear());
            }
        });
    }

    private void showFinal(@NonNull MatchDataModel match) {
        // Header and toolbar show the same title, built from the season start derived from the
        // match date and season year.
        String title = ContextStringUtil.seasonYearsTitle(ContextStringUtil.getSeasonStart(match.getMatchDateTime(), match.getSeasonYear()));
        headerSeasonTitle.setText(title);
        toolbarTitle.setText(title);
        MatchWinnerStateModel winner = match.getFinalWinner();
        // Only a HOME or AWAY result sets the winner subtitle; any other state leaves the layout
        // text.
        if (winner == MatchWinnerStateModel.HOME || winner == MatchWinnerStateModel.AWAY) {
            String winnerName = (winner == MatchWinnerStateModel.HOME ? match.getHomeTeam() : match.getAwayTeam()).getDisplayName();
            headerSeasonSubtitle.setText(getString(R.string.history_season_hub_winner, winnerName));
        }
        TeamScoreDataModel homeScore = match.getHomeTeamScore();
        TeamScoreDataModel awayScore = match.getAwayTeamScore();
        // The final line appears only when both scores exist, in the order home name, home score,
        // away score, away name.
        if (homeScore != null && awayScore != null) {
            seasonDescriptionTextView.setText(getString(R.string.history_season_hub_final, match.getHomeTeam().getDisplayName(),
                    homeScore.getScore(), awayScore.getScore(), match.getAwayTeam().getDisplayName()));
        }
    }
}
