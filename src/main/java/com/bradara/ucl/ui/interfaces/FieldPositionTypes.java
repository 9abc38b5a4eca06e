package com.bradara.ucl.ui.interfaces;

import com.bradara.ucl.rest.model.Statistic;

import java.util.List;

/**
 * Tells which {@link Statistic.Type}s of field position are being displayed.
 */
public interface FieldPositionTypes {
    /**
     * Callers read this to learn which field-position statistic types are currently on screen.
     */
    List<Statistic.Type> getTypes();
}
