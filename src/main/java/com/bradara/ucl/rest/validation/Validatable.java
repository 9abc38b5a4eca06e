/*
 * Contract for objects that judge their own validity; Validator checks it null-safely.
 */
package com.bradara.ucl.rest.validation;

public interface Validatable {
    boolean isValid();
}
