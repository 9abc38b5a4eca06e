/*
 * Puts a match's away, home, competition and match ids plus a live flag into a bundle, each under
 * its own plain key. It uses no marker entries and offers no build step.
 */
package com.bradara.android.core.ui.matchdetail.timeline;

import android.os.Bundle;

public final class TimelineFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public TimelineFragmentBuilder(String awayTeamId, String competitionId, String homeTeamId,
      String matchId, boolean isLive) {
    this.arguments.putString("awayTeamId", awayTeamId);
    this.arguments.putString("competitionId", competitionId);
    this.arguments.putString("homeTeamId", homeTeamId);
    this.arguments.putBoolean("isLive", isLive);
    this.arguments.putString("matchId", matchId);
  }
}
