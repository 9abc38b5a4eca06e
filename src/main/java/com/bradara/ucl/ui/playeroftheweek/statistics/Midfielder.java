/*
 * Supplies the statistic types listed for a midfielder: passes accuracy, assists and goals scored,
 * in that order, as a fixed-size list from Arrays.asList.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.interfaces.FieldPositionTypes;

import java.util.Arrays;
import java.util.List;

public class Midfielder implements FieldPositionTypes {
    @Override
    public List<Statistic.Type> getTypes() {
        return Arrays.asList(Statistic.Type.PASSES_ACCURACY, Statistic.Type.ASSISTS, Statistic.Type.GOALS_SCORED);
    }
}
