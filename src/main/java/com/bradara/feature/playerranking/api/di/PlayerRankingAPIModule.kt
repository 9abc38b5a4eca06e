package com.bradara.feature.playerranking.api.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
class PlayerRankingAPIModule
