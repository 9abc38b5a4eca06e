package com.bradara.android.core.ui.club.squad;

import android.os.Bundle;

/**
 * A builder for arguments of fragment {@link com.bradara.android.core.ui.club.squad.ClubSquadFragment}.
 */
public final class ClubSquadFragmentBuilder {
  public final Bundle bundle;

  /**
   * Creates a new argument builder for fragment {@link com.bradara.android.core.ui.club.squad.ClubSquadFragment}.
   */
  public ClubSquadFragmentBuilder() {
    // Nothing is put, so the fragment receives an empty bundle unless callers add keys.
    bundle = new Bundle();
  }
}
