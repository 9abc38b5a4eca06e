/*
 * Callback with a changed match: SmallMatchView redraws from it and SmallMatchViewAdapter may
 * re-sort.
 */
package com.bradara.ucl.ui.allmatches;

import com.bradara.ucl.rest.helper.MatchWrapper;

public interface MatchUpdateObserver {

    void onMatchUpdated(MatchWrapper matchWrapper);
}
