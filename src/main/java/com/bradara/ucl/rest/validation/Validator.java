/*
 * Static checks that return false for null input instead of throwing, plus a filter that keeps
 * only the valid Validatable items of a list.
 */
package com.bradara.ucl.rest.validation;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Validator {
    public static boolean nonNull(Object object) {
        return (object != null);
    }

    /**
     * Short-circuits, so isValid is never called on a null object.
     */
    public static boolean isValid(Validatable object) {
        return nonNull(object) && object.isValid();
    }

    public static boolean nonEmpty(String string) {
        return !TextUtils.isEmpty(string);
    }

    /**
     * False for a null array or when any element is null or empty. An empty array passes, because
     * the loop finds nothing to reject.
     */
    public static boolean nonEmpty(String... strings) {
        boolean nonEmpty = false;
        if (strings != null) {
            for (String string : strings) {
                if (TextUtils.isEmpty(string)) {
                    return nonEmpty;
                }
            }
            nonEmpty = true;
        }
        return nonEmpty;
    }

    public static boolean nonEmpty(Map<?,?> map) {
        return nonNull(map) && !map.isEmpty();
    }

    public static boolean nonEmpty(Collection<?> list) {
        return nonNull(list) && !list.isEmpty();
    }

    /**
     * True only for positive values: null, 0 and negatives such as -3 all give false.
     */
    public static boolean nonZero(Integer integer) {
        return nonNull(integer) && integer.compareTo(0) > 0;
    }

    /**
     * Always returns a new list, which is empty for null input. It keeps the source order and
     * drops null or invalid items.
     */
    public static <T extends Validatable> List<T> buildValidList(List<T> from) {
        List<T> validList = new ArrayList<>();
        if (from != null) {
            for (T object : from) {
                if (isValid(object)) {
                    validList.add(object);
                }
            }
        }
        return validList;
    }
}
