/*
 * Read-only team data that TeamTeaser.fromPreferencesTeam copies field by field into a new teaser.
 */
package com.bradara.android.core.rest.model.team;

public interface GenericTeam {

    String getBigLogoUrl();

    String getDisplayName();

    String getId();

    String getLogoUrl();

    String getMediumLogoUrl();

    String getNameForTracking();

}
