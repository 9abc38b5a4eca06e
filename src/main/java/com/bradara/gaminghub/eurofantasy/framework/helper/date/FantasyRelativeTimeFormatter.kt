/*
 * Formats a deadline string, parsed with a given pattern, as display text.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.date

interface FantasyRelativeTimeFormatter {

    fun formatDeadlineCardRelativeTime(dateTime: String, dateTimeFormat: String): String

    fun formatDeadlineRelativeTime(dateTime: String, dateTimeFormat: String): String
}
