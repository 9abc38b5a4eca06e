/*
 * Supplies a goalkeeper's statistic types as an immutable one-element list holding only saves, so
 * callers cannot add or remove entries.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.interfaces.FieldPositionTypes;

import java.util.Collections;
import java.util.List;

public class Goalkeeper implements FieldPositionTypes {
    @Override
    public List<Statistic.Type> getTypes() {
        return Collections.singletonList(Statistic.Type.SAVES);
    }
}
