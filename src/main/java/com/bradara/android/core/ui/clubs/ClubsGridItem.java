package com.bradara.android.core.ui.clubs;

/**
 * Common type of every entry of the clubs grid: teams, and the entries between them.
 */
public interface ClubsGridItem {
}
