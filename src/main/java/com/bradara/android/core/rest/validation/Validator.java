package com.bradara.android.core.rest.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responsibility: Validator helps to validate model objects and perform some valid data operations
 */
public final class Validator {

    /**
     * Returns a new mutable list that keeps the source order. It drops null and invalid items, and
     * a null source gives an empty list.
     */
    @NonNull
    public static <T extends Validatable> List<T> buildValidList(@Nullable final List<T> source) {
        final List<T> target = new ArrayList<>();
        if (source != null) {
            for (T t : source) {
                if (isValid(t)) {
                    target.add(t);
                }
            }
        }
        return target;
    }

    /**
     * Returns a new HashMap, so the source ordering is lost. Entries with a null or invalid value
     * are dropped, and a null source gives an empty map.
     */
    @NonNull
    public static <K, V extends Validatable> Map<K, V> buildValidMap(@Nullable final Map<K, V> source) {
        final Map<K, V> target = new HashMap<>();
        if (source != null) {
            for (Map.Entry<K, V> entry : source.entrySet()) {
                final K key = entry.getKey();
                final V value = entry.getValue();
                if (isValid(value)) {
                    target.put(key, value);
                }
            }
        }
        return target;
    }

    /**
     * Ensure that a REST object is not only not null but is valid. A valid object is not null
     * and has all required fields non null.
     *
     * @param o the object to check.
     */
    public static boolean isValid(@Nullable final Validatable o) {
        // The null check comes first, so isValid() is never called on null.
        return nonNull(o) && o.isValid();
    }

    public static boolean nonEmpty(@Nullable final Collection<?> c) {
        return nonNull(c) && !c.isEmpty();
    }

    public static boolean nonEmpty(@Nullable final Map<?, ?> m) {
        return nonNull(m) && !m.isEmpty();
    }

    /**
     * @param s the String to check
     * @return {@code true} if the String is not null and not empty.
     */
    public static boolean nonEmpty(@Nullable String s) {
        return !isEmpty(s);
    }

    /**
     * @param strings An array of strings to ensure none of them
     *                are empty
     * @return {@code true} if the input array is not empty and none of its Strings is empty
     */
    public static boolean nonEmpty(@Nullable String... strings) {
        // A null or zero-length array gives false. The loop then rejects the whole call if any
        // element is null or "".
        if ((strings == null) || (strings.length == 0)) {
            return false;
        }
        for (String s : strings) {
            if (isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if s is null or empty (no characters).
     */
    public static boolean isEmpty(@Nullable String s) {
        return isNull(s) || s.isEmpty();
    }

    @Nullable
    public static <O extends Validatable> O validOrNull(@Nullable O input) {
        if (isValid(input)) {
            return input;
        }
        return null;
    }

    public static boolean isNull(@Nullable Object o) {
        return null == o;
    }

    public static boolean nonNull(@Nullable Object o) {
        return !isNull(o);
    }

    public static boolean nonZero(@Nullable final Integer i) {
        // Null gives false rather than throwing.
        return nonNull(i) && i.compareTo(0) != 0;
    }

    public static boolean greaterThanZero(@Nullable final Integer i) {
        return nonNull(i) && i.compareTo(0) > 0;
    }

    public static boolean nonZero(@Nullable final Float f) {
        // NaN is never non-zero here. Float.compareTo puts -0f below 0f, so nonZero(-0f) is true
        // and greaterThanZero(-0f) is false.
        return nonNull(f) && !f.isNaN() && f.compareTo(0f) != 0;
    }

    public static boolean greaterThanZero(@Nullable final Float f) {
        return nonNull(f) && !f.isNaN() && f.compareTo(0f) > 0;
    }
}
