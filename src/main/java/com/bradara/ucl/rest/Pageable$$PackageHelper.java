/*
 * Static getter and setter for Pageable's package-private orderId, for code that must reach the
 * field directly.
 */
package com.bradara.ucl.rest;

public class Pageable$$PackageHelper {

	public static String accessPageable$FG$orderId(Pageable object) {
		return object.orderId;
	}

	public static void accessPageable$FS$orderId(Pageable object, String value) {
		object.orderId = value;
	}

}
