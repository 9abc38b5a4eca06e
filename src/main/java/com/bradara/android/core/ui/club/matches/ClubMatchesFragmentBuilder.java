package com.bradara.android.core.ui.club.matches;

import android.os.Bundle;

/**
 * A builder for arguments of fragment {@link com.bradara.android.core.ui.club.matches.ClubMatchesFragment}.
 */
public final class ClubMatchesFragmentBuilder {
  /**
   * Final reference only; the Bundle stays mutable, so callers can still add entries to it.
   */
  public final Bundle bundle;

  /**
   * Creates a new argument builder for fragment {@link com.bradara.android.core.ui.club.matches.ClubMatchesFragment}.
   */
  public ClubMatchesFragmentBuilder() {
    bundle = new Bundle();
  }
}
