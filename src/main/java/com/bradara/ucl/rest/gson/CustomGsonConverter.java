/*
 * Wraps Gson's Retrofit converter so each parsed response body passes extra checks before it is
 * returned: a null result is rejected, a collection has its null elements removed and is rejected
 * if nothing remains, and an object implementing Validatable is rejected when isValid returns
 * false.
 */
package com.bradara.ucl.rest.gson;

import com.google.gson.Gson;
import com.bradara.ucl.rest.validation.Validatable;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class CustomGsonConverter extends GsonConverter {

    public CustomGsonConverter(Gson gson) {
        super(gson);
    }

    @Override
    public Object fromBody(final TypedInput body, final Type type) throws ConversionException {
        final Object parsedObject = super.fromBody(body, type);

        if (parsedObject == null) {
            throw new ConversionException("parsedObject is null");

        } else if (Collection.class.isAssignableFrom(parsedObject.getClass())) {
            final Collection collection = (Collection) parsedObject;
            // Removes every null element, so a JSON array such as [null, {}] keeps one element,
            // while [null] ends up empty and fails below.
            collection.removeAll(Collections.singletonList(null));

            if (collection.isEmpty()) {
                throw new ConversionException("parsed collection is empty");
            }
        }

        if (Validatable.class.isAssignableFrom(parsedObject.getClass()) && !((Validatable) parsedObject).isValid()) {
            throw new ConversionException("parsed object is not valid!");
        }

        return parsedObject;
    }
}
