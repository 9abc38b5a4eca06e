/*
 * Header teaser that also carries a group teaser, set and read through a plain setter and getter.
 */
package com.bradara.ucl.rest.model;

public class GroupHeaderTeaser extends HeaderTeaser {

    private GroupTeaser groupTeaser;

    public GroupTeaser getGroupTeaser() {
        return groupTeaser;
    }

    public void setGroupTeaser(GroupTeaser groupTeaser) {
        this.groupTeaser = groupTeaser;
    }
}
