package com.bradara.android.core.ui.club.overview;

import android.os.Bundle;

/**
 * A builder for arguments of fragment {@link com.bradara.android.core.ui.club.overview.ClubOverviewFragment}.
 */
public final class ClubOverviewFragmentBuilder {
  public final Bundle bundle;

  /**
   * Creates a new argument builder for fragment {@link com.bradara.android.core.ui.club.overview.ClubOverviewFragment}.
   */
  public ClubOverviewFragmentBuilder() {
    // Nothing is put, so the fragment gets an empty argument bundle unless callers add keys.
    bundle = new Bundle();
  }
}
