/*
 * Static accessors that read and assign Person's four public fields directly: each
 * accessPerson$FG$ method returns one field and each accessPerson$FS$ method overwrites it with
 * the given value.
 */
package com.bradara.android.core.rest.model;

public class Person$$PackageHelper {

    public static String accessPerson$FG$countryCode(Person person) {
        return person.countryCode;
    }

    public static String accessPerson$FG$countryName(Person person) {
        return person.countryName;
    }

    public static String accessPerson$FG$displayName(Person person) {
        return person.displayName;
    }

    public static String accessPerson$FG$displayNameShort(Person person) {
        return person.displayNameShort;
    }

    /**
     * Setters store whatever is passed, including null or empty strings; nothing here checks the
     * value.
     */
    public static void accessPerson$FS$countryCode(Person person, String countryCode) {
        person.countryCode = countryCode;
    }

    public static void accessPerson$FS$countryName(Person person, String countryName) {
        person.countryName = countryName;
    }

    public static void accessPerson$FS$displayName(Person person, String displayName) {
        person.displayName = displayName;
    }

    public static void accessPerson$FS$displayNameShort(Person person, String displayNameShort) {
        person.displayNameShort = displayNameShort;
    }
}
