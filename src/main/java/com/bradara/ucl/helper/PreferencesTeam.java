/*
 * Holds a snapshot of a team's id, names and three logo URLs, copied from a TeamTeaser by fromTeam
 * and serialized with Gson. As a TeamLogoHolder it can be handed to TeamLogoLoader. The
 * alreadyUpdated flag is runtime-only state that callers set and read on each instance.
 */
package com.bradara.ucl.helper;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public class PreferencesTeam implements TeamLogoHolder {
    private String id;

    /**
     * Gson reads and writes this field under the JSON key "name", not "displayName".
     */
    @SerializedName("name")
    private String displayName;

    private String internationalName;

    private String logo;

    private String mediumLogoUrl;

    private String bigLogoUrl;

    /**
     * Being transient, Gson neither writes nor reads this flag, so it is false on each freshly
     * created or deserialized instance until set.
     */
    private transient boolean alreadyUpdated = false;

    private PreferencesTeam(String id, String displayName, String internationalName, String logo, String mediumLogoUrl, String bigLogoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.internationalName = internationalName;
        this.logo = logo;
        this.mediumLogoUrl = mediumLogoUrl;
        this.bigLogoUrl = bigLogoUrl;
    }

    public static PreferencesTeam fromTeam(TeamTeaser team) {
        return new PreferencesTeam(team.getId(), team.getDisplayName(), team.getInternationalName(), team.getLogoUrl(),
                team.getMediumLogoUrl(), team.getBigLogoUrl());
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getInternationalName() {
        return internationalName;
    }

    @Override public String getLogoUrl() {
        return logo;
    }

    @Override
    public String getMediumLogoUrl() {
        return mediumLogoUrl;
    }

    @Override
    public String getBigLogoUrl() {
        return bigLogoUrl;
    }

    public String getNameForTracking() {
        // Prefers the international name. If it is null or empty the display name is used instead,
        // so an empty international name with display name "Bayern" yields "Bayern".
        return !TextUtils.isEmpty(internationalName) ? internationalName : displayName;
    }

    public boolean isAlreadyUpdated() {
        return alreadyUpdated;
    }

    public void setAlreadyUpdated(boolean alreadyUpdated) {
        this.alreadyUpdated = alreadyUpdated;
    }
}
