/*
 * Contract for turning a date-time string in a given pattern into display text.
 */
package com.bradara.gaminghub.uclfantasy.business

interface FantasyRelativeTimeFormatter {
    fun formatDeadlineCardRelativeTime(dateTime: String, dateTimeFormat: String): String
    fun formatDeadlineRelativeTime(dateTime: String, dateTimeFormat: String): String
}
