/*
 * Maps a nullable status code to its cancel state, returning null when no code matches.
 */
@file:JvmName("MatchStateKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.profile

fun Int?.toMatchCancelState(): MatchCancelState? = MatchCancelState.values().firstOrNull { it.statusCode == this }
