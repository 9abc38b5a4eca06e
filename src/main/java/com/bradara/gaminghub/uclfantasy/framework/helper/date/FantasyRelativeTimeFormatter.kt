/*
 * Turns a UTC deadline string and a fixture stage into relative-time text for display.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper.date

interface FantasyRelativeTimeFormatter {

    /**
     * The card variant has its own entry point.
     */
    fun formatDeadlineCardRelativeTime(
        utcDeadline: String,
        fixtureStage: String,
    ): String


    fun formatDeadlineRelativeTime(
        utcDeadline: String,
        fixtureStage: String,
    ): String

}
