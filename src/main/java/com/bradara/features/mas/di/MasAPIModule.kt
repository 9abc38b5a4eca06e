/*
 * Hilt module installed in the app-wide singleton component, declaring no providers.
 */
package com.bradara.features.mas.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MasAPIModule
