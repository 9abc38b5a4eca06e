/*
 * Hilt qualifier that tells apart bindings of the same type; binary retention keeps it in class
 * files.
 */
package com.bradara.feature.playerranking.api.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlayerRankingLeagueAPI
