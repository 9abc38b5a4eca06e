package com.bradara.feature.playerranking.api.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module installed in SingletonComponent, so any binding added here is app-scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
class PlayerRankingAPIModule
