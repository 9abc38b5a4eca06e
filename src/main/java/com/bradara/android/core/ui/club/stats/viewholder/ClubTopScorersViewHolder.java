/*
 * Loads and shows a club's goal scorers for one competition phase, with a progress bar while
 * loading and a retry button after a failure. displayTopScorers() is the entry point and, for each
 * phase, takes one of three paths: it shows the retry layout, starts a repository request, or
 * renders rows from the cached list. The repository callbacks store their result in playerList and
 * loadingFailed, then call displayTopScorers() again with the same phase. Three fields carry state
 * between these calls: playerList, loadingFailed and currentPhase. A callback whose phase no
 * longer matches currentPhase is ignored.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.component.ui.card.title.CardTitleView;
import com.bradara.android.core.component.ui.card.title.CardTitleViewModelImpl;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.component.rows.player.PlayerRowView;
import com.bradara.android.core.ui.component.rows.player.PlayerRowViewModelImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClubTopScorersViewHolder extends BaseViewHolder {

  /**
   * Scorers cached for currentPhase; while it is empty and loadingFailed is false,
   * displayTopScorers() starts a new request.
   */
  public List<PlayerStatistics> playerList = new ArrayList<>();
  /**
   * True after a failed request or a result with no positive scorer; while it is set,
   * displayTopScorers() shows the retry layout instead of loading.
   */
  public boolean loadingFailed = false;
  @NonNull public final Competition competition;
  /**
   * Compared by reference, so a distinct but equal phase object still counts as a new phase and
   * resets the cached state.
   */
  public CompetitionPhaseModel currentPhase;
  @BindView(R.id.progressbar) public ProgressBar progressBar;
  @BindView(R.id.retry_layout) public LinearLayout retryLayout;
  @BindView(R.id.retry_button) public Button retryButton;
  @BindView(R.id.title) public CardTitleView titleView;
  @BindView(R.id.player_list) public LinearLayout playerListLayout;

  /**
   * Given a view, create the corresponding ViewHolder.
   * The view must have default dimensions and shape.
   */
  public ClubTopScorersViewHolder(@NonNull View view, @NonNull Competition competition) {
    super(view);
    this.competition = competition;
    CardTitleViewModelImpl cardTitleViewModel = new CardTitleViewModelImpl(getContext().getString(R.string.core_lib_club_stats_top_scorers));
    titleView.bind(cardTitleViewModel);
  }

  public static ClubTopScorersViewHolder create(@NonNull ViewGroup parent, @NonNull Competition competition) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_top_scorers,
        parent, false);
    return new ClubTopScorersViewHolder(view, competition);
  }

  private void displayPlayers() {
    titleView.setVisibility(View.VISIBLE);
    playerListLayout.setVisibility(View.VISIBLE);

    // Rows are rebuilt only when the row count differs from the list size; onViewRecycled()
    // empties the layout, so a rebound holder starts again from 0 rows.
    if (playerListLayout.getChildCount() == playerList.size()) {
      return;
    }

    playerListLayout.removeAllViews();

    for (Iterator<PlayerStatistics> iterator = playerList.iterator(); iterator.hasNext(); ) {

      PlayerStatistics playerStatistics = iterator.next();
      PlayerTeaser player = playerStatistics.getPlayer();
      // hasNext() is false after the last element is read, so only the final row goes without a
      // divider.
      boolean showDivider = iterator.hasNext();
      // The row value is the first entry of the player's statistics, the same entry success()
      // filtered on.
      PlayerRowViewModelImpl playerRowViewModel = PlayerRowViewModelImpl.create(player.getId(), player.getDisplayNameShort(), player.getCountryName(),
          player.getImageUrl(), playerStatistics.getStatistics().get(0).getValueDisplayString(),
          showDivider);

      PlayerRowView playerRowView = new PlayerRowView(getContext());
      playerListLayout.addView(playerRowView);
      playerRowView.bind(playerRowViewModel);
    }

  }

  private void displayRetryLayout(@NonNull final String teamId, @NonNull final CompetitionPhaseModel currentPhase) {
    retryLayout.setVisibility(View.VISIBLE);

    // Clearing loadingFailed before the reload lets the later callback route to displayPlayers()
    // when the new request returns scorers.
    retryButton.setOnClickListener(view -> {
      progressBar.setVisibility(View.VISIBLE);
      retryLayout.setVisibility(View.GONE);
      loadingFailed = false;
      loadTopScorers(teamId, currentPhase);
    });
  }

  private void loadTopScorers(final String teamId, final CompetitionPhaseModel currentPhase) {

    PlayerRepository.loadPlayerGoalScoredStatistic(RequestHelper.CacheControl.DEFAULT,getContext(),
        competition.getCompetitionId(), currentPhase, teamId,
        new RepositoryCallback<List<PlayerStatistics>>() {

          @Override
          public void success(List<PlayerStatistics> playerStatisticsList) {
            // Drops a response that arrives after displayTopScorers() has switched to another
            // phase object.
            if (ClubTopScorersViewHolder.this.currentPhase != currentPhase) {
              return;
            }
            List<PlayerStatistics> topScorersList = new ArrayList<>();
            for (PlayerStatistics statistics : playerStatisticsList) {
              // Only a positive first value is kept: values 3, 0 and 1 keep the first and third
              // players.
              if (statistics.getStatistics().get(0).getValue() > 0) {
                topScorersList.add(statistics);
              }
            }
            playerList = topScorersList;

            // An empty result must set the flag; otherwise displayTopScorers() would find an empty
            // list and start loading again on every call.
            if (topScorersList.isEmpty()) {
              loadingFailed = true;
            }

            progressBar.setVisibility(View.GONE);
            // The phase is unchanged, so the reset block is skipped and the call goes to either
            // the retry layout or displayPlayers().
            displayTopScorers(teamId, currentPhase);
          }

          @Override
          public void failure(RepositoryError error) {
            if (ClubTopScorersViewHolder.this.currentPhase != currentPhase) {
              return;
            }
            loadingFailed = true;
            progressBar.setVisibility(View.GONE);
            displayTopScorers(teamId, currentPhase);
          }
        });
  }

  /**
   * Display the top scorers of the club
   */
  public void displayTopScorers(@NonNull String teamId, @NonNull CompetitionPhaseModel currentPhase) {

    // A new phase discards the old list, flag and rows and shows progress before any of the three
    // branches below runs.
    if (this.currentPhase != currentPhase) {
      this.currentPhase = currentPhase;
      loadingFailed = false;
      playerList.clear();
      playerListLayout.removeAllViews();
      retryLayout.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
    }

    // The failure flag is checked first, so a failed phase waits for the retry button and does not
    // request again on rebind.
    if (loadingFailed) {
      displayRetryLayout(teamId, currentPhase);
    } else if (playerList.isEmpty()) {
      loadTopScorers(teamId, currentPhase);
    } else {
      displayPlayers();
    }
  }

  @Override public void onViewRecycled() {
    //we have to clear the player rows because on every view refresh new views are added
    playerListLayout.removeAllViews();
  }
}
