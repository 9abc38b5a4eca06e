package com.bradara.mps.sdk.model;

import java.util.Arrays;
import java.util.List;

/**
 * User Gender
 */
public enum MPSGender {

	/**
	 * none
	 */
	NONE(0, Arrays.asList("0", "")),
	/**
	 * male
	 */
	MALE(1, Arrays.asList("1", "m", "male")),
	/**
	 * female
	 */
	FEMALE(2, Arrays.asList("2", "f", "female"));

	/**
	 * Integer
	 */
	private final int value;

	/**
	 * Text values
	 */
	final List<String> textValues;

	/**
	 * @param value
	 * @param textValues
	 */
	private MPSGender(int value, List<String> textValues) {
		this.value = value;
		this.textValues = textValues;
	}

	/**
	 * Gets gender from integer
	 * 
	 * @param intVal
	 *            gender integer
	 * @return
	 */
	public static MPSGender fromInt(int intVal) {
		// Returns null when no constant has the given integer, for example 3.
		MPSGender[] scopes = MPSGender.values();

		for (MPSGender scope : scopes) {
			if (scope.value == intVal) {
				return scope;
			}
		}

		return null;
	}

	/**
	 * Gets gender integer value
	 * 
	 * @return
	 */
	public int toInt() {
		return this.value;
	}

	/**
	 * Creates MPSGender object from the string value
	 * 
	 * @param textValue
	 *            text value
	 * @return
	 */
	public static MPSGender fromValue(String textValue) {
		// Null, unknown text and the empty string all give NONE. Matching is case-insensitive, so
		// "M" and "Male" both give MALE.
		if (textValue != null) {
			MPSGender[] genders = MPSGender.values();

			for (MPSGender gender : genders) {
				if (gender.textValues.contains(textValue.toLowerCase())) {
					return gender;
				}
			}
		}

		return NONE;
	}

	@Override
	public String toString() {
		// The first text value is the digit string, so MALE prints as "1".
		return textValues.get(0);
	}
}
