/*
 * Wraps a backend list held in the public data field; getData passes it through
 * Validator.buildValidList, and isValid needs that result to be non-empty.
 */
package com.bradara.ucl.rest;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

/**
 * Model for backend response object containing list of objects
 */
public abstract class Response<T extends Validatable> implements Validatable {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    public List<T> data;

    public List<T> getData() {
        return Validator.buildValidList(data);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getData());
    }
}
