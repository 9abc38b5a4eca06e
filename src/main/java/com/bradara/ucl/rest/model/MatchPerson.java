/*
 * Extends Person with an image URL, a Role constant and the role's display name, each returned as
 * stored by a plain getter.
 */
package com.bradara.ucl.rest.model;

public class MatchPerson extends Person {
    private String imageUrl;
    private Role role;
    private String roleDisplayName;

    public String getImageUrl() {
        return imageUrl;
    }

    public Role getRole() {
        return role;
    }

    public String getRoleDisplayName() {
        return roleDisplayName;
    }

    public enum Role {
        REFEREE, COACH, ASSISTANT_REFEREE_ONE, ASSISTANT_REFEREE_TWO, FOURTH_OFFICIAL, ADDITIONAL_ASSISTANT_REFEREE_ONE, ADDITIONAL_ASSISTANT_REFEREE_TWO, OTHER
    }
}
