/*
 * Common marker type for the clubs grid's row models: teams, headers and footer.
 */
package com.bradara.ucl.ui.clubs;

public interface ClubsGridItem extends com.bradara.android.core.ui.clubs.ClubsGridItem {

}
