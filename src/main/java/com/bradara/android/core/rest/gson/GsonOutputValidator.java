/*
 * Checks an object produced by Gson before it is handed on. Null is rejected. Collections are
 * pruned in place of null entries and of Validatable entries whose isValid() is false, and an
 * empty result is rejected. A Validatable object that fails isValid() is also rejected. Each
 * rejection is logged at verbose level and thrown as an IOException carrying one of the three
 * message constants.
 */
package com.bradara.android.core.rest.gson;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import timber.log.Timber;

public class GsonOutputValidator {

    public static final String ERROR_OBJECT_NULL = "parsedObject is null";
    public static final String ERROR_OBJECT_INVALID = "parsed object is not valid";
    public static final String ERROR_COLLECTION_EMPTY = "parsed collection is empty";

    public static <T> void sanitizeAndValidate(@Nullable final T parsedObject) throws IOException {

        if (parsedObject == null) {
            Timber.v(ERROR_OBJECT_NULL);

            throw new IOException(ERROR_OBJECT_NULL);
        }

        // Removal goes through the iterator, so the collection must support remove. For example,
        // [a, null, invalid b] is reduced in place to [a].
        if (Collection.class.isAssignableFrom(parsedObject.getClass())) {
            Collection collection = (Collection) parsedObject;

            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();

                if (entry == null) {
                    iterator.remove();
                    continue;
                }

                if (Validatable.class.isAssignableFrom(entry.getClass())) {
                    Validatable validatableEntry = ((Validatable) entry);

                    if (!validatableEntry.isValid()) {
                        iterator.remove();
                    }
                }
            }

            // A collection that was already empty before pruning fails here too, not only one
            // emptied by it.
            if (collection.isEmpty()) {
                Timber.v(ERROR_COLLECTION_EMPTY);

                throw new IOException(ERROR_COLLECTION_EMPTY);
            }
        }

        // This check also runs for collections, so a collection type that is itself Validatable is
        // checked after its entries are pruned.
        if (Validatable.class.isAssignableFrom(parsedObject.getClass())) {
            Validatable validatableObject = ((Validatable) parsedObject);

            if (!validatableObject.isValid()) {
                Timber.v(ERROR_OBJECT_INVALID);

                throw new IOException(ERROR_OBJECT_INVALID);
            }
        }
    }

}
