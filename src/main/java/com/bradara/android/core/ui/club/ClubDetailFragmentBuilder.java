package com.bradara.android.core.ui.club;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.team.TeamTeaser;

/**
 * A builder for arguments of fragment {@link ClubDetailFragment}: the team (required), the competition (the app's
 * current competition unless one is given), the tab to start on and whether the page shows over the bottom navigation.
 * {@link ClubDetailFragment#onCreate} reads them by these keys.
 */
public final class ClubDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ClubDetailFragmentBuilder(@NonNull String teamId) {
    mArguments.putString("teamId", teamId);
    final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
    if (competition != null) {
      mArguments.putString("competitionId", competition.getCompetitionId());
    }
  }

  @NonNull
  public static ClubDetailFragment newClubDetailFragment(@NonNull String teamId) {
    return new ClubDetailFragmentBuilder(teamId).build();
  }

  public ClubDetailFragmentBuilder competitionId(@NonNull String competitionId) {
    mArguments.putString("competitionId", competitionId);
    return this;
  }

  /**
   * The team as the caller has it; the page loads the team by its id, so only the id is kept.
   */
  public ClubDetailFragmentBuilder teamTeaser(@NonNull TeamTeaser teamTeaser) {
    mArguments.putString("teamId", teamTeaser.getId());
    return this;
  }

  public ClubDetailFragmentBuilder startTab(@NonNull ClubDetailViewPagerAdapter.Tab startTab) {
    mArguments.putParcelable("startTab", startTab);
    return this;
  }

  public ClubDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public ClubDetailFragment build() {
    ClubDetailFragment fragment = new ClubDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ClubDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
