/*
 * Single no-argument callback for notifying of a favourite-team change.
 */
package com.bradara.android.core.helper;

public interface FavouriteTeamChangeListener {

    void onFavouriteTeamChanged();

}
