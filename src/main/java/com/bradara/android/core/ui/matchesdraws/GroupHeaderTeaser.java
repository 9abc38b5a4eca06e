/*
 * A header teaser that also carries a group's data model. It is read and written through the
 * public field or its accessors and adds no other behaviour.
 */
package com.bradara.android.core.ui.matchesdraws;

import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.rest.model.HeaderTeaser;

public class GroupHeaderTeaser extends HeaderTeaser {

    public GroupDataModel groupTeaser;

    public GroupDataModel getGroupTeaser() {
        return groupTeaser;
    }

    public void setGroupTeaser(GroupDataModel groupTeaser) {
        this.groupTeaser = groupTeaser;
    }
}
