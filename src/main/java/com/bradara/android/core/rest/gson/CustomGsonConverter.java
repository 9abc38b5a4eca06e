/*
 * Extends the Retrofit 1 Gson converter so each parsed response body also goes through
 * GsonOutputValidator, and a failed check reaches the caller as a ConversionException instead of a
 * returned object.
 */
package com.bradara.android.core.rest.gson;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class CustomGsonConverter extends GsonConverter {

    public CustomGsonConverter(final Gson gson) {
        super(gson);
    }

    @Override
    public Object fromBody(final TypedInput body, final Type type) throws ConversionException {

        Object parsedObject = super.fromBody(body, type);

        try {
            GsonOutputValidator.sanitizeAndValidate(parsedObject);
        } catch (IOException e) {
            // Only the message of the IOException is carried over; the exception itself is not
            // attached as a cause.
            throw new ConversionException(e.getMessage());
        }

        return parsedObject;
    }
}
