/*
 * Draw list item for a finished group, holding its team slots, its group name and an entry count.
 * All three are set once in the constructor and only read afterwards.
 */
package com.bradara.android.core.ui.draw.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;

import java.util.List;

public class DrawResultGroupFinished extends DrawItem {

    public final List<DrawTeamSlot> drawTeamSlotList;
    /**
     * Taken as given from the caller, not derived from drawTeamSlotList.size(). The two values can
     * differ if the caller passes mismatched arguments, so code that reads both should decide
     * which one it relies on.
     */
    public final int numberOfEntriesInGroup;
    public final String groupName;

    public DrawResultGroupFinished(@NonNull List<DrawTeamSlot> drawTeamSlotList,
                                   int numberOfEntriesInGroup,
                                   @NonNull String groupName) {
        this.drawTeamSlotList = drawTeamSlotList;
        this.numberOfEntriesInGroup = numberOfEntriesInGroup;
        this.groupName = groupName;
    }

    @NonNull
    public List<DrawTeamSlot> getDrawTeamSlotList() {
        return drawTeamSlotList;
    }

    @NonNull
    public String getGroupName() {
        return groupName;
    }

    public int getNumberOfEntriesInGroup() {
        return numberOfEntriesInGroup;
    }
}
