/*
 * Holds the id, names and jersey image URL shared by every jersey shown in the clubs grid.
 * Subclasses read the protected fields directly. They can also swap the image URL after
 * construction through the protected setter.
 */
package com.bradara.ucl.ui.selfiesticker.jersey;

import com.bradara.ucl.ui.clubs.ClubsGridItem;

public class BaseJersey implements ClubsGridItem {
    protected String id;
    protected String jerseyImageUrl;
    protected String displayName;
    protected String internationalName;

    /**
     * Package-private, so only code in this package can create instances or subclass it.
     */
    BaseJersey(String id, String displayName, String internationalName, String jerseyImageUrl) {
        this.id = id;
        this.displayName = displayName;
        this.jerseyImageUrl = jerseyImageUrl;
        this.internationalName = internationalName;
    }

    public String getJerseyImageUrl() {
        return jerseyImageUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getInternationalName() {
        return internationalName;
    }

    public String getId() {
        return id;
    }

    protected void setJerseyImageUrl(String jerseyImageUrl) {
        this.jerseyImageUrl = jerseyImageUrl;
    }
}
