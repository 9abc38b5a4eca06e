/*
 * Supplies the statistic types listed for a defender: tackles won, clearances and fouls committed,
 * in that order, as a fixed-size list from Arrays.asList.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.interfaces.FieldPositionTypes;

import java.util.Arrays;
import java.util.List;

public class Defender implements FieldPositionTypes {
    @Override
    public List<Statistic.Type> getTypes() {
        return Arrays.asList(Statistic.Type.TACKLES_WON, Statistic.Type.CLEARANCES, Statistic.Type.FOULS_COMMITTED);
    }
}
