/*
 * Holds the live points total for one mdId as an immutable value.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model

data class PlayingPlayerTotPoints(val mdId: Int, val totLivePoints: Int)
