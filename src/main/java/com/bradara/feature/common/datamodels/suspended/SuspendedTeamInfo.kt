/*
 * Splits a raw message that holds an HTML anchor into the message without that anchor, plus the
 * anchor's href and text, in a Parcelable holder.
 */
package com.bradara.feature.common.datamodels.suspended

import android.os.Parcelable

import java.util.regex.Pattern

import kotlinx.parcelize.Parcelize

@Parcelize
data class SuspendedTeamInfo(
	val message: String,
	val link: String?,
	val linkMessage: String?
) : Parcelable {

	companion object {
		/**
		 * Non-greedy groups capture the href (group 1) and the link text (group 2) of the first
		 * anchor.
		 */
		private const val REGEX = "<a href\\s*=\\s*\"(.+?)\"\\s*>(.+?)</a>"
		fun parse(rawMessage: String?): SuspendedTeamInfo? {
			if (rawMessage != null) {
				// Extract the anchor's link and text, and strip the anchor from the message
				val pattern = Pattern.compile(REGEX)
				val matcher = pattern.matcher(rawMessage)
				if (matcher.find()) {
					val url = matcher.group(1)
					val urlMessage = matcher.group(2)
					val message = matcher.group(0)?.let {
						rawMessage.replace(it, "")
					}
					if (message != null) {
						return SuspendedTeamInfo(message, url, urlMessage)
					}
				}
			}
			// Reached when the input is null or contains no matching anchor.
			return null
		}
	}

}
