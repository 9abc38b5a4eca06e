/*
 * Match view theme that also reports the season year it belongs to.
 */
package com.bradara.android.core.ui.view.match.finals;

import com.bradara.android.core.ui.view.match.MatchViewTheme;

public interface FinalBrandType extends MatchViewTheme {
    int getSeasonYear();
}
