/*
 * Callback taking one updated match, as registered with MatchUpdateObservable.
 */
package com.bradara.android.core.ui.allmatches;

import com.bradara.android.core.helper.MatchWrapper;

public interface MatchUpdateObserver {

    void onMatchUpdated(MatchWrapper matchWrapper);
}
