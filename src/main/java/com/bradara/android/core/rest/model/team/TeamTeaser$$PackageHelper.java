/*
 * Static accessors for every field of TeamTeaser, two per field. Methods named with $FG$ return
 * the field, and methods named with $FS$ assign it. None of them adds logic, null handling or
 * validation, so each behaves exactly like direct field access on the passed instance.
 */
package com.bradara.android.core.rest.model.team;

public class TeamTeaser$$PackageHelper {

    /**
     * A null teamTeaser argument throws NullPointerException here and in every other method of
     * this class.
     */
    public static String accessTeamTeaser$FG$bigLogoUrl(TeamTeaser teamTeaser) {
        return teamTeaser.bigLogoUrl;
    }

    /**
     * Returns the raw field, whereas TeamTeaser.getCountryCode maps null or blank values to null.
     */
    public static String accessTeamTeaser$FG$countryCode(TeamTeaser teamTeaser) {
        return teamTeaser.countryCode;
    }

    /**
     * Returns an empty string for a fresh TeamTeaser, because the field is initialised to "".
     */
    public static String accessTeamTeaser$FG$displayName(TeamTeaser teamTeaser) {
        return teamTeaser.displayName;
    }

    public static String accessTeamTeaser$FG$id(TeamTeaser teamTeaser) {
        return teamTeaser.id;
    }

    public static String accessTeamTeaser$FG$internationalName(TeamTeaser teamTeaser) {
        return teamTeaser.internationalName;
    }

    public static boolean accessTeamTeaser$FG$isPlaceHolder(TeamTeaser teamTeaser) {
        return teamTeaser.isPlaceHolder;
    }

    public static String accessTeamTeaser$FG$logoUrl(TeamTeaser teamTeaser) {
        return teamTeaser.logoUrl;
    }

    public static String accessTeamTeaser$FG$mediumLogoUrl(TeamTeaser teamTeaser) {
        return teamTeaser.mediumLogoUrl;
    }

    /**
     * shirtColour is not part of TeamTeaser.equals or hashCode, so it never affects comparisons.
     */
    public static String accessTeamTeaser$FG$shirtColour(TeamTeaser teamTeaser) {
        return teamTeaser.shirtColour;
    }

    public static boolean accessTeamTeaser$FG$typeIsNational(TeamTeaser teamTeaser) {
        return teamTeaser.typeIsNational;
    }

    /**
     * Setters skip validation, so any of them can leave the teaser failing isValid.
     */
    public static void accessTeamTeaser$FS$bigLogoUrl(TeamTeaser teamTeaser, String bigLogoUrl) {
        teamTeaser.bigLogoUrl = bigLogoUrl;
    }

    /**
     * A blank value stored here is still reported as null by TeamTeaser.getCountryCode.
     */
    public static void accessTeamTeaser$FS$countryCode(TeamTeaser teamTeaser, String countryCode) {
        teamTeaser.countryCode = countryCode;
    }

    public static void accessTeamTeaser$FS$displayName(TeamTeaser teamTeaser, String displayName) {
        teamTeaser.displayName = displayName;
    }

    /**
     * Changing id, names, logo URLs, countryCode or either flag changes equals and hashCode, so a
     * teaser already stored as a hash key should not be mutated this way.
     */
    public static void accessTeamTeaser$FS$id(TeamTeaser teamTeaser, String id) {
        teamTeaser.id = id;
    }

    public static void accessTeamTeaser$FS$internationalName(TeamTeaser teamTeaser, String internationalName) {
        teamTeaser.internationalName = internationalName;
    }

    public static void accessTeamTeaser$FS$isPlaceHolder(TeamTeaser teamTeaser, boolean isPlaceHolder) {
        teamTeaser.isPlaceHolder = isPlaceHolder;
    }

    public static void accessTeamTeaser$FS$logoUrl(TeamTeaser teamTeaser, String logoUrl) {
        teamTeaser.logoUrl = logoUrl;
    }

    public static void accessTeamTeaser$FS$mediumLogoUrl(TeamTeaser teamTeaser, String mediumLogoUrl) {
        teamTeaser.mediumLogoUrl = mediumLogoUrl;
    }

    /**
     * Unlike the other setters, this one leaves equality and the hash code unchanged.
     */
    public static void accessTeamTeaser$FS$shirtColour(TeamTeaser teamTeaser, String shirtColour) {
        teamTeaser.shirtColour = shirtColour;
    }

    public static void accessTeamTeaser$FS$typeIsNational(TeamTeaser teamTeaser, boolean typeIsNational) {
        teamTeaser.typeIsNational = typeIsNational;
    }
}
