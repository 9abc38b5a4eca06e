package com.bradara.ucl.rest.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to specify whether a field is required and therefore must not be <code>null</code>.
 *
 * @deprecated Use the {@link com.bradara.ucl.rest.validation.Validatable} interface to validate objects instead.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Deprecated
public @interface JsonRequired {

}
