/*
 * Gson adapter that post-processes each object read by a delegate adapter, walking every field
 * declared in the type and its superclasses. Null elements are stripped from collection fields and
 * from the values of annotated map fields. The whole result becomes null when a JsonRequired field
 * is null, an empty String or an empty collection, or when an annotated map ends up empty. Writing
 * is passed straight to the delegate.
 */
package com.bradara.ucl.rest.gson;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Deprecated
public class JsonRequiredAdapter<T> extends TypeAdapter<T> {

    private final TypeAdapter<T> delegateAdapter;
    private final TypeToken<T> type;

    public JsonRequiredAdapter(final TypeAdapter<T> delegateAdapter, final TypeToken<T> type) {
        this.delegateAdapter = delegateAdapter;
        this.type = type;
    }

    @Override
    public void write(final JsonWriter out, final T value) throws IOException {
        delegateAdapter.write(out, value);
    }

    @Override
    public T read(final JsonReader reader) throws IOException {
        // The delegate does the actual parsing, and every check below only inspects and mutates
        // the object it produced.
        T temp = delegateAdapter.read(reader);
        for (final Field nullCollectionField : getAllFields(type)) {
            // collection fields must not contain any null elements
            if (nullCollectionField.isAnnotationPresent(JsonRequired.class) || Collection.class.isAssignableFrom(nullCollectionField.getType())) {
                try {
                    // The previous accessibility is saved so it can be restored once a field
                    // passes its checks.
                    final boolean accessible = nullCollectionField.isAccessible();
                    nullCollectionField.setAccessible(true);
                    final Object collection = nullCollectionField.get(temp);
                    if (collection != null) {
                        if (Collection.class.isAssignableFrom(nullCollectionField.getType())) {
                            ((Collection) collection).removeAll(Collections.singletonList(null));
                        } else if (Map.class.isAssignableFrom(nullCollectionField.getType())) {
                            ((Map) collection).values().removeAll(Collections.singletonList(null));
                        }
                    }

                    // field is required but null or empty --> reset temp object!
                    if (nullCollectionField.isAnnotationPresent(JsonRequired.class) &&
                            (collection == null ||
                                    (String.class.isAssignableFrom(nullCollectionField.getType()) && ((String) collection).isEmpty()) ||
                                    (Collection.class.isAssignableFrom(nullCollectionField.getType()) && ((Collection) collection).isEmpty()))) {
                        // For example, a required list read from [null, null] is emptied by the
                        // removal above and so lands here, discarding the whole object.
                        temp = null;
                        break;
                    }

                    // map field is present but empty --> reset temp object!
                    if (Map.class.isAssignableFrom(nullCollectionField.getType()) && ((Map) collection).isEmpty()) {
                        // Reached only for annotated map fields, since unannotated maps never
                        // enter this block, and a null annotated map has already broken out above.
                        temp = null;
                        break;
                    }
                    nullCollectionField.setAccessible(accessible);
                } catch (final IllegalAccessException e) {
                    // Reflection access failures are rethrown as Gson's unchecked
                    // JsonParseException, carrying only the cause of the original exception.
                    throw new JsonParseException("Unable to access field '" + nullCollectionField.getName() + "'", e.getCause());
                }
            }
        }
        return temp;
    }

    /**
     * Gets all fields of all parent classes in the type's inheritance hierarchy (up until {@link Object})
     *
     * @param type The type for which the hierarchy should be traversed
     * @return A list of all fields from all classes in the tree.
     */
    private static <T> List<Field> getAllFields(final TypeToken<T> type) {
        final List<Field> fields = new ArrayList<>();
        // Starts at the raw type and climbs via getSuperclass, which returns null after Object, so
        // subclass fields come before inherited ones.
        for (Class<?> c = type.getRawType(); c != null; c = c.getSuperclass()) {
            Collections.addAll(fields, c.getDeclaredFields());
        }
        return fields;
    }
}
