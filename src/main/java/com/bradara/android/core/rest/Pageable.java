/*
 * Base for request models that carry an orderId. isValid holds only when Validator.nonEmpty
 * accepts that value, and @CallSuper requires overriding subclasses to run this check too.
 */
package com.bradara.android.core.rest;

import androidx.annotation.CallSuper;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public abstract class Pageable implements Comparable<Object>, Validatable {

    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    @Override
    @CallSuper
    public boolean isValid() {
        return Validator.nonEmpty(orderId);
    }
}
