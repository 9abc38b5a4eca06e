/*
 * Supplies the five statistic types listed for a forward (goals scored, shots blocked, shots
 * hitting bar, shots hitting post, offsides), in that order, as a fixed-size list.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.interfaces.FieldPositionTypes;

import java.util.Arrays;
import java.util.List;

public class Forward implements FieldPositionTypes {
    @Override
    public List<Statistic.Type> getTypes() {
        return Arrays.asList(Statistic.Type.GOALS_SCORED, Statistic.Type.SHOTS_BLOCKED, Statistic.Type.SHOTS_HITTING_BAR, Statistic.Type.SHOTS_HITTING_POST, Statistic.Type.OFFSIDES);
    }
}
