/*
 * Gson factory that wraps model types in a null-safe JsonRequiredAdapter, while enums, primitives,
 * the listed value and container types, and classes marked DisableJsonRequired keep the ordinary
 * adapter.
 */
package com.bradara.ucl.rest.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Deprecated
public class JsonRequiredAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Asking for the delegate past this factory keeps the wrapper from receiving its own
        // adapter again.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);

        // handle enums and primitives with Gson's standard handling
        // also, don't check objects of the following types:
        if (type.getRawType().isEnum() || type.getRawType().isPrimitive() || type.getRawType().isAssignableFrom(String.class) ||
                type.getRawType().isAssignableFrom(Long.class) || type.getRawType().isAssignableFrom(Integer.class) ||
                type.getRawType().isAssignableFrom(Boolean.class) || type.getRawType().isAssignableFrom(Float.class) ||
                type.getRawType().isAssignableFrom(Double.class) || type.getRawType().isAssignableFrom(Date.class) ||
                type.getRawType().isAssignableFrom(List.class) || type.getRawType().isAssignableFrom(Map.class) ||
                type.getRawType().isAnnotationPresent(DisableJsonRequired.class)) {
            // Each check tests whether the raw type is a supertype of the listed class, so Object,
            // Collection or List go straight through, while ArrayList or HashMap are still
            // wrapped.
            return delegateAdapter;
        } else {
            // nullSafe reads a JSON null as null without invoking the field checks.
            @SuppressWarnings("unchecked")
            final TypeAdapter<T> typeAdapter = new JsonRequiredAdapter(delegateAdapter, type).nullSafe();
            return typeAdapter;
        }
    }
}
