package com.bradara.android.core.ui.matchdetail.statistics;

import android.os.Bundle;

import com.bradara.feature.core.navigation.MatchStatisticsFragmentArgs;

/**
 * A builder for arguments of fragment {@link com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragment}.
 */
public final class MatchStatisticsFragmentBuilder {
  public final Bundle bundle;

  /**
   * Creates a new argument builder for fragment {@link com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragment}.
   */
  public MatchStatisticsFragmentBuilder(MatchStatisticsFragmentArgs args) {
    bundle = new Bundle();
    // The fragment must read back under the same "args" key; a null args is stored as null rather
    // than rejected.
    bundle.putParcelable("args", args);
  }

  public MatchStatisticsFragment build() {
    MatchStatisticsFragment fragment = new MatchStatisticsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
