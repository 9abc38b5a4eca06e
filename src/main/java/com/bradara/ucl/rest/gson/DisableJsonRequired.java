package com.bradara.ucl.rest.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to disable the {@link JsonRequired} annotation in specified model/dto. If any nested model/dto
 * shall not use the {@link JsonRequired} functionality, its class must be marked with this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DisableJsonRequired {

}
