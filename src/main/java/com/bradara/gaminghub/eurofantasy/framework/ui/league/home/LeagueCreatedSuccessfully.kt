/*
 * Wraps MessageData in a parcelable value class, so it can be passed between screens.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.os.Parcelable

import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class LeagueCreatedSuccessfully(val messageData: MessageData) : Parcelable
