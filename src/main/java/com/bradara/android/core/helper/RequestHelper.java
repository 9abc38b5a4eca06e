package com.bradara.android.core.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;

public class RequestHelper {

    public enum CacheControl {
	    NO_CACHE,
	    DEFAULT;

	    /**
	     * NO_CACHE gives "no-cache". DEFAULT gives null rather than its name.
	     */
	    @Nullable
        @Override
        public String toString() {
            switch (this) {
                case NO_CACHE:
		            return "no-cache";
	            case DEFAULT:
                    return null;
	            default:
                    return super.toString();
            }
        }
    }

    /**
     * Creates a comma separated string from the String elements from the iterator.
     *
     * @param iterator containing the elements
     * @param <T>      a generic type implementing {@link Object}#toString
     * @return The comma separated string representation of the elements of the iterator
     */
    @NonNull
    public static <T> String buildCommaSeparatedString(@NonNull Iterator<T> iterator) {
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            T element = iterator.next();
            // Null elements are skipped, but the comma depends on hasNext. So [a, null] gives "a,"
            // and [null, b] gives "b".
            if (element != null) {
                stringBuilder.append(element.toString());
                if (iterator.hasNext()) {
                    stringBuilder.append(",");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Creates a comma separated string from the String elements from collection.
     *
     * @param collection containing the elements
     * @param <T>        a generic type implementing {@link Object}#toString
     * @return The comma separated string representation of the elements in the collection
     */
    @Nullable
    public static <T> String buildCommaSeparatedString(@Nullable Collection<T> collection) {
        // A null or empty collection returns null, not an empty string.
        if (collection != null && !collection.isEmpty()) {
            return buildCommaSeparatedString(collection.iterator());
        }
        return null;
    }
}
