/*
 * HeaderTeaser that also carries the GroupTeaser that GroupHeaderViewHolder opens in standings
 * detail when tapped.
 */
package com.bradara.ucl.ui.matchesdraws;

import com.bradara.ucl.rest.model.GroupTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;

public class GroupHeaderTeaser extends HeaderTeaser {

    private GroupTeaser groupTeaser;

    public GroupTeaser getGroupTeaser() {
        return groupTeaser;
    }

    public void setGroupTeaser(GroupTeaser groupTeaser) {
        this.groupTeaser = groupTeaser;
    }
}
