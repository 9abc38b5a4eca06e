package com.bradara.android.core.ui.club.stats;

import android.os.Bundle;

/**
 * A builder for arguments of fragment {@link com.bradara.android.core.ui.club.stats.ClubStatsComposeFragment}.
 */
public final class ClubStatsComposeFragmentBuilder {
  public final Bundle bundle;

  /**
   * Creates a new argument builder for fragment {@link com.bradara.android.core.ui.club.stats.ClubStatsComposeFragment}.
   */
  public ClubStatsComposeFragmentBuilder() {
    // Nothing is put, so the fragment gets an empty argument bundle unless callers add keys.
    bundle = new Bundle();
  }
}
