/*
 * Static accessors that read and assign the orderId field of a given Pageable.
 */
package com.bradara.android.core.rest;

public class Pageable$$PackageHelper {

    public static String accessPageable$FG$orderId(final Pageable pageable) {
        return pageable.orderId;
    }

    public static void accessPageable$FS$orderId(final Pageable pageable, final String value) {
        pageable.orderId = value;
    }
}
