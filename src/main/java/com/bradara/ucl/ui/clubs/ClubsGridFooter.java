/*
 * Grid row holding the legal text shown as the last row of the clubs grid.
 */
package com.bradara.ucl.ui.clubs;

public class ClubsGridFooter implements ClubsGridItem {

	private String legalText;

	public String getLegalText() {
		return legalText;
	}

	public void setLegalText(String legalText) {
		this.legalText = legalText;
	}
}
