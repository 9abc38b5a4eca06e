/*
 * Parcelable snapshot of a live blog's metadata: reporters split into home, away and match lists,
 * optional match and competition ids, a summary, ambassadors and a date window for reactions.
 * Parcelize generates the reading and writing of every constructor property, so an instance can
 * travel in a Bundle or Intent.
 */
package com.bradara.android.core.rest.liveblog.model.liveblog

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.bradara.android.core.rest.liveblog.model.posts.AmbassadorInfo

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class LiveBlogInfo(
    val liveBlogId: String,
    val homeTeamReporters: List<LiveBlogReporter>,
    val awayTeamReporters: List<LiveBlogReporter>,
    val matchReporters: List<LiveBlogReporter>,
    val matchId: String?,
    val matchReporterActive: Boolean,
    val summary: String?,
    val listAmbassadors: List<AmbassadorInfo?>?,
    val competitionId: String?,
    val reactionsAvailableFromDate: Date?,
    val reactionsAvailableToDate: Date?
) : Parcelable
