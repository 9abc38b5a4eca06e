package com.bradara.ucl.ui.clubs;

/**
 * Title item used for round headers and for the eliminated header.
 */
public class ClubsGridSectionHeader implements ClubsGridItem {

	private final String title;

	public ClubsGridSectionHeader(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
