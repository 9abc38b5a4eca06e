package com.bradara.android.core.rest.validation;

/**
 * Responsibility: Declare that certain implementations of subclasses are fully valid/invalid
 */
public interface Validatable {

    /**
     * @return True if all REST data values are valid. False if at least one data value is invalid.
     */
    boolean isValid();
}
